package app.indicator;

import android.util.Pair;

import animation.IndicatorAnimation;

import params.IndicatorParams;
import params.Orientation;

/**
 * Calculate indicator view size and item position.
 */
public class IndicatorLayout {

    /**
     * Calculate view's size: its width for horizontal orientation, its height otherwise.
     *
     * @param params
     *          The indicator view's params.
     * @return The indicator view's width or height.
     */
    public static  int measureSize(IndicatorParams params, int clickPosition) {
        if (null == params) {
            return 0;
        }
        return params.getOrientation() == Orientation.HORIZONTAL
                ? measureWidth(params,clickPosition) : measureHeight(params,clickPosition);
    }

    /**
     * Calculate the clicked item position.
     *
     * @param params
     *          The indicator view's params.
     * @param x
     *          The clicked x position.
     * @param y
     *          The clicked y position.
     * @return The clicked item position or -1 if no item position was clicked.
     */
    public static  int findItemAt(IndicatorParams params, float x, float y) {
        if (null == params) {
            return -1;
        }
        // For vertical orientation the coordinates are swapped, so hitTestItem always gets the
        // coordinate along the items first and the cross-axis one second.
        return params.getOrientation() == Orientation.HORIZONTAL
                ? hitTestItem(params, x, y) : hitTestItem(params, y, x);
    }

    /**
     * Calculate the scrolling position for the current position and offset.
     *
     * @param params
     *          The indicator view's params.
     * @param currentPosition
     *          The current position.
     * @param positionOffset
     *          The current positionOffset.
     * @param isRtl
     *          The RTL enabled.
     * @return The scrolling position and positionOffset.
     */
    public static  Pair<Integer, Float> calculateScrollPosition(
            IndicatorParams params, int currentPosition, float positionOffset, boolean isRtl) {
        int count = params.getCount();
        int selectedPosition = params.getSelectedPosition();
        // RTL mirrors the index: with 5 items, page 1 maps to indicator position 3. The result is
        // then clamped to 0..count-1.
        int p = isRtl ? (count - 1) - currentPosition : currentPosition;
        int position = p < 0 ? 0 : (p > (count - 1) ? count - 1 : p);
        // Snap the selection when the scroll passes it or lands more than one item away. This
        // writes the new selection back into params.
        boolean snap = position > selectedPosition
                || (isRtl ? position - 1 < selectedPosition : position + 1 < selectedPosition);
        if (snap) {
            params.setSelectedPosition(position);
            selectedPosition = position;
        }
        // When settled on the selected item with a non-zero offset, target the neighbour in the
        // scroll direction. Otherwise invert the offset so it measures progress toward position.
        // Example: selected 2, page 1 at 0.7 yields (1, 0.3); selected 2, page 2 at 0.3 yields (3,
        // 0.3).
        if (selectedPosition == position && positionOffset != 0) {
            position = isRtl ? position - 1 : position + 1;
        } else {
            positionOffset = 1 - positionOffset;
        }

        float offset = positionOffset > 1 ? 1 : (positionOffset < 0 ? 0 : positionOffset);
        return new Pair<>(position, offset);
    }

    /**
     * Calculate size of a single indicator item.
     */
    private static int getItemSize(IndicatorParams params) {
        int sliderWidth = params.getRadius();
        // DROP reserves three times the radius across the axis; other animations use the radius
        // alone.
        return params.getAnimationType() == IndicatorAnimation.DROP ? sliderWidth * 3 : sliderWidth;
    }

    /**
     * Calculate the offset of the item at the given position,
     * or the total length of the indicator view when no item is at that position.
     */
    private static int getItemOffset(IndicatorParams params, int clickPosition) {

        int count = params.getCount();
        int radius = params.getRadius();
        int stroke = params.getStroke();
        int spaceSize = params.getPadding();

        int length = 0;

        // Each item takes radius plus half the stroke on both sides of its centre, then padding
        // after it. Example: radius 6, stroke 2, padding 4 gives centres 7, 25 and 43, and a total
        // of 54 for three items, trailing padding included.
        for (int i = 0; i < count; i++) {
            int halfStroke = stroke / 2;
            int itemCenter = length + (radius + halfStroke);
            if (clickPosition == i) {
                return itemCenter;
            }
            length = itemCenter + (radius + spaceSize + halfStroke);
        }
        // Reached when clickPosition matches no item, such as -1: the full length, with one extra
        // diameter for DROP.
        return params.getAnimationType() == IndicatorAnimation.DROP ? length + radius * 2 : length;
    }

    /**
     * Calculate the indicator view's height.
     *
     * @param params
     *          The indicator view's params.
     * @return The indicator view's height.
     */
    public static int measureHeight(IndicatorParams params, int clickPosition) {
        if (null == params) {
            return 0;
        }
        return (params.getOrientation() == Orientation.HORIZONTAL
                ? getItemSize(params) : getItemOffset(params,clickPosition)) + params.getVerticalPadding();
    }

    /**
     * Calculate the the indicator view's width.
     *
     * @param params
     *          The indicator view's params.
     * @return The indicator view's width.
     */
    public static int measureWidth(IndicatorParams params, int clickPosition) {
        if (null == params) {
            return 0;
        }
        return (params.getOrientation() == Orientation.HORIZONTAL
                ? getItemOffset(params,clickPosition) : getItemSize(params)) + params.getHorizontalPadding();
    }

    private static int hitTestItem(IndicatorParams params, float x, float y) {
        int count = params.getCount();
        int radius = params.getRadius();
        int stroke = params.getStroke();
        int spaceSize = params.getPadding();
        // Cross-axis extent; y must lie within 0..length for a hit.
        int length = params.getOrientation() == Orientation.HORIZONTAL ? params.getHeight() : params.getWidth();

        int startOffset = 0;
        for (int i = 0; i < count ; i++) {
            // Only the first slot carries half the padding. Example: radius 6, stroke 2, padding 4
            // gives slots 0..15 and 15..32. Bounds are inclusive, so a shared edge belongs to the
            // lower index.
            int spaceCorrect = i > 0 ? spaceSize : spaceSize / 2;
            int endOffset = radius * 2 + stroke / 2 + spaceCorrect + startOffset;

            boolean hit1 = x >= startOffset && x <= endOffset;
            boolean hit2 = y >= 0 && y <= length;
            if (hit1 && hit2) {
                return i;
            }
            startOffset = endOffset;
        }
        // Also returned when count is 0.
        return -1;
    }
}
