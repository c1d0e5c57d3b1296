// Stand-in for PlainPie (az.plainpie), which no registry serves here.
package az.plainpie.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import az.plainpie.PieView;

/**
 * Fills the pie from empty up to its percentage.
 */
public class PieAngleAnimation extends Animation {

    private final PieView mPieView;
    private final float mNewAngle;

    public PieAngleAnimation(PieView pieView) {
        mPieView = pieView;
        mNewAngle = pieView.getPercentage() * 3.6f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        mPieView.setPieAngle(mNewAngle * interpolatedTime);
        mPieView.requestLayout();
    }
}
