/*
 * One page of PdgetAssociatedDriver entries, carried inside PhgetAssociatedDriver.data.
 * currentPage and totalPage are ints that default to 0 when their keys are absent, and the entries
 * sit under the capitalised key "Detail".
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PojoAssociatedDriverList {

    @SerializedName("currentPage")
    @Expose
    private int currentPage;
    /**
     * The JSON key is "Detail" with a capital D while the field name is lower-case, so this
     * annotation is what binds it; without it Gson would look for "detail".
     */
    @SerializedName("Detail")
    @Expose
    private List<PdgetAssociatedDriver> detail = null;
    @SerializedName("totalPage")
    @Expose
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<PdgetAssociatedDriver> getDetail() {
        return detail;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDetail(List<PdgetAssociatedDriver> detail) {
        this.detail = detail;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
