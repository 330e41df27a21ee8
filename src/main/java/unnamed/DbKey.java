/*
 * Holds the key, length and extra byte arrays for one indexed entry. Each array stays null until
 * its setter fills it with a copy from a PieceDataReader.
 */
package unnamed;

public final class DbKey {
	/**
	 * Static, so one value is shared by every instance.
	 */
	public static int pieceSize;

	public final int index;
	public byte keys[];
	public byte lengths[];
	public byte extras[];

	public DbKey(int index) {
		this.index = index;
	}

	public final void setKeys(PieceDataReader r, int count) throws Exception {
		keys = r.read(count);
	}

	public final void setLengths(PieceDataReader r, int count) throws Exception {
		lengths = r.read(count);
	}

	public final void setExtras(PieceDataReader r, int count) throws Exception {
		extras = r.read(count);
	}

	/**
	 * Drops all three arrays so they can be collected; the setters can refill them later.
	 */
	public final void release() {
		keys = null;
		lengths = null;
		extras = null;
	}
}
