package app.geometry;

/**
 * A width and height in pixels, as the camera preview size strategies compare them.
 */
public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The same size with width and height swapped, e.g. for a portrait screen.
     */
    public Size rotate() {
        return new Size(height, width);
    }

    /**
     * Scales this size, keeping its aspect ratio, to the smallest size that covers into; one side
     * then equals into's and the other is at least as long. E.g. 1600x1200 into 1000x900 gives
     * 1200x900.
     */
    public Size scaleCrop(Size into) {
        if (width * into.height <= into.width * height) {
            // match width
            return new Size(into.width, height * into.width / width);
        } else {
            // match height
            return new Size(width * into.height / height, into.height);
        }
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
