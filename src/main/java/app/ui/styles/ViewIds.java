/*
 * Copies R.id values into constants, so each screen finds its views through these names while the
 * layout keeps its own id names.
 */
package app.ui.styles;

import com.cylatec.vts.R;

/**
 * View ids of the vehicle info rows (item_extrainfo), the voice command screen and the asset selection screen, under the names those screens use.
 */
public final class ViewIds {

    /**
     * Each constant holds the same int as the R.id field it names, so renaming or removing that
     * layout id breaks the copy here at compile time.
     */
    public static final int textAssetName = R.id.tvAssetName;
    public static final int textValue = R.id.tvAssetValue;
    /**
     * textDetail and imageDetail point at ids named differently in the layout; the constant name
     * is the one the rows use.
     */
    public static final int textDetail = R.id.tvmaxSpeedDateTime;
    public static final int imageDetail = R.id.imgDropdwn;
    /**
     * From here on each constant name equals its layout id, with the spelling botttomSheetVoice
     * kept as it is.
     */
    public static final int botttomSheetVoice = R.id.botttomSheetVoice;
    public static final int cardMic = R.id.cardMic;
    public static final int gifListening = R.id.gifListening;
    public static final int ivClose = R.id.ivClose;
    public static final int rvCommands = R.id.rvCommands;
    public static final int tvSpokenText = R.id.tvSpokenText;
    public static final int tvTitle_bottomsheet = R.id.tvTitle_bottomsheet;
    public static final int tvAddress_bottomsheet = R.id.tvAddress_bottomsheet;
    public static final int tvSpeed_bottomsheet = R.id.tvSpeed_bottomsheet;
    public static final int tvTime_bottomsheet = R.id.tvTime_bottomsheet;
    public static final int assetIcon = R.id.assetIcon;
    public static final int txtAssetName = R.id.txtAssetName;
    public static final int txtAssetSubType = R.id.txtAssetSubType;
    public static final int txtValidTill = R.id.txtValidTill;
    public static final int rvItems = R.id.rvItems;
    public static final int txtTitle = R.id.txtTitle;
    public static final int imgBack = R.id.imgBack;
    public static final int txtClose = R.id.txtClose;
    public static final int txtRefresh = R.id.txtRefresh;
    public static final int txtSelectPackage = R.id.txtSelectPackage;
    public static final int chkSelectAll = R.id.chkSelectAll;
    public static final int pbLoading = R.id.pbLoading;
    public static final int selectAllText = R.id.selectAllText;
    public static final int selectAllLayout = R.id.selectAllLayout;
}
