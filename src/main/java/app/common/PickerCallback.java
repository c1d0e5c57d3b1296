/*
 * Receives the text picked in DateTimePickerDialog along with the caller's requestCode.
 */
package app.common;

public interface PickerCallback {
    public void onPicked(String date, int requestCode);
}
