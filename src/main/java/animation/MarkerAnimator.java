package animation;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly to a new position.
 */
public class MarkerAnimator {

    /**
     * Slides marker from where it stands to finalPosition over duration ms, each frame placed by
     * helper.
     */
    public static void animateTo(final Marker marker, final LatLng finalPosition, final MarkerHelper helper, long duration) {
        final LatLng startPosition = marker.getPosition();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                marker.setPosition(helper.interpolate(fraction, startPosition, finalPosition));
            }
        });
        valueAnimator.start();
    }
}
