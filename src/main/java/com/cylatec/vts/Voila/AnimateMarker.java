/*
 * Moves a Google Maps marker with one of two frame-driven animations, each run by a Runnable that
 * reposts itself on a Handler until its interpolated progress reaches the end. Both methods must
 * be called on a thread with a Looper, normally the main thread, because the Handler is created on
 * the calling thread and every frame updates the marker from it.
 */
package com.cylatec.vts.Voila;

import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class AnimateMarker {

  /**
   * Puts the marker at toPosition at once and animates only its anchor. Bounce progress p gives an
   * anchor y of 1 + (1 - p) * 6, so at the start (p = 0) the icon's bottom is drawn six
   * icon-heights above the point. It then bounces down until the anchor rests at the icon's bottom
   * edge.
   */
  public static void animateMarker(final Marker marker, final LatLng toPosition) {

    final Handler handler = new Handler();

    final long startTime = SystemClock.uptimeMillis();
    final long duration = 2500;

    final Interpolator interpolator = new BounceInterpolator();

    marker.setVisible(true);

    handler.post(new Runnable() {

      @Override
      public void run() {
        // calculate phase of animation
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float t = elapsed / (float) duration;
        // calculate t for bounce based on interpolator
        float interpolatedTime = interpolator.getInterpolation(t);
        // Clamping at zero lets the repost check below end the loop once the bounce curve reaches
        // or passes 1.
        interpolatedTime = Math.max(1 - interpolatedTime, 0);
        marker.setAnchor(0.5f, 1 + interpolatedTime * 6);
        marker.setPosition(toPosition);

        // repeat until the bounce has settled
        if (interpolatedTime > 0.0) {
          handler.postDelayed(this, 16);
        }

      }
    });

  }

  /**
   * Slides the marker linearly over 1000 ms to target, starting from the top edge of the current
   * map view straight above target on screen.
   */
  public static void markerSlowAnimation(final LatLng target, final Marker marker, final Projection projection) {

    final Handler handler = new Handler();

    final long startTime = SystemClock.uptimeMillis();
    final long duration = 1000;

    final Point screenPosition = projection.toScreenLocation(target);
    // Zeroing y keeps the target's screen x, so the start is the top-of-view point directly above
    // it. The projection is read only once, so camera moves during the animation do not shift the
    // start.
    screenPosition.y = 0;
    final LatLng startLatLng = projection.fromScreenLocation(screenPosition);
    final android.view.animation.Interpolator interpolator = new LinearInterpolator();

    handler.post(new Runnable() {

      @Override
      public void run() {
        // calculate phase of animation
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float t = elapsed / (float) duration;
        // calculate t based on interpolator
        float interpolatedTime = Math.min(interpolator.getInterpolation(t), 1f);
        // With progress capped at 1, the final frame lands exactly on target. For example, at 500
        // ms progress is 0.5 and the marker sits at the mean of the start and target coordinates.
        double lng = interpolatedTime * target.longitude + (1 - interpolatedTime) * startLatLng.longitude;
        double lat = interpolatedTime * target.latitude + (1 - interpolatedTime) * startLatLng.latitude;

        marker.setPosition(new LatLng(lat, lng));

        // if not passed duration
        if (interpolatedTime < 1.00) {
          handler.postDelayed(this, 10);
        }

      }
    });

  }

}
