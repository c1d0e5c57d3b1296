/*
 * Looks up the banner holder's image view by id in the item view and assigns it, and unbind clears
 * it once, throwing if called again.
 */
package com.cylatec.vts.StartupLogin;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ViewPagerAdapter$ViewSliderHolder_ViewBinding implements Unbinder {
    private ViewPagerAdapter.ViewSliderHolder holder;

    public ViewPagerAdapter$ViewSliderHolder_ViewBinding(ViewPagerAdapter.ViewSliderHolder holder, View source) {
        this.holder = holder;
        holder.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ViewPagerAdapter.ViewSliderHolder holder = this.holder;
        // A null holder means unbind already ran, so the second call is rejected.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.image = null;
    }
}
