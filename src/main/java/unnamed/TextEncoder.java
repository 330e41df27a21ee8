/*
 * Encodes a string with the platform default charset and, when the owner has nbspFlag set, turns
 * each space byte into 0xA0.
 */
package unnamed;

public final class TextEncoder {
	public final WordDatabase owner;
	public TextEncoder(WordDatabase owner) {
		this.owner = owner;
		
	}
	
	public final byte[] encode(String str) {
		byte b[] = str.getBytes();
		if (owner.hasFlag(WordDatabase.nbspFlag)) {
			for (int i = 0; i < b.length; ++i) {

				if (b[i] == ' ') b[i] = (byte)0xa0;

			}
		}
		return b;
	}
}
