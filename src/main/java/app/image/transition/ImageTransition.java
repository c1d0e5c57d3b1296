package app.image.transition;

import com.bumptech.glide.request.animation.GlideAnimation;

/**
 * The animation that goes with a loaded image; see Glide's GlideAnimation.
 */
public interface ImageTransition<R> {

    boolean animate(R current, GlideAnimation.ViewAdapter adapter);
}
