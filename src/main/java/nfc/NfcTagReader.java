package nfc;

import android.nfc.Tag;

/**
 * Reads a discovered NFC tag; its id is the key a tag is matched by.
 */
public class NfcTagReader {

    private final Tag tag;

    private NfcTagReader(Tag tag) {
        this.tag = tag;
    }

    public static NfcTagReader from(Tag tag) {
        return new NfcTagReader(tag);
    }

    public static NfcTagReader fromTag(Tag tag) {
        return from(tag);
    }

    /**
     * The tag's id bytes (UID).
     */
    public byte[] getId() {
        return tag.getId();
    }
}
