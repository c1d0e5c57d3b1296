package app.camera;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.geometry.Size;

public class CenterCropStrategy extends SizeStrategy {

    @Override
    protected float computeScore(Size candidate, Size desired) {
        if (candidate.width <= 0 || candidate.height <= 0) return 0f;

        // Penalise upscaling, and favour scaled sizes whose area is close to the desired one.
        Size scaled = candidate.scaleCrop(desired);
        float scaleX = scaled.width * 1.0f / candidate.width;
        // Upscaling by 2 gives scaleX 2, which becomes 0.5^1.1 ≈ 0.47. Downscaling keeps the raw
        // ratio of 1 or less.
        if (scaleX > 1) scaleX = (float) Math.pow(1 / scaleX, 1.1);

        float scoreY = scaled.width * 1.0f / desired.width * (scaled.height * 1.0f / desired.height);
        // This is the inverse cube of scaled area over desired area, so a scaled area twice the
        // desired one gives 1/8.
        float scoreYR = 1 / scoreY / scoreY / scoreY;
        return scaleX * scoreYR;
    }

    @NonNull
    @Override
    public Rect getFramingRect(Size candidate, Size want) {
        Size scaled = candidate.scaleCrop(want);
        new StringBuilder()
                .append("Preview: ").append(candidate)
                .append("; Scaled: ").append(scaled)
                .append("; Want: ").append(want);

        // This centres the scaled size over want. Scaled 1200x900 with want 1000x900 gives dx 100
        // and the rect (-100, 0, 1100, 900).
        int dx = (scaled.width - want.width) / 2;
        int dy = (scaled.height - want.height) / 2;

        Rect frame = new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
        return frame;
    }
}
