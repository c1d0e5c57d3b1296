// Stand-in for GuideView (smartdevelop.ir.eram.showcaseviewlib), which no registry serves here.
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Which tap closes the guide: outside the message, anywhere, or on the target view.
 */
public enum DismissType {
    outside, anywhere, targetView
}
