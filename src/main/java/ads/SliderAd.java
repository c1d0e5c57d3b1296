package ads;

import model.Banner;

/**
 * One slider ad as the ad service delivers it. It is broadcast to the service selection screen,
 * which shows it as a Banner, so it is one.
 */
public class SliderAd extends Banner {
}
