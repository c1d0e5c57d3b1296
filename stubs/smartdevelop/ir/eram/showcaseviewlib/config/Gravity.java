// Stand-in for GuideView (smartdevelop.ir.eram.showcaseviewlib), which no registry serves here.
package smartdevelop.ir.eram.showcaseviewlib.config;

/**
 * Where the message sits along the target: aligned with its start (auto) or centred on it.
 */
public enum Gravity {
    auto, center
}
