/*
 * Edit text with the same font setup as CKView: a fontType attribute picks a font name resource,
 * and the matching fonts/<name>.ttf asset becomes the typeface. Int text colors are forced to
 * textprimary.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.cylatec.vts.R;


public class EView extends AppCompatEditText {
    String fontName;

    public EView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context, attrs);

    }

    private void initFont(Context context, AttributeSet attrs) {
        TypedArray attrs1 = context.obtainStyledAttributes(attrs, R.styleable.EView);
        // fontType is read with default 3. Any value other than 1 or 2, including that default,
        // keeps the Normal font.
        int typeINt = attrs1.getInteger(R.styleable.EView_fontType, 3);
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
        // Recycled only after the attribute has been read, since a recycled TypedArray must not be
        // read again.
        attrs1.recycle();
    }

    /**
     * A String overload that only forwards to setHint(CharSequence).
     */
    public void setHint(String hint) {
        super.setHint(hint);
    }

    /**
     * Any color passed in is discarded in favor of R.color.textprimary.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(getResources().getColor(R.color.textprimary));
    }

}
