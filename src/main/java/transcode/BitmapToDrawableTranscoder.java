package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;

import f2.j_2;

import w1.k_2;

import x1.b_2;

public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, j_2> {
    private final Resources resources;
    private final b_2 pool;

    public BitmapToDrawableTranscoder(Resources resources, b_2 pool) {
        this.resources = resources;
        this.pool = pool;
    }

    @Override
    public k_2<j_2> transcode(k_2<Bitmap> toTranscode) {
        // Each call wraps the bitmap in a new j_2 built with the shared Resources, and every
        // result gets the same pool.
        j_2 drawable = new j_2(this.resources, toTranscode.get());
        return new f2.k_2(drawable, pool);
    }

    @Override
    public String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
