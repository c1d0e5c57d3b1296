/*
 * Lists banner ads in a RecyclerView. Each item is inflated from one layout, its image is loaded
 * center-cropped from the banner's image URL, and tapping an item opens that banner's link with an
 * ACTION_VIEW intent. The holder is an inner class, so its click handler reads the adapter's list
 * and calls openUrl directly.
 */
package com.cylatec.vts.StartupLogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

import app.image.ImageLoader;

import model.Banner;

class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewSliderHolder> {
    /**
     * The list is kept by reference, so the adapter shows whatever the caller's list holds when it
     * binds.
     */
    private final List<Banner> items;
    private final Activity activity;

    ViewPagerAdapter(Activity activity, List<Banner> sliderItems) {
        items = sliderItems;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(ViewSliderHolder viewHolder, int position) {
        Banner sliderItem = items.get(position);
        ImageLoader.with(activity)
                .load(sliderItem.getImageUrl())
                .centerCrop()
                .into(viewHolder.image);
    }

    @Override
    public ViewSliderHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_ad_viewpager, parent, false);
        return new ViewSliderHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void openUrl(String linkUrl) {
        if (linkUrl.length() > 2) {
            if (!linkUrl.startsWith("http://") && !linkUrl.startsWith("https://"))
                linkUrl = "http://" + linkUrl;
            // Any exception from starting the viewer is caught, so a tap with no app to handle the
            // link does not crash the screen.
            try {
                Intent openUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                activity.startActivity(openUrlIntent);
            } catch (Exception e) {
                String.valueOf(e);
            }
        }
    }


    class ViewSliderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        AppCompatImageView image;

        ViewSliderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read when the click happens, so the link matches the item
                    // shown now rather than the one first bound to this holder.
                    openUrl(items.get(getAdapterPosition()).getLinkUrl());
                }
            });
        }
    }
}
