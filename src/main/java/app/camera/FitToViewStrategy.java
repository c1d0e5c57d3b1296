/*
 * Scores candidate sizes by how close their width, height and aspect ratio are to the wanted size.
 * It frames the preview as the whole wanted area, with no cropping.
 */
package app.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.geometry.Size;

public class FitToViewStrategy extends SizeStrategy {
    /**
     * Folds a ratio to at least one, so 0.5 and 2 both give 2.
     */
    private static float inverse(float ratio) {
        return ratio < 1.0 ? 1.0f / ratio : ratio;
    }

    @Override
    protected float computeScore(Size candidate, Size want) {
        if (candidate.width <= 0 || candidate.height <= 0) return 0f;

        // Favour sizes close to the wanted size and with a similar aspect ratio.
        float scaleScore = 1.0f / inverse(candidate.width * 1.0f / want.width) / inverse(candidate.height * 1.0f / want.height);
        float aspectRatio = inverse(candidate.width * 1.0f / candidate.height / (want.width * 1.0f / want.height));
        return scaleScore * (1.0f / aspectRatio / aspectRatio / aspectRatio);
    }

    @NonNull
    @Override
    public Rect getFramingRect(Size candidate, Size want) {
        return new Rect(0, 0, want.width, want.height);
    }
}
