package app.image.target;

import app.image.transition.ImageTransition;

/**
 * Receives a loaded image from ImageLoader.into.
 */
public abstract class ImageTarget<R> {

    public abstract void onResourceReady(R resource, ImageTransition<? super R> transition);
}
