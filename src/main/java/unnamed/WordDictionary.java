package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A dictionary of word entries.
 */
public final class WordDictionary {
	private Vector eventListeners = new Vector();

	/** Word count in dictionary. */
	private int wordsCount;

	/** Storage identifier. */
	private int storageId;

	/** Dictionary version. */
	private int version;
	/** Recently added dictionary flag. */
	private boolean recent;

	/** Dictionary info. */
	private DictionaryInfo info = new DictionaryInfo();
	/** Word entries in dictionary. */
	private AddWordResult[] words = new AddWordResult[10];

	/** Default constructor. */
	public WordDictionary() {
		new Persistence();
	}

	/**
	 * Creates a new dictionary from existing parameters.
	 * 
	 * @param isRecent
	 * @param info
	 * @param words
	 */
	public WordDictionary(boolean isRecent, DictionaryInfo info, AddWordResult[] words) {
		new Persistence();
		
		this.recent = isRecent;
		this.info = info;
		this.words = words;
		this.wordsCount = words.length;
	}

	/**
	 * Gets the info about dictionary.
	 * 
	 * @return 
	 */
	public DictionaryInfo getInfo() {
		return info;
	}

	/**
	 * Sets the info about dictionary.
	 * 
	 * @param dictionaryInfo
	 */
	public void setInfo(DictionaryInfo dictionaryInfo) {
		this.info = dictionaryInfo;
	}

	/**
	 * Gets the word entries in dictionary.
	 * 
	 * @return 
	 */
	public AddWordResult[] getWords() {
		// Returns a trimmed copy while spare capacity exists, otherwise the backing array itself,
		// so callers may then change it directly.
		if (wordsCount < words.length) {
			AddWordResult[] result = new AddWordResult[wordsCount];

			System.arraycopy(words, 0, result, 0, wordsCount);
			return result;
		} else {
			return words;
		}
	}

	public AddWordResult getWord(int idx) {
		if (idx >= wordsCount) {
			throw new IllegalArgumentException("Index: " + idx + ", Size: " + wordsCount);
		} else {
			return words[idx];
		}
	}

	public int getWordCount() {
		return wordsCount;
	}

	/**
	 * Sets the word entries in dictionary.
	 * 
	 * @param addWordResultEntries
	 */
	public void setWords(AddWordResult[] addWordResultEntries) {
		this.words = addWordResultEntries;
		this.wordsCount = addWordResultEntries.length;
	}

	public void addWord(AddWordResult addWordResult) {
		if (wordsCount == words.length) {
			// The array grows by a single slot for each add past capacity, so every later add
			// copies the whole array.
			AddWordResult[] newEntries = new AddWordResult[words.length + 1];

			System.arraycopy(words, 0, newEntries, 0, words.length);
			words = newEntries;
		}
		words[wordsCount++] = addWordResult;
		// Change type 0 is an addition, 1 a removal, 2 a change of the whole dictionary (index -1);
		// for additions the index passed is the new count, not the slot written.
		this.notifyWordChanged(0, wordsCount);
	}
	
	public void removeWord(AddWordResult addWordResult) {
		int index = -1;
		// find index of a word
		for (int i = 0; i < wordsCount; i++) {
			if (addWordResult.equals(words[i])) {
				index = i;
			}
		}

		if (index >= 0) {
			wordsCount --;
			// Shifts the entries after the removed one left by one and clears the freed tail slot.
			System.arraycopy(words, index + 1, words, index, wordsCount - index);
			// clean last item
			words[wordsCount] = null;	
		}
		// Listeners are told of a removal even when nothing matched, with index -1.
		notifyWordChanged(1, index);
	}

	/**
	 * Gets the dictionary identifier, or -1 without info.
	 */
	public int getId() {
		if (info == null)
			return -1;
		return info.getId();
	}

	/**
	 * Serializes the dictionary.
	 */
	public byte[] toBytes() throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		// Field order here must match fromBytes exactly, as the stream carries no field names.
		dos.writeInt(version);
		dos.writeBoolean(recent);
		dos.writeInt(info.getId());
		dos.writeUTF(info.getName());
		dos.writeUTF(info.getTargetLanguage().getCode());
		dos.writeUTF(info.getSourceLanguage().getCode());
		dos.writeInt(info.getRate());
		dos.writeInt(info.getComplexity());
		dos.writeLong(info.getCreationDate().getTime());
		dos.writeUTF(info.getAuthor());

		dos.writeInt(info.getTags().length);
		for (int i = 0; i < info.getTags().length; i++) {
			dos.writeUTF(info.getTags()[i]);
		}

