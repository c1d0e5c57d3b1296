package animation;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly along a straight line.
 */
public class MarkerAnimations {

    /**
     * The marker is first put back at startPosition and then slides to the position it was placed
     * at, over durationMs milliseconds, one step about every 16 ms.
     */
    public static void animateMarker(final Marker marker, final LatLng startPosition, final MarkerHelper animator, final int durationMs) {
        final LatLng finalPosition = marker.getPosition();
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new AccelerateDecelerateInterpolator();

        marker.setPosition(startPosition);
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = durationMs > 0 ? elapsed / (float) durationMs : 1f;
                if (t > 1f) t = 1f;
                float v = interpolator.getInterpolation(t);
                marker.setPosition(animator.interpolate(v, startPosition, finalPosition));

                // Repeat till the end of the move
                if (t < 1f) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}
