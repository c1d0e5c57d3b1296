/*
 * Checkbox that, on creation, reads a fontType attribute from XML, picks a font name string
 * resource from it, and loads fonts/<name>.ttf from assets as its typeface. It also forces every
 * int text color to the textprimary color.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.cylatec.vts.R;


public class CKView extends AppCompatCheckBox {
    String fontName;

    public CKView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context, attrs);
    }

    private void initFont(Context context, AttributeSet attrs) {
        TypedArray attrs1 = context.obtainStyledAttributes(attrs, R.styleable.CKView);
        // fontType is read with default 3. Any value other than 1 or 2, including that default,
        // keeps the Normal font.
        int typeINt = attrs1.getInteger(R.styleable.CKView_fontType, 3);
        // For example, fontType 1 selects the Bold string and 2 the Medium string; the resulting
        // name must match a .ttf file under assets/fonts or createFromAsset fails.
        int fontNameId = R.string.Normal;
        switch (typeINt) {
            case 1:
                fontNameId = R.string.Bold;
                break;
            case 2:
                fontNameId = R.string.Medium;
                break;

        }
        fontName = getResources().getString(fontNameId);
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + ".ttf");
        setTypeface(customFont);
        attrs1.recycle();
    }

    /**
     * The color argument is ignored, and only this int overload is replaced.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(getResources().getColor(R.color.textprimary));
    }
}
