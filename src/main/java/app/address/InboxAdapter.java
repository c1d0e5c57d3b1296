/*
 * Binds a list of inbox notifications to cards that show the sender, title, category, send time,
 * message text, an optional link, an optional image, GIF or video, and a small map when the entry
 * has a latitude. Media paths are relative: each one is joined to the stored "hostname" preference
 * before loading. Each view holder owns its MapView and is its own map-ready callback. Binding
 * calls releaseMap, which asks for the map again, and onMapReady then reads the entry at the
 * holder's current adapter position to place the marker. onViewRecycled clears the map so a reused
 * holder does not keep the previous marker.
 */
package app.address;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.inbox.InboxFragment;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.FullFeedActivity;
import com.cylatec.vts.R;
import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import notification.NotificationEntity;

import com.bumptech.glide.Glide;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder>{

    /**
     * Stored as given, not copied; getItemCount reads its size on every call, so the adapter must
     * be notified after the list changes.
     */
    private final List<NotificationEntity> items;
    private final Context context;
    private final CoordinatorLayout coordinatorLayout;
    private final InboxFragment listener;
    /**
     * Source of the "hostname" value used as the base of every image, GIF and video URL built in
     * onBindViewHolder.
     */
    private final PrefsManager prefs;
    /**
     * Points at the entry being bound and is overwritten on every bind, so it is only meaningful
     * inside onBindViewHolder; listeners that run later must not read it.
     */
    private NotificationEntity currentItem;
    int position = 0;


    /**
     * Turns the message type id into a switch value, mapping anything unparsable to 0. For
     * example, "4" gives 4, while "4a", " 4" (parseInt does not trim) and null all give 0 and fall
     * to the default case.
     */
    private static int parseTypeId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public InboxAdapter(Context context, List<NotificationEntity> items, CoordinatorLayout coordinatorLayout, InboxFragment fragment) {
        this.items = items;
        this.context = context;
        this.coordinatorLayout = coordinatorLayout;
        this.listener = fragment;
        // Fetched once here, so every bind reuses the same preference store.
        prefs = PrefsManager.getInstance(context);
    }

    @Override
    public InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false applies its layout params while leaving
        // attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_inbox, parent, false);
        return new InboxViewHolder(itemView);
    }

    @Override
    public void onViewRecycled(InboxViewHolder holder) {
        // map stays null until onMapReady has run, so a holder recycled before its map arrived is
        // skipped. Setting MAP_TYPE_NONE stops tile drawing for the parked holder; onMapReady and
        // showLocation set the type back to NORMAL.
        if(holder.map!=null){
            holder.map.clear();
            holder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    @Override
    public void onBindViewHolder(final InboxViewHolder holder, int position) {

        if (items.size() > 0) {
            currentItem = items.get(position);
            // Items with an empty sender name have their text cleared and their media hidden.
            if(!TextUtils.isEmpty(currentItem.getSenderName())) {
                holder.senderType.setText(currentItem.getSenderName());
                holder.titleText.setText(currentItem.getTitle());
                holder.assetName.setText(currentItem.getCategoryName());
                holder.textMsg.setText(currentItem.getTextMessage());
                holder.sendTime.setText(DateUtils.formatDateTimeFromString(currentItem.getSentAt()));
                // The direction icon depends only on whether the geo points string is non-empty;
                // its content is not checked here.
                if(!TextUtils.isEmpty(currentItem.getGeoPoints())){
                    holder.directionIcon.setVisibility(View.VISIBLE);
                }else{
                    holder.directionIcon.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(currentItem.getTextMessage())) {
                    holder.textMsg.setVisibility(View.VISIBLE);
                    holder.textMsg.setText(currentItem.getTextMessage());
                } else {
                    holder.textMsg.setVisibility(View.GONE);
                }
                // A URL is shown only if it is non-empty and not the literal text "NULL" in any
                // letter case, so "null" and "Null" are hidden too.
                if (!TextUtils.isEmpty(currentItem.getUrl()) && !currentItem.getUrl().equalsIgnoreCase("NULL")) {
                    holder.urlText.setVisibility(View.VISIBLE);
                    holder.urlText.setText(currentItem.getUrl());
                    // Linkify.ALL marks web addresses, email addresses, phone numbers and map
                    // addresses. LinkMovementMethod is what makes those spans respond to taps.
                    Linkify.addLinks(holder.urlText, Linkify.ALL);
                    holder.urlText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.urlText.setVisibility(View.GONE);
                }

                // A null or non-numeric id is read as 0. Type 2 shows an image, 3 a GIF, 4 a video, and any
                // other value hides the media block. Each branch sets all three media views
                // because any holder may carry the previous row's visibility.
                switch (parseTypeId(currentItem.getMessageTypeId())) {
                    case 2:
                        holder.relativeLayout.setVisibility(View.VISIBLE);
                        holder.image.setVisibility(View.VISIBLE);
                        holder.videoView.setVisibility(View.GONE);
                        holder.gifImage.setVisibility(View.GONE);
                        // Copied into a final local so the click opens this row's image even after
                        // currentItem has moved on to other rows.
                        final String imagePath = currentItem.getImageMessage();

                        holder.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent=new Intent(context, FullFeedActivity.class);
                                // Passes the relative path under "imurl", without the hostname
                                // prefix that the Glide load below adds.
                                intent.putExtra("imurl",imagePath);
                                context.startActivity(intent);
                            }
                        });

                        Glide.with(context)
                                .load(prefs.getStringOrNa("hostname") + "/" + currentItem.getImageMessage())
                                .placeholder(R.drawable.ic_defaultsnap)
                                .crossFade()
                                .into(holder.image);

                        if (!TextUtils.isEmpty(currentItem.getTextMessage())) {
                            holder.textMsg.setVisibility(View.VISIBLE);
                            holder.textMsg.setText(currentItem.getTextMessage());
                        } else {
                            holder.textMsg.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(currentItem.getUrl()) && !currentItem.getUrl().equalsIgnoreCase("NULL")) {
                            holder.urlText.setVisibility(View.VISIBLE);
                            holder.urlText.setText(currentItem.getUrl());
                            Linkify.addLinks(holder.urlText, Linkify.ALL);
                            holder.urlText.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            holder.urlText.setVisibility(View.GONE);
                        }
                        break;
                    case 4:
                        holder.relativeLayout.setVisibility(View.VISIBLE);
                        holder.image.setVisibility(View.GONE);
                        holder.videoView.setVisibility(View.VISIBLE);
                        holder.gifImage.setVisibility(View.GONE);
                        // Built from the same hostname + "/" + path pattern as the image URL.
                        Uri uri1 = Uri.parse(prefs.getStringOrNa("hostname") + "/" + currentItem.getVideoMessage());
                        holder.videoView.setVideoURI(uri1);
                        // Playback starts by itself as soon as the player is prepared, so every
                        // video row autoplays once it is bound.
                        holder.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                holder.videoView.start();
                            }
                        });
                        if (!TextUtils.isEmpty(currentItem.getTextMessage())) {
                            holder.textMsg.setVisibility(View.VISIBLE);
                            holder.textMsg.setText(currentItem.getTextMessage());
                        } else {
                            holder.textMsg.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(currentItem.getUrl()) && !currentItem.getUrl().equalsIgnoreCase("NULL")) {
                            holder.urlText.setVisibility(View.VISIBLE);
                            holder.urlText.setText(currentItem.getUrl());
                            Linkify.addLinks(holder.urlText, Linkify.ALL);
                            holder.urlText.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            holder.urlText.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        holder.relativeLayout.setVisibility(View.VISIBLE);
                        holder.image.setVisibility(View.GONE);
                        holder.videoView.setVisibility(View.GONE);
                        holder.gifImage.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(currentItem.getTextMessage())) {
                            holder.textMsg.setVisibility(View.VISIBLE);
                            holder.textMsg.setText(currentItem.getTextMessage());
                        } else {
                            holder.textMsg.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(currentItem.getUrl()) && !currentItem.getUrl().equalsIgnoreCase("NULL")) {
                            holder.urlText.setVisibility(View.VISIBLE);
                            holder.urlText.setText(currentItem.getUrl());
                            Linkify.addLinks(holder.urlText, Linkify.ALL);
                            holder.urlText.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            holder.urlText.setVisibility(View.GONE);
                        }
                        // asGif keeps the animation, and the error drawable appears when the load
                        // fails. This load sets no placeholder, so the view keeps its old content
                        // until the load finishes. SOURCE caching stores the original downloaded
                        // bytes on disk.
                        Glide.with(context)
                                .load(prefs.getStringOrNa("hostname") + "/" + currentItem.getGifMessage())
                                .asGif()
                                .error(R.drawable.ic_defaultsnap)
                                .crossFade()
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .into(holder.gifImage);
                        break;
                    default:
                        // Only the container is hidden; its image, video and GIF children keep the
                        // visibility set for an earlier row until a media case runs again.
                        holder.relativeLayout.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Text is cleared and the optional parts are hidden so a reused holder shows
                // nothing from its last row; textMsg keeps its old text but is hidden.
                holder.senderType.setText("");
                holder.titleText.setText("");
                holder.assetName.setText("");
                holder.sendTime.setText("");
                holder.directionIcon.setVisibility(View.GONE);
                holder.textMsg.setVisibility(View.GONE);
                holder.urlText.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.GONE);
            }

            // This runs for every entry, with or without a sender name, and only the latitude is
            // tested. A missing or bad longitude surfaces later as an exception that onMapReady
            // catches.
            if (AppUtils.isNonEmpty(currentItem.getLatitude())) {
                holder.mapView.setVisibility(View.VISIBLE);
                // Without this re-request, onMapReady would not run again for a reused holder, and
                // its map would keep the marker of the position it was first bound to.
                holder.releaseMap();
            } else {
                holder.mapView.setVisibility(View.GONE);
            }

        }


    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Falls back to RecyclerView's default of NO_ID, so the adapter reports no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type 0, so every row uses the single layout_inbox layout.
        return super.getItemViewType(position);
    }


    /**
     * Implements the map callback itself so each map that arrives is matched to this holder's own
     * adapter position.
     */
    public class InboxViewHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        private final LinearLayout topLayout;
        private final RelativeLayout relativeLayout;
        private final AppCompatTextView assetName;
        private final AppCompatTextView senderType;
        private final AppCompatTextView titleText;
        private final AppCompatTextView sendTime;
        private final AppCompatTextView textMsg;
        private final AppCompatTextView urlText;
        private final AppCompatImageView directionIcon,image;
        private final GifImageView gifImage;
        private final VideoView videoView;
        /**
         * Null until the first onMapReady; showLocation and onViewRecycled check for that before
         * using it.
         */
        GoogleMap map;
        private final MapView mapView;


        public InboxViewHolder(View view) {
            super(view);
            topLayout =  (LinearLayout) view.findViewById(R.id.toplayout);

            relativeLayout =  (RelativeLayout) view.findViewById(R.id.inbox_rel2);
            assetName =  (AppCompatTextView) view.findViewById(R.id.inbox_assestName);
            senderType =  (AppCompatTextView) view.findViewById(R.id.inbox_sendertype);
            titleText =  (AppCompatTextView) view.findViewById(R.id.title);
            sendTime =  (AppCompatTextView) view.findViewById(R.id.inbox_sendtime);
            textMsg =  (AppCompatTextView) view.findViewById(R.id.inbox_textmsg);
            urlText =  (AppCompatTextView) view.findViewById(R.id.inbox_url);
            directionIcon =  (AppCompatImageView) view.findViewById(R.id.inbox_get_dirction);
            gifImage =  (GifImageView) view.findViewById(R.id.gifImageView);
            image =  (AppCompatImageView) view.findViewById(R.id.inboxImage);
            videoView =  (VideoView) view.findViewById(R.id.inboxVideo);
            mapView =  (MapView) view.findViewById(R.id.alertMap);
            // A MapView outside a fragment gets no lifecycle calls on its own, so onCreate (with
            // no saved state) and onResume are forwarded here before the map is requested.
            if(mapView!=null) {
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Initializing first prepares the map factories that showLocation uses for the camera
            // update and the marker icon.
            MapsInitializer.initialize(context.getApplicationContext());
            map = googleMap;
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            map.getUiSettings().setCompassEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            // Registers a layout listener whose only action is to remove itself after the first
            // global layout pass.
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            try{
            // getAdapterPosition is -1 when the holder is not bound at that moment, so get throws.
            // A null coordinate makes parseDouble throw NullPointerException, and bad text makes
            // it throw NumberFormatException. The catch covers all three, and the map is then left
            // without a marker.
            NotificationEntity nextPojoCore = items.get(getAdapterPosition());
            double latitude  = Double.parseDouble(nextPojoCore.getLatitude());
            double longitude = Double.parseDouble(nextPojoCore.getLongitude());
            LatLng latLng = new LatLng(latitude,longitude);
            showLocation(latLng);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Releases the MapView's previous setup, repeats it and requests the map again, so
         * onMapReady runs for the position the holder is now bound to.
         */
        void releaseMap() {
            try {
                if (mapView != null) {
                    mapView.onPause();
                    mapView.onDestroy();
                    mapView.onCreate(null);
                    mapView.onResume();
                    mapView.getMapAsync(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Replaces any earlier marker with one at latLng and centres the camera there at zoom 13,
         * where larger zoom numbers show less area. If the map has not arrived yet, it only logs.
         */
        void showLocation(LatLng latLng) {
            if(map!=null) {
                map.clear();
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.home)).position(latLng));
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            else {
                Log.e("Map","Map null");
            }
        }


    }
}
