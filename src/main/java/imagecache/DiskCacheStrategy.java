package imagecache;

/**
 * Glide's disk cache strategies, for ImageLoader.diskCacheStrategy.
 */
public final class DiskCacheStrategy {

    public static final com.bumptech.glide.load.engine.DiskCacheStrategy NONE = com.bumptech.glide.load.engine.DiskCacheStrategy.NONE;
}
