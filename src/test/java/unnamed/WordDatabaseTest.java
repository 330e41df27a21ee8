/*
 * Tests the word database, page cache, encoder and byte map reader on the built-in English Mini
 * data. All of them run against the emulator's record store, kept in memory.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;
import org.junit.BeforeClass;
import org.junit.Test;

public class WordDatabaseTest {
	@BeforeClass
	public static void phone() {
		// Installs an in-memory record store manager, so RecordStore calls work outside a phone.
		new org.microemu.app.Common(null).setRecordStoreManager(new org.microemu.util.MemoryRecordStoreManager());
	}

	@Test
	public void createFillsStorageOnce() throws Exception {
		WordDatabase db = new EnglishMiniSource().create();
		assertEquals("English Mini", db.getName());
		assertEquals(4, db.header.pieceSize);
		assertEquals(2, db.header.flags);
		new EnglishMiniSource().create();
		// Entries 1 and 2 give two records each; the second create finds the store non-empty and
		// adds none.
		assertEquals(4, RecordStore.openRecordStore("words", false).getNumRecords());
	}

	@Test
	public void cacheReadsAndEvictsPages() throws Exception {
		// A capacity of 1 means loading a second page evicts the first.
		PieceCache cache = new PieceCache(new EnglishMiniSource().create(), 1);
		cache.baseOffset = 0;
		DbKey page = cache.getPage(1);
		assertArrayEquals(EnglishMiniDictionary.wordTable[2], page.keys);
		// Entry 2 is 6 bytes long with weight 0.
		assertArrayEquals(new byte[] {6, 0}, page.lengths);
		assertEquals(3, cache.getPieceCount(0));
		assertArrayEquals(EnglishMiniDictionary.wordTable[1], cache.getPage(0).keys);
		// Loading page 0 evicted page 1, whose arrays were released to null.
		assertNull(page.keys);
		try {
			// Page 5 is out of range and must throw IllegalArgumentException with the given
			// message prefix.
			cache.getPage(5);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().startsWith("DBKey creation failed: "));
		}
	}

	@Test
	public void encoderTurnsSpacesToNbsp() throws Exception {
		// The database's flags include nbspFlag, so a space is encoded as byte 0xa0.
		assertArrayEquals(new byte[] {'a', (byte) 0xa0, 'b'}, new TextEncoder(new EnglishMiniSource().create()).encode("a b"));
	}

	@Test
	public void byteMapReaderMapsSkipsAndPasses() {
		// 'a' maps to "xy" and 'b' maps to nothing, so 'b' is skipped; 'c' has no mapping and
		// passes through unchanged, and 0 marks the end.
		byte table[][][] = {{{'a'}, {'x', 'y'}}, {{'b'}, {}}};
		ByteMapReader r = new ByteMapReader(table, new byte[] {'a', 'b', 'c'}, 3);
		assertEquals('x', r.next());
		assertEquals('y', r.next());
		assertEquals('c', r.next());
		assertEquals(0, r.next());
	}
}
