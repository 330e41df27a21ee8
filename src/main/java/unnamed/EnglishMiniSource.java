/*
 * Factory that builds a new EnglishMiniDictionary per create() call, reporting version 1.
 */
package unnamed;

public final class EnglishMiniSource extends WordDatabaseSource {
	public final WordDatabase create() throws Exception {
		return new EnglishMiniDictionary();
	}

	public final int getVersion() {
		return 1;
	}
}
