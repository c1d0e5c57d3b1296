// Stand-in for PinView (com.chaos.view), which no registry serves here.
package com.chaos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field for a short code, drawn as one box per digit with the typed digit in it.
 */
public class PinView extends AppCompatEditText {

    /**
     * The box count is fixed at four here, and the attribute set is passed only to the superclass,
     * so layout attributes of the library's PinView such as itemCount have no effect in this stub.
     */
    private static final int ITEM_COUNT = 4;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PinView(Context context) {
        super(context);
        init();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setCursorVisible(false);
        setBackground(null);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        mBoxPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int item = (int) (48 * density);
        int spacing = (int) (8 * density);
        setMeasuredDimension(resolveSize(ITEM_COUNT * item + (ITEM_COUNT - 1) * spacing, widthMeasureSpec),
                resolveSize(item, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float spacing = 8 * density;
        float item = Math.min((getWidth() - (ITEM_COUNT - 1) * spacing) / ITEM_COUNT, getHeight());
        CharSequence text = getText() == null ? "" : getText();
        mTextPaint.setTextSize(getTextSize());
        mTextPaint.setColor(getCurrentTextColor());
        for (int i = 0; i < ITEM_COUNT; i++) {
            float left = i * (item + spacing);
            RectF box = new RectF(left + 1, 1, left + item - 1, item - 1);
            mBoxPaint.setColor(i == text.length() && isFocused() ? getCurrentTextColor() : Color.GRAY);
            canvas.drawRoundRect(box, 4 * density, 4 * density, mBoxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(),
                        box.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
            }
        }
    }
}
