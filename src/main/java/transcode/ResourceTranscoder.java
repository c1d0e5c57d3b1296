package transcode;

import w1.k_2;

/**
 * Turns a resource of type Z into one of type R, and getId names the conversion.
 */
public interface ResourceTranscoder<Z, R> {
    k_2<R> transcode(k_2<Z> toTranscode);

    String getId();
}
