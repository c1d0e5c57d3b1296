/*
 * Drives paged loading for a RecyclerView. On each scroll it reads the item count and the last
 * visible position from the layout manager, and calls onLoadMore once the end comes within
 * visibleThreshold items. A loading flag blocks further calls until the item count grows, which
 * marks the requested page as arrived. Subclasses implement onLoadMore to fetch and append the
 * next page.
 */
package app.common;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * How many items before the end the next page is requested.
     */
    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotal = 0;
    /**
     * Starts true so the first scroll with items records their count as the baseline before any
     * load check runs.
     */
    private boolean loading = true;
    private int startingPage = 0;
    RecyclerView.LayoutManager layoutManager;

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids can be passed here too.
     */
    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMaxPosition(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                    .findLastVisibleItemPosition();
        }

        // A shrinking count means the list was reset, so paging restarts from startingPage. If the
        // list is empty, loading stays locked until new items arrive.
        if (totalItemCount < previousTotal) {
            this.currentPage = this.startingPage;
            this.previousTotal = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // A growing count means the requested page arrived, which releases the lock and sets the
        // new baseline.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: with 20 items and a threshold of 5, a load fires once the last visible position
        // reaches 16 (16 + 5 > 20). At position 15 the sum is exactly 20 and nothing fires.
        if (!loading
                && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the call so no second request fires until the count grows.
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Returns the largest of the per-span last positions. For example, {7, 9, 8} gives 9. An empty
     * array yields 0.
     */
    public int findMaxPosition(int[] lastPositions) {

        int max_pos = 0;

        for (int i = 0; i < lastPositions.length; ++i) {

            if (i == 0)
                max_pos = lastPositions[i];

            else if (lastPositions[i] > max_pos) {
                max_pos = lastPositions[i];
            }
        }

        return max_pos;

    }
}
