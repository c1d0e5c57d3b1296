/*
 * Fixed integer resource ids for four icon drawables, kept as compile-time constants.
 */
package app.res;

public final class DrawableIds {
    public static final int phoneIcon = 2130837541;
    public static final int positionIcon = 2130837542;
    public static final int runningIcon = 2130837543;
    public static final int notActiveIcon = 2130837544;

}
