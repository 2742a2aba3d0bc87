/*
 * Pushes four stored values into a PickerPanel's first to fourth pickers in that order, each
 * through f with true.
 */
package app.form;

public final class UpdateRunnable implements Runnable {
    public final int firstValue;
    public final PickerPanel holder;
    public final Integer secondValue;
    public final int thirdValue;
    public final int fourthValue;

    public UpdateRunnable(PickerPanel panel, int firstValue, Integer secondValue, int thirdValue, int fourthValue) {
        this.holder = panel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final void run() {
        PickerPanel panel = this.holder;
        panel.firstPicker.f(this.firstValue, true);
        Integer num = this.secondValue;
        // A null secondValue leaves the second picker untouched; any nonzero value becomes 1, so 7
        // sets it to 1 while 0 sets 0.
        if (num != null) {
            panel.secondPicker.f(num.intValue() == 0 ? 0 : 1, true);
        }
        panel.thirdPicker.f(this.thirdValue, true);
        panel.fourthPicker.f(this.fourthValue, true);
    }
}
