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
import sn.com.senexpat.dakar.passager.R;

/**
 * Every binder is a public mutable field that the constructor leaves unset, so each one stays null
 * until something assigns it.
 */
public final class SettingsScreen extends BookingPresenter implements java.util.function.Consumer<Object> {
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
    /** The main screen's wallet chip: it opens the wallet, or tops up the debt it shows. */
    public BaseViewBinder walletChip;
    /** The side menu's rows, one for each of the menu's items: a click selects the item in the menu. */
    public final java.util.Map<fz.MenuItem, BaseViewBinder> menuRows = new java.util.EnumMap<>(fz.MenuItem.class);

    /**
     * The main screen's view model over its views, as the main screen's getter (ViewModelAccessor)
     * reads them from the activity: the wallet chip (20), the map card (23), the promo row (18), the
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
        // What the presenter hands its menu button (IconBinder 1) binds the places row's rows.
        screen.menuButton = new ButtonBinder(screen, new app.core2.ViewModelAccessor(22)) {
            @Override
            public void setClickListener(Object binder) {
                screen.footer.setItemListener(new sections.RowBinderListener((row, view) -> ((adapter.ItemRowBinder) binder).bind(row, (recycler.ItemViewHolder) view)));
            }
        };
        screen.shortcutButton = new ButtonBinder(screen, new app.core2.ViewModelAccessor(22));
        screen.header = new ListDelegate(screen, new app.core2.ViewModelAccessor(21));
        screen.footer = new ListDelegate(screen, new app.core2.ViewModelAccessor(17));
        screen.paymentSubtitle = new TextBinder(screen, new app.core2.ViewModelAccessor(22));
        screen.firstTabTitle = new TextBinder(screen, new app.core2.ViewModelAccessor(27));
        screen.secondTabTitle = new TextBinder(screen, new app.core2.ViewModelAccessor(28));
        screen.rideButton = new BaseViewBinder(screen, new app.core2.ViewModelAccessor(26));
        screen.dropoffButton = new BaseViewBinder(screen, new app.core2.ViewModelAccessor(29));
        int[] rows = {R.id.side_menu_profile, R.id.side_menu_history, R.id.side_menu_wallet, R.id.side_menu_trips,
                R.id.side_menu_rewards, R.id.side_menu_support, R.id.side_menu_referrals, R.id.side_menu_become_a_driver};
        for (fz.MenuItem item : fz.MenuItem.values()) {
            int row = rows[item.ordinal()];
            screen.menuRows.put(item, new BaseViewBinder(screen, target -> ((android.app.Activity) target).findViewById(row)));
        }
        return screen;
    }

    /**
     * What the main screen's views report to its presenter: where-to and the ride button open the
     * address search, the wallet chip the wallet (or the debt's top-up while it shows one), the map
     * card the payment methods, a places row's row its place (or the add-place row, the adding;
     * ScreenValueMapper 6), the location permission granted in its dialog is the permission's
     * result, a side menu row selects its item in the menu.
     */
    public reactive.Observable<Object> mainActions() {
        java.util.List<io.reactivex.rxjava3.core.Observable<Object>> actions = new java.util.ArrayList<>(java.util.Arrays.asList(
                clicks(dropoffButton, app.events.MainAction.OPEN_ADDRESS_SEARCH),
                clicks(rideButton, app.events.MainAction.OPEN_ADDRESS_SEARCH),
                reactive.Observable.wrap(walletChip.g()).rx().map(click -> new app.events.MainEvent(shown.get(app.order.ui.HomeCommand.SHOW_WALLET_DEBT) != null
                        ? app.events.MainAction.TOP_UP_DEBT : app.events.MainAction.OPEN_WALLET, null)),
                clicks(addCardRow, app.events.MainAction.OPEN_PAYMENT_METHODS),
                reactive.Observable.wrap(footer.clicks).rx().map(row -> new app.events.MainEvent(app.events.MainAction.ADDRESS_CAROUSEL_CLICK, new ScreenValueMapper(6).apply(row))),
                reactive.Observable.wrap(dialogs.results).rx()));
        for (java.util.Map.Entry<fz.MenuItem, BaseViewBinder> row : menuRows.entrySet()) {
            actions.add(reactive.Observable.wrap(row.getValue().g()).rx().map(click -> new app.events.MenuEvent(app.events.MenuAction.SELECT_MENU_ITEM, row.getKey())));
        }
        return reactive.Observable.wrap(io.reactivex.rxjava3.core.Observable.merge(actions));
    }

    /** The main screen's dialogs, shown over its activity once bound. */
    public final channels.DialogChannel dialogs = new channels.DialogChannel();

    @Override
    public void bind(Object target) {
        super.bind(target);
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }

    /** What the main screen's presenter told it last, by command. */
    public final java.util.Map<Object, Object> shown = new java.util.HashMap<>();

    /**
     * A command of the main screen's presenter (with its value) shows on its views: the places row
     * and the messages take their items, the add-card card and the ride button show or hide, the
     * wallet chip shows the balance or, while the top-up is offered, the top-up prompt; the location
     * services' request asks for the location permission in the screen's dialogs.
     */
    @Override
    public void accept(Object command) {
        java.util.Map.Entry entry = (java.util.Map.Entry) command;
        Object value = entry.getValue();
        shown.put(entry.getKey(), value);
        switch ((app.order.ui.HomeCommand) entry.getKey()) {
            case SHOW_PLACES_INFO:
                footer.setItems(((app.order.ui.RouteListInfo) value).items);
                return;
            case SHOW_PRIORITY_MESSAGES:
                header.setItems(new java.util.ArrayList<Object>((java.util.Collection) value));
                return;
            case SHOW_ADD_CARD_MESSAGE:
                addCardRow.setShown((Boolean) value);
                return;
            case SHOW_RIDE_BUTTON:
                rideButton.setShown((Boolean) value);
                return;
            case SHOW_WALLET_BALANCE:
                walletChip.setText(formatting.AmountFormatter.DEFAULT.format((app.model.Amount) value));
                return;
            case SHOW_WALLET_TOP_UP:
                walletChip.setValue((Boolean) value ? R.string.Texts_TopUpTitle : null);
                return;
            case REQUEST_LOCATION_SERVICES:
                // The location permission asked for; its grant is the permission's result.
                app.permissions.Permission permission = ((requests.DialogRequest) value).permission;
                dialogs.show(new requests.DialogRequest(permission, (java.util.function.Function<Object, Object>) granted -> Boolean.TRUE.equals(granted)
                        ? new app.events.MainEvent(app.events.MainAction.PERMISSION_RESULT, new permissions.PermissionResult(
                                new String[] {app.dispatch12.PermissionHandler.permissionName(permission)}, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED}))
                        : null));
                return;
            default:
        }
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
