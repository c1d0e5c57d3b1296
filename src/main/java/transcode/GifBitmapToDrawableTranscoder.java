package transcode;

import android.graphics.Bitmap;

import f2.j_2;

import g2.b_2;

import j2.a_2;

import w1.k_2;

public class GifBitmapToDrawableTranscoder implements ResourceTranscoder<a_2, b_2> {
    private final ResourceTranscoder<Bitmap, j_2> bitmapTranscoder;

    public GifBitmapToDrawableTranscoder(ResourceTranscoder<Bitmap, j_2> bitmapTranscoder) {
        this.bitmapTranscoder = bitmapTranscoder;
    }

    @Override
    public k_2<b_2> transcode(k_2<a_2> toTranscode) {
        a_2 gifBitmap = toTranscode.get();
        // A null from a() selects the b() branch. The raw casts let either branch be returned as
        // k_2<b_2> without a check on its contents.
        k_2<Bitmap> bitmapResource = gifBitmap.a();
        // Use the bitmap when present, otherwise fall back to the GIF resource
        return bitmapResource != null ? (k_2<b_2>) (k_2) this.bitmapTranscoder.transcode(bitmapResource) : (k_2<b_2>) (k_2) gifBitmap.b();
    }

    @Override
    public String getId() {
        // Fixed for every instance, whatever bitmap transcoder is wrapped.
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
