/*
 * Gson-mapped snapshot row that holds the image and title keys as received strings. Nothing here
 * loads or checks the image text, and a missing key leaves its field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One snapshot: the image address and its caption.
 */
public class SnapsOfHourResponse {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("title")
    @Expose
    private String title;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
