// Stand-in for ScrollDatePicker (com.harrywhewell.scrolldatepicker), which no registry serves here.
package com.harrywhewell.scrolldatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A scrollable row of the months from the start month to the end month; tapping one selects it
 * and reports the first day of that month.
 */
public class MonthScrollDatePicker extends LinearLayout {

    private final TextView mTitle;
    private final LinearLayout mMonths;
    private final HorizontalScrollView mScroll;
    private int mStartMonth = 1, mStartYear = Calendar.getInstance().get(Calendar.YEAR);
    private int mEndMonth = 12, mEndYear = mStartYear;
    private int mSelected = -1;
    private OnDateSelectedListener mListener;

    public MonthScrollDatePicker(Context context) {
        this(context, null);
    }

    /**
     * The attributes only reach LinearLayout; the colour and title options the library reads from
     * XML are ignored, so the fixed colours in paint always apply.
     */
    public MonthScrollDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mScroll = new HorizontalScrollView(context);
        mScroll.setHorizontalScrollBarEnabled(false);
        mMonths = new LinearLayout(context);
        mMonths.setOrientation(HORIZONTAL);
        mScroll.addView(mMonths);
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonths();
    }

    /**
     * First month shown; month runs from 1 (January) to 12.
     */
    public void setStartDate(int month, int year) {
        mStartMonth = month;
        mStartYear = year;
        showMonths();
    }

    /**
     * Last month shown; month runs from 1 (January) to 12.
     */
    public void setEndDate(int month, int year) {
        mEndMonth = month;
        mEndYear = year;
        showMonths();
    }

    /**
     * Sets the listener that gets each picked month's first day.
     */
    public void getSelectedDate(OnDateSelectedListener listener) {
        mListener = listener;
    }

    private Date monthAt(int index) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(mStartYear, mStartMonth - 1, 1);
        cal.add(Calendar.MONTH, index);
        return cal.getTime();
    }

    private int monthCount() {
        return (mEndYear - mStartYear) * 12 + (mEndMonth - mStartMonth) + 1;
    }

    private void showMonths() {
        mMonths.removeAllViews();
        mSelected = -1;
        mTitle.setText("");
        SimpleDateFormat name = new SimpleDateFormat("MMM", Locale.getDefault());
        SimpleDateFormat year = new SimpleDateFormat("yyyy", Locale.getDefault());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < monthCount(); i++) {
            final int index = i;
            Date month = monthAt(i);
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad / 2, pad, pad / 2);
            item.setText(name.format(month).toUpperCase(Locale.getDefault()) + "\n" + year.format(month));
            item.setOnClickListener(v -> select(index));
            mMonths.addView(item);
        }
        paint();
    }

    private void select(int index) {
        mSelected = index;
        mTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(monthAt(index)));
        paint();
        if (mListener != null) {
            mListener.onDateSelected(monthAt(index));
        }
    }

    private void paint() {
        for (int i = 0; i < mMonths.getChildCount(); i++) {
            View item = mMonths.getChildAt(i);
            boolean selected = i == mSelected;
            item.setBackgroundColor(selected ? Color.DKGRAY : Color.TRANSPARENT);
            ((TextView) item).setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        }
    }
}
