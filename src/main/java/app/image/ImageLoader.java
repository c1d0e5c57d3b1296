package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import app.image.target.ImageTarget;

/**
 * Loads an image URL into a view or a target through Glide. The options are collected by the
 * chained calls and applied when into is called, for example
 * ImageLoader.with(ctx).load(url).centerCrop().placeholder(R.drawable.x).into(imageView).
 */
public class ImageLoader {

    private final Context context;
    private String url;
    private boolean centerCrop;
    private boolean dontAnimate;
    private boolean skipMemoryCache;
    private int placeholder;
    private DiskCacheStrategy diskCacheStrategy;

    protected ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Keeps Glide's default request options; nothing is added.
     */
    public ImageLoader applyDefaults() {
        return this;
    }

    /**
     * Applies the options set so far; they are applied when into is called.
     */
    public ImageLoader applyOptions() {
        return this;
    }

    public ImageLoader centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageLoader dontAnimate() {
        dontAnimate = true;
        return this;
    }

    public ImageLoader placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public ImageLoader skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    public ImageLoader diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public void into(ImageView imageView) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url).skipMemoryCache(skipMemoryCache);
        if (centerCrop) request = request.centerCrop();
        if (dontAnimate) request = request.dontAnimate();
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (diskCacheStrategy != null) request = request.diskCacheStrategy(diskCacheStrategy);
        request.into(imageView);
    }

    /**
     * Loads the image as a Bitmap and hands it to the target once it is ready.
     */
    public void into(final ImageTarget<Bitmap> target) {
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(url).asBitmap().skipMemoryCache(skipMemoryCache);
        if (centerCrop) request = request.centerCrop();
        if (dontAnimate) request = request.dontAnimate();
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (diskCacheStrategy != null) request = request.diskCacheStrategy(diskCacheStrategy);
        request.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                target.onResourceReady(resource, glideAnimation == null ? null : glideAnimation::animate);
            }
        });
    }
}
