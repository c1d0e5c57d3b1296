package nfc;

/**
 * Turns a tag id into the text form tag keys are stored in: upper-case hex, two digits a byte,
 * no separators (e.g. {0x04, 0xA2} gives "04A2").
 */
public class NfcUtils {

    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public static String formatId(byte[] bytes) {
        return bytesToString(bytes);
    }
}