		dos.writeInt(wordsCount);
		for (int i = 0; i < wordsCount; i++) {
			dos.writeUTF(words[i].getWord());
			dos.writeUTF(words[i].getTranslation());
			dos.writeUTF(words[i].getTranscription());
			Hashtable h = words[i].getModes();
			// The number of mode pairs is not written, so fromBytes can read the data back only
			// when each word has exactly five modes.
			for (Enumeration en = h.keys(); en.hasMoreElements();) {
				Object key = en.nextElement();
				Object value = h.get(key);
				dos.writeUTF((String) key);
				dos.writeBoolean(((Boolean) value).booleanValue());
			}
		}

		dos.close();
		return baos.toByteArray();
	}

	/**
	 * Restores the dictionary from serialized data.
	 */
	public void fromBytes(byte[] value) throws IOException {
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(value));

		version = dis.readInt();
		recent = dis.readBoolean();
		info = new DictionaryInfo();
		info.setId(dis.readInt());
		info.setName(dis.readUTF());
		info.setTargetLanguage(Language.fromCode(dis.readUTF()));
		info.setSourceLanguage(Language.fromCode(dis.readUTF()));
		info.setRate(dis.readInt());
		info.setComplexity(dis.readInt());
		info.setCreationDate(new Date(dis.readLong()));
		info.setAuthor(dis.readUTF());

		int len = dis.readInt();
		String tags[] = new String[len];
		for (int i = 0; i < len; i++) {
			tags[i] = dis.readUTF();
		}
		info.setTags(tags);

		wordsCount = dis.readInt();
		words = new AddWordResult[wordsCount];
		for (int i = 0; i < wordsCount; i++) {
			words[i] = new AddWordResult();
			words[i].setWord(dis.readUTF());
			words[i].setTranslation(dis.readUTF());
			words[i].setTranscription(dis.readUTF());
			// Reads exactly five mode/flag pairs per word to match what toBytes writes; only
			// selected modes are marked.
			for (int j = 0; j < 5; j++) {
				String mode = dis.readUTF();
				boolean selected = dis.readBoolean();
				if (selected) {			
					words[i].markMode(mode);
				}
			}
		}
		dis.close();
	}

	/**
	 * Adds event listener to the dictionary.
	 * 
	 * @param listener
	 *            DictionaryListener
	 */
	public void addListener(DictionaryListener listener) {
		// A listener already registered is not added a second time, so it gets each event only
		// once.
		if (!eventListeners.contains(listener)) {
			eventListeners.addElement(listener);
		}
	}

	/**
	 * Gets the storage identifier.
	 */
	public int getStorageId() {
		return storageId;
	}

	/**
	 * Sets the storage identifier
	 * 
	 * @param storageId
	 */
	public void setStorageId(int storageId) {
		this.storageId = storageId;
	}

	/**
	 * Invokes event listeners.
	 */
	public void notifyListeners() {
		for (int i = 0; i < eventListeners.size(); i++) {
			DictionaryListener listener = (DictionaryListener) eventListeners.elementAt(i);

			listener.onRecordChanged(this, 2, -1);
		}
	}

	/**
	 * Counts recent words.
	 * 
	 * @return int value
	 */
	public int countRecent() {
		int recentWords = 0;
		
		if (wordsCount > 0) {
			for (int i = 0; i < wordsCount; i++) {
				if (words[i].isRecent()) {
					recentWords++;
				}
			}
		}
		return recentWords;
	}

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// Built only from the id and storage id, the same fields equals compares, so equal
		// dictionaries hash alike.
		result = prime * result + this.getId();
		result = prime * result + this.storageId;
		return result;
	}

	/*
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || obj.getClass() != this.getClass())
			return false;
		WordDictionary other = (WordDictionary) obj;
		if (this.getId() != other.getId()) {
			return false;
		} else if (this.storageId != other.storageId) {
			return false;
		}
		return true;
	}

	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();

		sb.append("Dictionary: { ");
		sb.append("id = ").append(getId()).append(", storageId = ").append(this.storageId).append(", wordsCount = ").append(this.wordsCount);
		sb.append(", version = ").append(version).append(", recent = ").append(recent).append(", info = ").append(info);

		sb.append(" }");
		return sb.toString();
	}

	private void notifyWordChanged(int changeType, int index) {
		for (int i = 0; i < eventListeners.size(); i++) {
			DictionaryListener listener = (DictionaryListener) eventListeners.elementAt(i);

			listener.onRecordChanged(this, changeType, index);
		}
	}
}
