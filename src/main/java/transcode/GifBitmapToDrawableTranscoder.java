package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import com.bumptech.glide.load.resource.gifbitmap.GifBitmapWrapper;

import com.bumptech.glide.load.engine.Resource;

public class GifBitmapToDrawableTranscoder implements ResourceTranscoder<GifBitmapWrapper, GlideDrawable> {
    private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder;

    public GifBitmapToDrawableTranscoder(ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public Resource<GlideDrawable> transcode(Resource<GifBitmapWrapper> toTranscode) {
        GifBitmapWrapper gifBitmap = toTranscode.get();
        // A null from getBitmapResource() selects the getGifResource() branch. The raw casts let either branch be returned as
        // Resource<GlideDrawable> without a check on its contents.
        Resource<Bitmap> bitmapResource = gifBitmap.getBitmapResource();
        // Use the bitmap when present, otherwise fall back to the GIF resource
        return bitmapResource != null ? (Resource<GlideDrawable>) (Resource) this.bitmapTranscoder.transcode(bitmapResource) : (Resource<GlideDrawable>) (Resource) gifBitmap.getGifResource();
    }

    @Override
    public String getId() {
        // Fixed for every instance, whatever bitmap transcoder is wrapped.
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
