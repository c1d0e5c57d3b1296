/*
 * Copies each generated resource id into a static field, under the name the extra info and
 * packages screens use to look up their views. Each field holds the same int as its R.id entry, so
 * a screen can find its views through this class.
 */
package styles;

import com.cylatec.vts.R;

/**
 * View ids of the extra info and packages screens, under the names those screens use.
 */
public final class ViewIds {

    public static final int toolbarTitle = R.id.toolbarTitle;
    public static final int toolbarSubtitle = R.id.toolbarSubtitle;
    public static final int toolbarBack = R.id.toolbarBack;
    public static final int toolbarDate = R.id.toolbarDate;
    public static final int loadingProgress = R.id.loadingProgress;
    public static final int noDataText = R.id.noDataText;
    public static final int recyclerView = R.id.recyclerView;
    public static final int progressBar = R.id.progressBar;
    public static final int messageCard = R.id.messageCard;
    public static final int messageText = R.id.messageText;
    public static final int payButton = R.id.payButton;
    public static final int retryButton = R.id.retryButton;
    public static final int closeButton = R.id.closeButton;
}
