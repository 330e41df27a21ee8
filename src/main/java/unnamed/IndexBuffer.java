package unnamed;

/**
 * A reusable byte array shared by readers.
 */
public final class IndexBuffer {
	public byte data[] = new byte[0];

	/**
	 * Makes room for count values, growing only.
	 */
	public final void load(int count) {
		// A larger count allocates a new zeroed array and drops the old contents; a smaller count
		// keeps the array as it is.
		if (count > data.length) data = new byte[count];
	}
}
