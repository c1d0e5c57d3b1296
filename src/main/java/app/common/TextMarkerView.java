/*
 * Chart marker that shows the highlighted entry's value in a text view from the inflated layout.
 * The negative offsets centre it horizontally and place it directly above the touched point.
 */
package app.common;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.vts.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class TextMarkerView extends MarkerView {


    private AppCompatTextView markerLabel;

    public TextMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // The layout passed in must contain txt_marker as an AppCompatTextView.
        markerLabel = (AppCompatTextView) findViewById(R.id.txt_marker);
    }



    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }

    @Override
    public void refreshContent(Entry e, Highlight h) {
        // The value gets three trailing spaces, e.g. 12.5 becomes "12.5   ".
        markerLabel.setText(e.getVal() + "   ");
    }
}
