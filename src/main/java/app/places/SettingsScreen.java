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
    /** The main screen's where-to field and its ride button: each opens the address search. */
    public BaseViewBinder dropoffButton;
    public BaseViewBinder rideButton;
    /** The main screen's wallet chip: it opens the wallet. */
    public BaseViewBinder walletChip;

    /**
     * The main screen's view model over its views, as the main screen's getter (ViewModelAccessor)
     * reads them from the activity: the wallet chip (20), the map card (23), the header (18), the
     * messages above (header, 21) and the places row below (footer, 17), the two vertical titles
     * (27, 28), the ride button (26) and the where-to field (the getter's last view). The payment
     * row, its subtitle, the shortcuts and their buttons have no view of their own on the main
     * screen: they stay with the activity (22).
     */
    public static SettingsScreen mainScreen() {
        SettingsScreen screen = new SettingsScreen(null);
        screen.paymentRow = new SimpleViewBinder(screen, new app.core2.ViewModelAccessor(22));
        screen.walletChip = new BaseViewBinder(screen, new app.core2.ViewModelAccessor(20));
        screen.addCardRow = new ImageBinder(screen, new app.core2.ViewModelAccessor(23));
        screen.promoRow = new BaseViewBinder(screen, new app.core2.ViewModelAccessor(18));
        screen.shortcutList = new ListBinder(screen, new app.core2.ViewModelAccessor(22));
        screen.menuButton = new ButtonBinder(screen, new app.core2.ViewModelAccessor(22));
        screen.shortcutButton = new ButtonBinder(screen, new app.core2.ViewModelAccessor(22));
        screen.header = new ListDelegate(screen, new app.core2.ViewModelAccessor(21));
        screen.footer = new ListDelegate(screen, new app.core2.ViewModelAccessor(17));
        screen.paymentSubtitle = new TextBinder(screen, new app.core2.ViewModelAccessor(22));
        screen.firstTabTitle = new TextBinder(screen, new app.core2.ViewModelAccessor(27));
        screen.secondTabTitle = new TextBinder(screen, new app.core2.ViewModelAccessor(28));
        screen.rideButton = new BaseViewBinder(screen, new app.core2.ViewModelAccessor(26));
        screen.dropoffButton = new BaseViewBinder(screen, new app.core2.ViewModelAccessor(29));
        return screen;
    }

    /**
     * What the main screen's views report to its presenter: where-to and the ride button open the
     * address search, the wallet chip the wallet, the map card the payment methods.
     */
    public reactive.Observable<Object> mainActions() {
        return reactive.Observable.wrap(io.reactivex.rxjava3.core.Observable.merge(java.util.Arrays.asList(
                clicks(dropoffButton, app.events.MainAction.OPEN_ADDRESS_SEARCH),
                clicks(rideButton, app.events.MainAction.OPEN_ADDRESS_SEARCH),
                clicks(walletChip, app.events.MainAction.OPEN_WALLET),
                clicks(addCardRow, app.events.MainAction.OPEN_PAYMENT_METHODS))));
    }

    private static io.reactivex.rxjava3.core.Observable<Object> clicks(BaseViewBinder binder, app.events.MainAction action) {
        return reactive.Observable.wrap(binder.g()).rx().map(click -> new app.events.MainEvent(action, null));
    }

    /** The screen's toggles, each made when first read. */
    public LazyValue settingsToggle;
    public LazyValue experimentToggle;
    public LazyValue remoteToggle;
    public LazyValue analyticsToggle;

    public SettingsScreen(BinderHost serviceFactory) {
        super(serviceFactory);
    }
}
