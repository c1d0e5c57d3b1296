package ui;

import com.cylatec.vts.R;

/**
 * View ids of the areafence editor and the voice command tour, under the names those screens use.
 */
public final class ViewIds {

    public static final int tvSelectedEmpty = R.id.tvSelectedEmpty;
    public static final int tvRemoveAll = R.id.tvRemoveAll;
    public static final int tvAvailableEmpty = R.id.tvAvailableEmpty;
    public static final int tvSelectAll = R.id.tvSelectAll;
    public static final int tvClearAreafence = R.id.tvClearAreafence;
    public static final int tvAddress = R.id.tvAddress;
    public static final int tvSelectedCount = R.id.tvSelectedCount;
    public static final int rvAvailableAssets = R.id.rvAvailableAssets;
    public static final int rvSelectedAssets = R.id.rvSelectedAssets;
    public static final int rlAssetHeader = R.id.rlAssetHeader;
    public static final int rlAssetPanel = R.id.rlAssetPanel;
    public static final int ivPanelArrow = R.id.ivPanelArrow;
    public static final int rlContainer = R.id.rlContainer;
    public static final int ivBack = R.id.ivBack;
    public static final int tvSave = R.id.tvSave;
    public static final int ivSearch = R.id.ivSearch;
    public static final int pager = R.id.pager;
    public static final int indicator = R.id.indicator;
    public static final int btnStart = R.id.btnStart;
}
