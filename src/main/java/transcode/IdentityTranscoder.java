/*
 * Passes a resource through unchanged for any type Z, with one shared instance handed out by
 * getInstance.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    private static final IdentityTranscoder<?> instance = new IdentityTranscoder<>();

    /**
     * The unchecked cast lets the single instance serve any Z, since transcode only returns its
     * argument and never creates a value of type Z.
     */
    public static <Z> ResourceTranscoder<Z, Z> getInstance() {
        return (ResourceTranscoder<Z, Z>) instance;
    }

    // Returns the resource unchanged
    @Override
    public Resource<Z> transcode(Resource<Z> toTranscode) {
        return toTranscode;
    }

    @Override
    public String getId() {
        return "";
    }
}
