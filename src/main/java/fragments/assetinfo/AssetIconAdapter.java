/*
 * Feeds a RecyclerView grid of asset icons. Each row shows the icon image loaded from the
 * configured host, the icon's type name, and a check mark when the icon's relative URL matches the
 * selected URL given to the constructor. The selected URL is fixed for each adapter instance, so
 * moving the mark means building a new adapter.
 */
package fragments.assetinfo;

import MYView.TView;

import AldeRia.DAssetIcon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AssetIconAdapter extends RecyclerView.Adapter<AssetIconAdapter.IconView> {

    private LayoutInflater inflater;
    private List<DAssetIcon> icons;
    private Activity activity;
    /**
     * Compared case-insensitively with each icon's relative URL; if it is null, no row is marked.
     */
    private String selectedIconUrl;

    public AssetIconAdapter( Activity activity, List<DAssetIcon> icons ,String selectedIconUrl) {
        this.activity = activity;
        this.icons = icons;
        inflater = LayoutInflater.from( activity );
        this.selectedIconUrl= selectedIconUrl;
    }

    class IconView extends RecyclerView.ViewHolder {
        @BindView( R.id.image )
        AppCompatImageView image;

        @BindView( R.id.txtName )
        TView txtName;

        @BindView( R.id.imgSelected )
        AppCompatImageView imgSelected;

        IconView( View itemView ) {
            super( itemView );
            ButterKnife.bind( this, itemView );

        }
    }

    @Override
    public IconView onCreateViewHolder( ViewGroup parent, int viewType ) {
        return new IconView(inflater.inflate(R.layout.itrem_asset_icon, parent, false));
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public void onBindViewHolder( IconView holder, int position ) {

        final DAssetIcon icon = icons.get( position );

        // Icon URLs are relative and get the stored host name plus a slash in front, e.g. host "h"
        // and icon "a/b.png" give "h/a/b.png". Disk caching is off for these loads, and the car
        // drawable shows until the image arrives.
        String url = GlobalApp.prefs.getStringOrNa("hostname") + "/" + icon.getIconUrl();
        Glide.with( activity )
                .load( url )
                .placeholder( R.drawable.ic_car_map_new )
                .diskCacheStrategy( DiskCacheStrategy.NONE )
                .into( holder.image );

        holder.txtName.setText( icon.getTypeName() );

        // Both branches set the visibility because holders are recycled; without the else branch,
        // a reused row could keep the previous row's mark.
        if(icon.getIconUrl().equalsIgnoreCase(selectedIconUrl))
        {
            holder.imgSelected.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.imgSelected.setVisibility(View.GONE);
        }

    }
}
