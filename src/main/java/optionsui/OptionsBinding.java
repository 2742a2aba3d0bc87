package optionsui;

import android.widget.TextView;

import controls.ClickableControl;

/** The options screen's views: its title, the reset label and the action button. */
public final class OptionsBinding {
    public final TextView titleLabel;
    public final TextView resetLabel;
    public final ClickableControl actionButton;

    public OptionsBinding(TextView titleLabel, TextView resetLabel, ClickableControl actionButton) {
        this.titleLabel = titleLabel;
        this.resetLabel = resetLabel;
        this.actionButton = actionButton;
    }
}
