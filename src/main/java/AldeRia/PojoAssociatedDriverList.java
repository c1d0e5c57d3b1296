package AldeRia;

import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * One page of associated drivers. Nothing here checks that currentPage is within totalPage, and
 * detail is null when it was never set.
 */
public class PojoAssociatedDriverList {

    @c_2("currentPage")
    @a_2
    private int currentPage;
    @c_2("Detail")
    @a_2
    private List<PdgetAssociatedDriver> detail = null;
    @c_2("totalPage")
    @a_2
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
