/*
 * Fixed three-word dictionary whose entries in wordTable pair by index with weights, so getWord(i)
 * and getWeight(i) describe the same word.
 */
package unnamed;

public final class EnglishMiniDictionary extends WordDatabase {
	public static byte [][]wordTable= {
new byte[]{
/*'!'*/0x21,0x61,0x62,0x62,0x72,0x65,0x76,0x69,0x61,0x74,
                     0x69,0x6f,0x6e,0x73,/*'\004'*/0x04,/*'\002'*/0x02
}
,new byte[]{
/*'f'*/0x66,0x75,0x6e,0x64,0x61,0x6d,0x65,0x6e,0x74,0x61,
                     0x6c,0x69,0x73,0x6d
}
,new byte[]{
/*'r'*/0x72,0x65,0x63,0x74,0x6f,0x72
}
};
	public static int weights[] = {1,1,0};

	/**
	 * Storage is assigned and opened before initialize() runs, so the inherited setup sees an open
	 * store.
	 */
	public EnglishMiniDictionary() throws Exception {
		storage = new DefaultStorage();
		storage.open();
		
		initialize();
	}
	
	public final String getName() {
		return "English Mini";
	}

	public final byte[] getWord(int i) {
		return wordTable[i];
	}

	public final int getWeight(int i) {
		return weights[i];
	}

	public final int getCount() {
		return wordTable.length;
	}
}
