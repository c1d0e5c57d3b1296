package ads;

/**
 * The splash ad as the ad service delivers it. It is broadcast to the splash screen, which reads
 * it as an adnet.AdData, so it is one.
 */
public class AdData extends adnet.AdData {
}
