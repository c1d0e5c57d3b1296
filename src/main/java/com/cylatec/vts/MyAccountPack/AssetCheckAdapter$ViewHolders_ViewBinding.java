/*
 * Looks up the name and subname TextViews of an AssetCheckAdapter row by id and stores them on the
 * holder. unbind sets them back to null. A missing or wrongly typed view makes the lookup throw
 * while the holder is being built.
 */
package com.cylatec.vts.MyAccountPack;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AssetCheckAdapter$ViewHolders_ViewBinding implements Unbinder {
    private AssetCheckAdapter.ViewHolders target;

    public AssetCheckAdapter$ViewHolders_ViewBinding(AssetCheckAdapter.ViewHolders target, View source) {
        this.target = target;

        target.chckAssetName = Utils.findRequiredViewAsType(source, R.id.chckAssetName, "field 'chckAssetName'", TextView.class);
        target.chckAssetSubname = Utils.findRequiredViewAsType(source, R.id.chckAssetSubname, "field 'chckAssetSubname'", TextView.class);
    }

    @Override
    public void unbind() {
        AssetCheckAdapter.ViewHolders target = this.target;
        // Guards against unbinding twice; the first call clears target, so any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chckAssetName = null;
        target.chckAssetSubname = null;
    }
}
