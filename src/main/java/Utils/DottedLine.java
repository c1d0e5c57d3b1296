/*
 * Draws a vertical dotted line down the horizontal centre of the view by giving the paint a path
 * effect that stamps filled circles along the stroke. The colour starts as the primary theme
 * colour, and setColor rebuilds the whole paint with the new colour.
 */
package Utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.cylatec.vts.R;

public class DottedLine extends View {


    private Paint paint;


    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources r = getResources();
        int defaultColor = r.getColor(R.color.colorPrimary);
        initPaint(defaultColor);
    }

    private void initPaint(int defaultColor) {
        Resources r = getResources();
        paint = new Paint();
        paint.setColor(defaultColor);


        int mPointSize = r.getDimensionPixelSize(R.dimen._1ROR);
        int mSpaceBetweenPointsSize = r.getDimensionPixelSize(R.dimen._6ROR);

        paint.setStyle(Paint.Style.FILL);
        // a circle stamped along the line at a fixed spacing draws the dots
        Path path = new Path();
        path.addCircle(0, 0, mPointSize, Path.Direction.CW);
        // Circles of radius mPointSize are stamped every mSpaceBetweenPointsSize pixels, starting
        // at the top because the phase is 0.
        paint.setPathEffect(new PathDashPathEffect(path, mSpaceBetweenPointsSize, 0, PathDashPathEffect.Style.ROTATE));

        // Path effects are not drawn by hardware acceleration on older Android versions, so the
        // view renders in a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division picks the centre column, e.g. a width of 5 draws at x = 2.
        canvas.drawLine(getWidth() / 2, 0, getWidth() / 2, getHeight(), paint);
    }

    /**
     * The new paint only shows on the next draw, because this method does not call invalidate.
     */
    public void setColor(int defaultColor) {
        initPaint(defaultColor);
    }
}
