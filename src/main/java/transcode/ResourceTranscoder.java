/*
 * Contract for converting a Resource of type Z into one of type R, with getId naming the
 * conversion.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode);

    String getId();
}
