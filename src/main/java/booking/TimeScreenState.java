package booking;

import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binders.ChoiceBinder;
import binders.SwitchBinder;
import binding.BinderHost;

/**
 * The booking time screen: exit and close buttons, book-now and book buttons, the time picker and
 * the note and footer texts (the preorder screen's texts and book button come from
 * PreorderTimeBinding).
 */
public final class TimeScreenState extends yy.PreorderTimeBinding {
    public SimpleViewBinder exitButton;
    public SimpleViewBinder closeButton;
    public SimpleViewBinder bookNowButton;
    public SwitchBinder timePicker;
    public ChoiceBinder noteText;
    public ChoiceBinder footerText;

    public TimeScreenState(BinderHost host) {
        super(host);
    }
}
