/*
 * Re-exports three view ids from the generated R class under separate constant names.
 */
package app.res;

import com.cylatec.vts.R;

public final class ViewIds {

    public static final int assetImeiId = R.id.assetImei;
    public static final int remarkTitleId = R.id.remarkTitle;
    public static final int assetNameId = R.id.assetName;
}
