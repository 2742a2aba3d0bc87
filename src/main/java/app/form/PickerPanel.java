package app.form;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * A row of four wheels picking the parts of one value; the second wheel has two positions (0 and
 * 1).
 */
public class PickerPanel extends LinearLayout {
    /** One wheel of the panel. */
    public static class Wheel extends NumberPicker {
        public Wheel(Context context) {
            super(context);
        }

        /** Turns the wheel to value; the wheel snaps there, animated or not. */
        public void f(int value, boolean animate) {
            setValue(value);
        }
    }

    public final Wheel firstPicker;
    public final Wheel secondPicker;
    public final Wheel thirdPicker;
    public final Wheel fourthPicker;

    public PickerPanel(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstPicker = addWheel(context);
        secondPicker = addWheel(context);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(1);
        thirdPicker = addWheel(context);
        fourthPicker = addWheel(context);
    }

    private Wheel addWheel(Context context) {
        Wheel wheel = new Wheel(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }
}
