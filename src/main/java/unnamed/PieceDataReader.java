package unnamed;

/**
 * Reads one fixed slot of a DefaultStorage through a shared IndexBuffer.
 */
public final class PieceDataReader {
	private DefaultStorage storage;
	private int slot;
	private IndexBuffer buffer;

	public PieceDataReader(DefaultStorage storage, int slot, IndexBuffer buffer) {
		this.storage = storage;
		this.slot = slot;
		this.buffer = buffer;
	}

	/**
	 * Returns a copy of the slot's first count values, since the buffer is shared.
	 */
	public final byte[] read(int count) throws Exception {
		// The whole record is written to the start of buffer.data, so the buffer must be at least
		// the record's size, which IndexBuffer.load can ensure.
		storage.read(slot, buffer.data);
		byte b[] = new byte[count];
		// count must not exceed buffer.data.length.
		System.arraycopy(buffer.data, 0, b, 0, count);
		return b;
	}
}
