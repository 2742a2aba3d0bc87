package app.places;

import app.list2.BaseViewBinder;
import app.list2.ButtonBinder;
import app.list2.ImageBinder;
import app.list2.ListBinder;
import app.list2.ListDelegate;
import binding.BinderHost;
import app.list2.SimpleBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextBinder;
import lazy.LazyValue;
import booking.BookingPresenter;

/**
 * Every binder is a public mutable field that the constructor leaves unset, so each one stays null
 * until something assigns it.
 */
public final class SettingsScreen extends BookingPresenter {
    public TextBinder titleField;
    public TextBinder subtitleField;
    public TextBinder hintField;
    public TextBinder labelField;
    public ButtonBinder toggleOn;
    public ButtonBinder toggleOff;
    public BaseViewBinder actionOne;
    public BaseViewBinder actionTwo;
    public ListDelegate header;
    public BaseViewBinder actionThree;
    public BaseViewBinder primaryButton;
    public ListBinder list;
    public ListDelegate footer;
    public ImageBinder progress;
    public BaseViewBinder secondaryButton;
    public SimpleBinder leftIcon;
    public SimpleBinder rightIcon;
    public SimpleBinder topIcon;
    public SimpleBinder bottomIcon;
    public TextBinder errorField;
    /** The main screen's rows: payment, add card and promo, shortcuts, the menu and the two tabs. */
    public SimpleViewBinder paymentRow;
    public ImageBinder addCardRow;
    public BaseViewBinder promoRow;
    public ListBinder shortcutList;
    public ButtonBinder shortcutButton;
    public TextBinder paymentSubtitle;
    public ButtonBinder menuButton;
    public TextBinder firstTabTitle;
    public TextBinder secondTabTitle;

    /** The screen's toggles, each made when first read. */
    public LazyValue settingsToggle;
    public LazyValue experimentToggle;
    public LazyValue remoteToggle;
    public LazyValue analyticsToggle;

    public SettingsScreen(BinderHost serviceFactory) {
        super(serviceFactory);
    }
}
