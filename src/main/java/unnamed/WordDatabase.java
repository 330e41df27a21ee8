package unnamed;

/**
 * Subclasses supply numbered entries, each with a weight, and a name. A subclass must set storage,
 * already opened, before calling initialize.
 */
public abstract class WordDatabase {
	/**
	 * Bit tested with hasFlag against the header's flags.
	 */
	public static final int nbspFlag = 2;

	public DefaultStorage storage;
	public DbHeader header;

	public abstract String getName();

	public abstract byte[] getWord(int i);

	public abstract int getWeight(int i);

	public abstract int getCount();

	public final boolean hasFlag(int flag) {
		return (header.flags & flag) != 0;
	}

	/**
	 * Reads the header from entry 0 and, on an empty storage, writes a keys slot and a
	 * length / completion slot for each later entry.
	 */
	protected final void initialize() throws Exception {
		byte b[] = getWord(0);
		header = new DbHeader();
		header.pieceSize = b[b.length - 2];
		header.flags = b[b.length - 1];
		// The store is filled only when it holds no records, so a second initialize on the same
		// store adds nothing: with three entries it stays at four records.
		if (storage.isEmpty()) {
			for (int i = 1; i < getCount(); i++) {
				b = getWord(i);
				storage.add(b);
				// Length and weight are each kept as one signed byte; an entry of 6 bytes with
				// weight 0 gives {6, 0}.
				storage.add(new byte[] {(byte) b.length, (byte) getWeight(i)});
			}
		}
	}
}
