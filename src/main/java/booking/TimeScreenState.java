package booking;

import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binders.ChoiceBinder;
import binders.SwitchBinder;
import binding.BinderHost;

/**
 * The booking time screen: exit and close buttons, book-now and book buttons, the time picker and
 * the note and footer texts.
 */
public final class TimeScreenState extends ViewBinderBase {
    public SimpleViewBinder exitButton;
    public SimpleViewBinder closeButton;
    public SimpleViewBinder bookNowButton;
    public SimpleViewBinder bookButton;
    public SwitchBinder timePicker;
    public ChoiceBinder noteText;
    public ChoiceBinder footerText;

    public TimeScreenState(BinderHost host) {
        super(host);
    }
}
