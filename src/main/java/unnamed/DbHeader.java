/*
 * Holds the piece size and flag bits taken from entry 0's last two bytes.
 */
package unnamed;

public final class DbHeader {
	public int pieceSize;
	public int flags;
}
