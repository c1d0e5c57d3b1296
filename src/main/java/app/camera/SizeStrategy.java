package app.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.geometry.Size;

/**
 * Base class that calculate picking order based on its relative ratio according to the given one
 */
public abstract class SizeStrategy {
    protected abstract float computeScore(Size candidate, Size want);

    /**
     * Sorts the caller's list in place, highest score first. Collections.sort is stable, so equal
     * scores keep their input order.
     */
    public List<Size> sortByPreference(List<Size> sizes, Size want) {
        if (want == null) return sizes;  // without a wanted size the given order is kept

        Collections.sort(sizes, new Comparator<Size>() {
            @Override
            public int compare(Size s1, Size s2) {
                return Float.compare(computeScore(s2, want), computeScore(s1, want));
            }
        });
        return sizes;
    }

    public Size chooseBest(List<Size> sizes, Size want) {
        List<Size> ordered = sortByPreference(sizes, want);

        new StringBuilder()
                .append("Viewfinder size: ").append(want)
                .append("Preview in order of preference: ").append(ordered);

        // Throws IndexOutOfBoundsException when sizes is empty.
        return ordered.get(0);
    }

    @NonNull
    public abstract Rect getFramingRect(Size preview, Size viewfinder);
}
