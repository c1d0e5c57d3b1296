/*
 * Holds the sensor orientation and viewfinder size, and hands preview-size choice and framing to a
 * SizeStrategy. The strategy starts as center crop and can be replaced through setStrategy.
 */
package app.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.geometry.Size;

public class PreviewSizeSelector {
    private boolean fitted = false;

    private int sensorOrientation;
    @Nullable private Size viewfinderSize;
    @NonNull private SizeStrategy strategy = new CenterCropStrategy();

    public PreviewSizeSelector(
            int sensorOrientation, @Nullable Size viewfinderSize) {
        this.sensorOrientation = sensorOrientation;
        this.viewfinderSize = viewfinderSize;
    }

    /**
     * In portrait the viewfinder is rotated before scoring. With no viewfinder, chooseBest keeps
     * the list order and returns its first size.
     */
    public Size pickPreviewSize(List<Size> sizes, boolean portrait) {
        Size valid = getViewfinderSize(portrait);
        return strategy.chooseBest(sizes, valid);
    }

    @Nullable
    public Size getViewfinderSize(boolean portrait) {
        if (viewfinderSize == null) return null;

        return portrait ? viewfinderSize.rotate() : viewfinderSize;
    }

    public int getSensorOrientation() {
        return sensorOrientation;
    }

    @NonNull
    public Rect getFramingRect(Size screenSize) {
        // Passes the stored viewfinder size unrotated, whatever orientation was used when the size
        // was picked.
        return strategy.getFramingRect(screenSize, viewfinderSize);
    }

    public void setStrategy(@NonNull SizeStrategy strategy) {
        this.strategy = strategy;
    }
}
