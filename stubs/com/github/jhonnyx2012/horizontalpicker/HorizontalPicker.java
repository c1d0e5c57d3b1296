// Stand-in for HorizontalPicker (com.github.jhonnyx2012.horizontalpicker), which no registry serves here.
package com.github.jhonnyx2012.horizontalpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;
import org.joda.time.Days;

import java.util.Locale;

/**
 * A scrollable row of days, from offset days before today to days days later, under the selected
 * day's month and year; tapping a day (or "Today") selects it and reports it.
 */
public class HorizontalPicker extends LinearLayout {

    private DatePickerListener listener;
    private int days = 120;
    private int offset = 7;
    private int dateSelectedColor = Color.DKGRAY;
    private int dateSelectedTextColor = Color.WHITE;
    private int monthAndYearTextColor = Color.DKGRAY;
    private int todayButtonTextColor = Color.DKGRAY;
    private int todayDateTextColor = Color.DKGRAY;
    private int todayDateBackgroundColor = Color.TRANSPARENT;
    private int unselectedDayTextColor = Color.DKGRAY;
    private int dayOfWeekTextColor = Color.DKGRAY;
    private boolean showTodayButton = true;

    private TextView tvMonth;
    private LinearLayout dayRow;
    private HorizontalScrollView scroll;
    private DateTime firstDay;
    private int selected = -1;

    public HorizontalPicker(Context context) {
        super(context);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalPicker setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public HorizontalPicker setDays(int days) {
        this.days = days;
        return this;
    }

    public HorizontalPicker setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public HorizontalPicker setDateSelectedColor(int color) {
        dateSelectedColor = color;
        return this;
    }

    public HorizontalPicker setDateSelectedTextColor(int color) {
        dateSelectedTextColor = color;
        return this;
    }

    public HorizontalPicker setMonthAndYearTextColor(int color) {
        monthAndYearTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayButtonTextColor(int color) {
        todayButtonTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateTextColor(int color) {
        todayDateTextColor = color;
        return this;
    }

    public HorizontalPicker setTodayDateBackgroundColor(int color) {
        todayDateBackgroundColor = color;
        return this;
    }

    public HorizontalPicker setUnselectedDayTextColor(int color) {
        unselectedDayTextColor = color;
        return this;
    }

    public HorizontalPicker setDayOfWeekTextColor(int color) {
        dayOfWeekTextColor = color;
        return this;
    }

    public HorizontalPicker showTodayButton(boolean show) {
        showTodayButton = show;
        return this;
    }

    /**
     * Builds the picker with the settings made so far.
     */
    public void init() {
        removeAllViews();
        setOrientation(VERTICAL);
        firstDay = new DateTime().withTimeAtStartOfDay().minusDays(offset);
        selected = -1;

        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(HORIZONTAL);
        tvMonth = new TextView(getContext());
        tvMonth.setTextColor(monthAndYearTextColor);
        header.addView(tvMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (showTodayButton) {
            TextView today = new TextView(getContext());
            today.setText("Today");
            today.setTextColor(todayButtonTextColor);
            today.setOnClickListener(v -> setDate(new DateTime()));
            header.addView(today);
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scroll = new HorizontalScrollView(getContext());
        scroll.setHorizontalScrollBarEnabled(false);
        dayRow = new LinearLayout(getContext());
        dayRow.setOrientation(HORIZONTAL);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        // Every day gets its own view up front here, whereas the library shows the days in a
        // RecyclerView.
        for (int i = 0; i < days; i++) {
            final int index = i;
            DateTime day = firstDay.plusDays(i);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad / 2, pad, pad / 2);
            TextView dayOfWeek = new TextView(getContext());
            dayOfWeek.setText(day.dayOfWeek().getAsShortText(Locale.getDefault()));
            TextView dayNumber = new TextView(getContext());
            dayNumber.setText(String.valueOf(day.getDayOfMonth()));
            item.addView(dayOfWeek);
            item.addView(dayNumber);
            item.setOnClickListener(v -> select(index));
            dayRow.addView(item);
        }
        scroll.addView(dayRow);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        paint();
    }

    /**
     * Selects the given day, when it is among the shown days, and reports it.
     */
    public void setDate(DateTime date) {
        if (firstDay == null) {
            init();
        }
        int index = Days.daysBetween(firstDay, date.withTimeAtStartOfDay()).getDays();
        if (index >= 0 && index < days) {
            select(index);
        }
    }

    private void select(int index) {
        selected = index;
        DateTime day = firstDay.plusDays(index);
        tvMonth.setText(day.monthOfYear().getAsText(Locale.getDefault()) + " " + day.getYear());
        paint();
        final int x = dayRow.getChildAt(index).getLeft();
        scroll.post(() -> scroll.smoothScrollTo(Math.max(0, x - scroll.getWidth() / 2), 0));
        if (listener != null) {
            listener.onDateSelected(day);
        }
    }

    private void paint() {
        int today = offset;
        for (int i = 0; i < dayRow.getChildCount(); i++) {
            LinearLayout item = (LinearLayout) dayRow.getChildAt(i);
            TextView dayOfWeek = (TextView) item.getChildAt(0);
            TextView dayNumber = (TextView) item.getChildAt(1);
            if (i == selected) {
                item.setBackgroundColor(dateSelectedColor);
                dayOfWeek.setTextColor(dateSelectedTextColor);
                dayNumber.setTextColor(dateSelectedTextColor);
            } else if (i == today) {
                item.setBackgroundColor(todayDateBackgroundColor);
                dayOfWeek.setTextColor(dayOfWeekTextColor);
                dayNumber.setTextColor(todayDateTextColor);
            } else {
                item.setBackgroundColor(Color.TRANSPARENT);
                dayOfWeek.setTextColor(dayOfWeekTextColor);
                dayNumber.setTextColor(unselectedDayTextColor);
            }
        }
    }
}
