/*
 * Reads and caches DbKey pages from a word database's storage, keyed by page index. A miss builds
 * the page from two storage values at baseOffset plus twice the index, plus an optional one from
 * secondaryOffset. The three IndexBuffers are shared and reloaded for every new page. Callers must
 * set baseOffset before getPage or getPieceCount.
 */
package unnamed;

import java.util.Vector;

final public class PieceCache {
	final public WordDatabase book;
	
	public PieceCache(WordDatabase db,int lengthIndexOffset) throws Exception {
		book = db;		
		maxCached = 2;
		pages = new Vector();

		baseOffset = -1;  // -1 means uninitialized
		secondaryOffset = -1;

		
		// Static, so every DbKey uses the piece size of the last cache constructed.
		DbKey.pieceSize =  db.header.pieceSize;
		
		
		pageSize = lengthIndexOffset;
		
		// Create buffer pieces
		lengthIndex   = new IndexBuffer();
		keyIndex = new IndexBuffer();
		extraIndex = new IndexBuffer();
		
		// Overrides the value 2 set above; the cache limit and pageSize both equal
		// lengthIndexOffset.
		maxCached = lengthIndexOffset;
		
	}
		


	private DbKey createPage(int index) {
		DbKey newPiece = new DbKey(index);
		
		// Two slots per index: with baseOffset 10 and index 3, keys are read at 16 and lengths at
		// 17.
		int offset = baseOffset + (index * 2);
		
		// Read in the length / completion values
		try {
			PieceDataReader pdc = new PieceDataReader(book.storage,
					offset + 1,lengthIndex);
			int val = (int) book.storage.readValue(offset + 1);
			lengthIndex.load(val);
			
			newPiece.setLengths(pdc,val);
			
			pdc = new PieceDataReader(book.storage,
					offset,keyIndex);
			val = (int) book.storage.readValue(offset);
			keyIndex.load(val);

			newPiece.setKeys(pdc,val);

			// Extras come from one slot per index, and only when the caller has set
			// secondaryOffset.
			if( secondaryOffset != -1 ) {
				offset = secondaryOffset + index;
				PieceDataReader pdc2 = new PieceDataReader(book.storage,
						offset,extraIndex);
				val = (int) book.storage.readValue(offset);
				extraIndex.load(val);

				newPiece.setExtras(pdc2,val);
				
			}
			
		} catch ( Exception e ) {
			throw new IllegalArgumentException("DBKey creation failed: " + e.getMessage());
		}
		return newPiece;
	}
	
	
	public final int getPieceCount(int index) {
		try {
			int offset = baseOffset + (index * 2);
			int val = (int) book.storage.readValue(offset);
			// Integer division: a stored value of 40 with pieceSize 8 gives 5 pieces; any
			// remainder is dropped.
			return val / DbKey.pieceSize;
		} catch ( Exception e ) {
			throw new IllegalArgumentException("Get piece cound failed: " + e.getMessage());
		}
		
	}

	public final DbKey getPage(int index) {
		DbKey newPiece = null;
		
		for (int x=0; x < pages.size(); x++) {
			if (((DbKey)pages.elementAt(x)).index == index) {
				newPiece = (DbKey)pages.elementAt(x);
				break;
			}
		}
		
		if (newPiece == null) {
			newPiece = createPage(index);
			pages.addElement(newPiece);
			
			// Lookups never reorder the vector, so eviction removes the earliest-created page, not
			// the least recently used one.
			if (pages.size() > maxCached) {
				DbKey oldPiece = (DbKey)pages.elementAt(0);
				oldPiece.release();
				pages.removeElementAt(0);
			}
		}
		
		return newPiece; 
	}

	/**
	 * Max number of pieces to have in cache at any one time
	 */
	private int maxCached;

	/**
	 * Cached pieces, oldest first
	 */
	private Vector pages;

	/**
	 * Cached length values
	 */
	private IndexBuffer lengthIndex;
	/**
	 * Cached Key Values
	 */

	private IndexBuffer keyIndex;
	private IndexBuffer extraIndex;
	
	/**
	 * Starts at -1 and must be assigned before pages are read.
	 */
	public int baseOffset;

	public int pageSize;

	public int secondaryOffset;
}
