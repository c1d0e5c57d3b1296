/*
 * Text view that sets its typeface from a fontType XML attribute: 1 selects the Bold font name
 * resource and 2 the Medium one, and the name is loaded as fonts/<name>.ttf from assets. Unlike
 * CKView and EView, it leaves text color alone.
 */
package MYView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.vts.R;


public class TView extends AppCompatTextView {
    String fontName;

    /**
     * The only constructor requires an AttributeSet, so instances come from layout inflation or
     * from callers that supply one.
     */
    public TView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFont(context, attrs);
    }

    private void initFont(Context context, AttributeSet attrs) {
        TypedArray attrs1 = context.obtainStyledAttributes(attrs, R.styleable.TView);
        // fontType is read with default 3. Any value other than 1 or 2, including that default,
        // keeps the Normal font.
        int typeINt = attrs1.getInteger(R.styleable.TView_fontType, 3);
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
     * Passes straight through to setHint(CharSequence).
     */
    public void setHint(String hint) {
        super.setHint(hint);
    }

}
