package com.lanviren.taxi.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

import wheel.WheelChangeListener;

/**
 * A wheel of items to scroll through; its current item is read by position, from 0.
 */
public class WheelPicker extends NumberPicker {
    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows these labels, one item each, keeping the current position when it still fits.
     */
    public void setItems(List<String> labels) {
        int position = getCurrentItemPosition();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(labels.size() - 1, 0));
        if (!labels.isEmpty()) {
            setDisplayedValues(labels.toArray(new String[0]));
        }
        setCurrentItemPosition(Math.min(position, getMaxValue()));
    }

    public int getCurrentItemPosition() {
        return getValue() - getMinValue();
    }

    public void setCurrentItemPosition(int position) {
        setValue(getMinValue() + position);
    }

    public void setWheelChangeListener(WheelChangeListener listener) {
        setOnValueChangedListener(listener == null ? null : (picker, oldValue, newValue) -> listener.onWheelChanged());
    }
}
