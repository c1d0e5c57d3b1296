package imaging;

/**
 * Picasso's load callback (onSuccess, onError) under the name these screens import.
 */
public interface ImageCallback extends com.squareup.picasso.Callback {
}
