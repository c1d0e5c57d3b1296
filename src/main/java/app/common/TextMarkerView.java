package app.common;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.vts.R;

import e5.e_2;
import f5.i_2;
import h5.c_2;

public class TextMarkerView extends e_2 {


    private AppCompatTextView markerLabel;

    public TextMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        markerLabel = (AppCompatTextView) findViewById(R.id.txt_marker);
    }



    /**
     * Minus half the width and minus the full height place the view centred directly above the
     * given point.
     */
    @Override
    public int b(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int c(float ypos) {
        return -getHeight();
    }

    @Override
    public void d(i_2 e, c_2 h) {
        markerLabel.setText(e.b() + "   ");
    }
}
