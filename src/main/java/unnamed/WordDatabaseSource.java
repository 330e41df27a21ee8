package unnamed;

/**
 * Subclasses build a ready WordDatabase through create, which may throw, and report an int
 * version.
 */
public abstract class WordDatabaseSource {
	public abstract WordDatabase create() throws Exception;

	public abstract int getVersion();
}
