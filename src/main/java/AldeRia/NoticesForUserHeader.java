/*
 * Gson-mapped notices reply. data lists the notice rows and the other reply fields come from
 * SetAlertResponse; a reply without a data key leaves data null.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notices waiting for the user.
 */
public class NoticesForUserHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<NoticeForUserResponse> data = null;

    public List<NoticeForUserResponse> getData() {
        return data;
    }

    public void setData(List<NoticeForUserResponse> data) {
        this.data = data;
    }
}
