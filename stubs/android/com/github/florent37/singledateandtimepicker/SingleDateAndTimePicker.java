// Stand-in for com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker (not
// served): wheels for the day (a year either side of today), hour (24-hour, or 12-hour with
// AM/PM) and minute, built from the framework NumberPicker. getDate is the selected moment;
// with mustBeOnFuture a choice in the past moves to now.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends LinearLayout {
    private static final int DAYS_EACH_SIDE = 365;

    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final NumberPicker amPmPicker;
    private final Calendar firstDay = Calendar.getInstance();
    private boolean isAmPm;
    private boolean mustBeOnFuture;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        // attrs reach only LinearLayout here; the library also reads its own picker attributes
        // from them, such as whether the date must be in the future.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = addPicker(2f);
        hourPicker = addPicker(1f);
        minutePicker = addPicker(1f);
        amPmPicker = addPicker(1f);
        amPmPicker.setMinValue(0);
        amPmPicker.setMaxValue(1);
        amPmPicker.setDisplayedValues(new String[]{"AM", "PM"});
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(value -> String.format("%02d", value));
        setDays(Calendar.getInstance(), -DAYS_EACH_SIDE);
        setHourMode();
        select(new Date());
    }

    public void mustBeOnFuture() {
        mustBeOnFuture = true;
        Date selected = getDate();
        setDays(Calendar.getInstance(), 0);
        select(selected.before(new Date()) ? new Date() : selected);
    }

    public void setSelectedTextColor(int color) {
        // Here every row of every wheel takes this colour. In the library, only the selected row
        // does, and setTextColor colours the rest.
        for (NumberPicker picker : pickers()) picker.setTextColor(color);
    }

    /** Text size in pixels. */
    public void setTextSize(int textSize) {
        for (NumberPicker picker : pickers()) picker.setTextSize(textSize);
    }

    public void setDefaultDate(Date date) {
        select(date);
    }

    public void setIsAmPm(boolean isAmPm) {
        Date selected = getDate();
        this.isAmPm = isAmPm;
        setHourMode();
        select(selected);
    }

    public Date getDate() {
        Calendar calendar = (Calendar) firstDay.clone();
        calendar.add(Calendar.DAY_OF_YEAR, dayPicker.getValue());
        int hour = hourPicker.getValue();
        if (isAmPm) hour = hour % 12 + (amPmPicker.getValue() == 1 ? 12 : 0);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutePicker.getValue());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private NumberPicker addPicker(float weight) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldValue, newValue) -> keepOnFuture());
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return picker;
    }

    private NumberPicker[] pickers() {
        return new NumberPicker[]{dayPicker, hourPicker, minutePicker, amPmPicker};
    }

    /** The day wheel runs from today + fromOffset days to a year after today. */
    private void setDays(Calendar today, int fromOffset) {
        firstDay.setTime(today.getTime());
        firstDay.set(Calendar.HOUR_OF_DAY, 0);
        firstDay.set(Calendar.MINUTE, 0);
        firstDay.set(Calendar.SECOND, 0);
        firstDay.set(Calendar.MILLISECOND, 0);
        firstDay.add(Calendar.DAY_OF_YEAR, fromOffset);
        int count = DAYS_EACH_SIDE - fromOffset + 1;
        String[] labels = new String[count];
        Calendar day = (Calendar) firstDay.clone();
        for (int i = 0; i < count; i++) {
            labels[i] = i == -fromOffset ? "Today" : DateFormat.format("EEE d MMM", day).toString();
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        dayPicker.setDisplayedValues(null);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(count - 1);
        dayPicker.setDisplayedValues(labels);
    }

    private void setHourMode() {
        hourPicker.setDisplayedValues(null);
        if (isAmPm) {
            String[] labels = new String[12];
            for (int i = 0; i < 12; i++) labels[i] = String.valueOf(i == 0 ? 12 : i);
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(11);
            hourPicker.setDisplayedValues(labels);
        } else {
            hourPicker.setMinValue(0);
            hourPicker.setMaxValue(23);
            hourPicker.setFormatter(value -> String.format("%02d", value));
        }
        amPmPicker.setVisibility(isAmPm ? VISIBLE : GONE);
    }

    private void select(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long days = Math.round((day.getTimeInMillis() - firstDay.getTimeInMillis()) / 86_400_000.0);
        dayPicker.setValue((int) Math.max(dayPicker.getMinValue(), Math.min(dayPicker.getMaxValue(), days)));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        hourPicker.setValue(isAmPm ? hour % 12 : hour);
        amPmPicker.setValue(hour >= 12 ? 1 : 0);
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
    }

    private void keepOnFuture() {
        if (!mustBeOnFuture) return;
        Date now = new Date();
        if (getDate().before(now)) {
            Calendar next = Calendar.getInstance();
            next.setTime(now);
            next.add(Calendar.MINUTE, 1);
            select(next.getTime());
        }
    }
}
