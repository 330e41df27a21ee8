/*
 * Wraps the "words" record store. open must be called before any other method. After
 * WordDatabase.initialize, entry i's bytes sit in slot 2(i-1), and its length and weight pair sits
 * in the next slot.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * Slots on the phone's record store "words": slot k is record k+1.
 */
public final class DefaultStorage {
	private RecordStore store;

	public final void open() throws Exception {
		// The true argument creates the store when it does not exist yet.
		store = RecordStore.openRecordStore("words", true);
	}

	public final boolean isEmpty() throws Exception {
		return store.getNumRecords() == 0;
	}

	public final void add(byte b[]) throws Exception {
		// Appends the whole array as a new record, which becomes the next slot.
		store.addRecord(b, 0, b.length);
	}

	/**
	 * Returns how many byte values the slot holds.
	 */
	public final long readValue(int slot) throws Exception {
		return store.getRecordSize(slot + 1);
	}

	public final void read(int slot, byte b[]) throws Exception {
		store.getRecord(slot + 1, b, 0);
	}
}
