/*
 * Turns an input byte array into a stream of unsigned values, one per next() call, using a table
 * whose entries match one input byte and supply its replacement byte sequence; unmatched bytes
 * pass through unchanged.
 */
package unnamed;

public final class ByteMapReader {
	private byte table[][][];
	private byte input[];
	private int length;
	private int pos;
	private int subPos;
	
	public ByteMapReader(byte table[][][], byte input[], int length) {
		this.table = table;
		this.input = input;
		this.length = length;
		pos = 0;
		subPos = 0;
	}
	
	private static int toUnsigned(byte b) {
		return b & 0xff;
	}
	
	/**
	 * The first matching entry wins; its bytes are emitted one per call via subPos, then pos
	 * advances; a null replacement drops the input byte. Returns 0 once length bytes are consumed.
	 */
	public final int next() {
		if (pos < length) {
			byte current = input[pos];
			for (int i = 0; i < table.length; i++) {
				if (table[i][0] != null && table[i][0].length > 0 && table[i][0][0] == input[pos]) {
					if (table[i][1] != null && table[i][1].length > subPos) {
					
						if (table[i][1].length == 0) { // keep going straight
							subPos = 0;
							++pos;
							return next();
						} else {
							return toUnsigned(table[i][1][subPos++]);
						}
	
						
					} else { // keep going straight
						subPos = 0;
						++pos;
						return next();
					}
				}
			}

			// wasn't in table
			++pos;
			return toUnsigned(current);
		}
		return 0;
	}
}
