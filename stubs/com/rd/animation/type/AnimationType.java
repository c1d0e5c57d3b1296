// Stand-in for PageIndicatorView (com.rd), which no registry serves here.
package com.rd.animation.type;

/**
 * How the selection moves between the dots.
 */
public enum AnimationType {
    NONE, WORM
}
