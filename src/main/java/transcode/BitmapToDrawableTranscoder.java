/*
 * Turns a decoded Bitmap resource into a GlideBitmapDrawable resource, using the Resources and
 * BitmapPool fixed at construction. GifBitmapToDrawableTranscoder takes a transcoder of this type
 * for its bitmap branch.
 */
package transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapToDrawableTranscoder implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
    private final Resources resources;
    private final BitmapPool pool;

    public BitmapToDrawableTranscoder(Resources resources, BitmapPool pool) {
        this.resources = resources;
        this.pool = pool;
    }

    @Override
    public Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
        // Each call wraps the bitmap in a new GlideBitmapDrawable built with the shared Resources, and every
        // result gets the same pool.
        GlideBitmapDrawable drawable = new GlideBitmapDrawable(this.resources, toTranscode.get());
        return new com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawableResource(drawable, pool);
    }

    @Override
    public String getId() {
        // A fixed string, so every instance reports the same id whatever Resources or pool it
        // holds.
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
