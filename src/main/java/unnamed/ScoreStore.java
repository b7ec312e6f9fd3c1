package unnamed;

import javax.microedition.rms.RecordStore;

public class ScoreStore {

	private RecordStore store;
	private String recordName = "psass";
	public int recordIndex = 0;
	public int maxRecords = 10;

	// constructor - opens or creates a record store
	// and adds a default score record until record 2, the best score, exists
	public ScoreStore() {
		try {
			// open or create the store
			store = RecordStore.openRecordStore(recordName, true);
			// add a default score entry while the store holds fewer than two
			if (store.getNumRecords() < 2)
				addRecord("Player", "0");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addRecord(String aName, String aScore) {
		// Stored as name#score; getRecord splits at the first '#', so the name must not contain
		// one.
		String recordValue = aName + "#" + aScore;
		byte[] data = recordValue.getBytes();
		try {
			// RecordStore gives IDs from 1 in the order records are added.
			store.addRecord(data, 0, data.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setRecord(String aName, String aScore, int anIndex) {
		String recordValue = aName + "#" + aScore;
		byte[] data = recordValue.getBytes();
		try {
			// anIndex is a record ID and must already exist; its content is overwritten.
			store.setRecord(anIndex, data, 0, data.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * aIndex is a record ID, not a list position. On a missing ID or a malformed value, the error
	 * is printed and the entry is returned with unset fields.
	 */
	public RecordEntry getRecord(int aIndex) {
		RecordEntry e = new RecordEntry();
		try {
			byte[] data = store.getRecord(aIndex);
			String recordValue = new String(data);
			e.label = recordValue.substring(0, recordValue.indexOf("#"));
			e.score = Integer.parseInt(recordValue.substring(recordValue.indexOf("#") + 1));
			e.count = Integer.parseInt(recordValue.substring(recordValue.indexOf("#") + 1));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return e;
	}
}
