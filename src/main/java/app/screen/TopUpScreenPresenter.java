package app.screen;

import app.icons.IconProvider;
import app.services.ServiceProvider;
import app.ride.session.SessionHolder;
import app.ui.Screen;
import booking.BookingPresenter;
import resources.StringsProvider;
import styling.StyleSource;
import util.Strings;

/**
 * The screen a presenter builds, of one kind: the view model of that kind (read as binding and
 * as view; the presenter fills its binders) and what the screen's views are filled from: its
 * icons, texts, styles and session. The source is what the presenter's graph hands in; a source
 * that is the screen's service provider gives the services it holds (a screen component, the app's). Binding the screen to a
 * view binds its view model.
 */
public class TopUpScreenPresenter extends BookingPresenter implements Screen, app.presenter.CheckoutScreenPresenter, app.navigation.RouterNavigator, java.util.function.Consumer<Object> {
    /** What the screen was built from. */
    public final Object source;
    public final int kind;
    /** The screen's view model; view is the same object. */
    public final Object binding;
    public final Object view;
    public final ServiceProvider services;
    public final IconProvider icons;
    public final IconProvider iconProvider;
    public final IconProvider iconSet;
    public final StringsProvider strings;
    public final SessionHolder session;
    public final StyleSource styleSource;
    /** The texts of the payment cards and notification screens. */
    public final app.texts.TextsProvider texts;

    public TopUpScreenPresenter(Object source, int kind) {
        super(source instanceof binding.BinderHost ? (binding.BinderHost) source : null);
        this.source = source;
        this.kind = kind;
        // A screen component, or the app (a context holder), gives the app's services.
        this.services = source instanceof ServiceProvider ? (ServiceProvider) source
                : source instanceof di.ScreenComponent ? ((di.ScreenComponent) source).appModule.appComponent.provideServiceProvider()
                : source instanceof analytics.ContextHolder ? ((com.lanviren.taxi.customer.application.PassengerApp) ((analytics.ContextHolder) source).context).serviceProvider : null;
        this.icons = (IconProvider) service(IconProvider.class);
        this.iconProvider = icons;
        this.iconSet = icons;
        this.strings = (StringsProvider) service(StringsProvider.class);
        this.session = (SessionHolder) service(SessionHolder.class);
        this.styleSource = (StyleSource) service(StyleSource.class);
        this.texts = (app.texts.TextsProvider) service(app.texts.TextsProvider.class);
        this.binding = createBinding(kind);
        this.view = binding;
    }

    /** The router the top-up screen's navigator opens screens through; null for a screen of a kind. */
    public Object router;

    /** The top-up screen's navigator: the screens it opens go through router. */
    public TopUpScreenPresenter(Object router) {
        this(router, 0);
        this.router = router;
    }

    /** The view model of a kind. */
    private static Object createBinding(int kind) {
        switch (kind) {
            case 1:
                return new app.binding.TripFragment(null);
            case 3:
                return new app.views.TimeZoneView();
            case 8:
                return new binding.AccountEditBinding();
            case 9:
                return new paymentbinding.PaymentInstructionScreen();
            case 4: {
                // The transactions screen: its title, filter chips, list and empty placeholder over TransactionsActivity's views.
                app.tiles.TileScreen screen = new app.tiles.TileScreen(null);
                screen.header = new app.list2.SectionDelegate(screen, new app.config.SwitchFunction(19));
                screen.actions = new app.list2.ListDelegate(screen, new app.config.SwitchFunction(20));
                screen.banner = new app.list2.HeaderListDelegate(screen, new app.config.SwitchFunction(21));
                screen.footer = new app.list2.SectionDelegate(screen, new app.config.SwitchFunction(22));
                screen.backButton = new app.list2.SectionDelegate(screen, target -> null);
                return screen;
            }
            case 14:
                return new app.topup.views.TopUpViews();
            case 17:
                return new app.databinding.CardsBinding();
            case 20:
                return new app.views.CodeEntryViews();
            default:
                return null;
        }
    }

    private Object service(Class<?> type) {
        return services != null ? services.services.get(type) : null;
    }

    /** Gives the screen's string table as it stands when asked. */
    public interface TableSource {
        app.strings.StringTable current();
    }

    /** The screen's texts of the app's config (its footer among them), read when asked: the resources named "Config_" and the method's name. */
    public final TableSource configProvider = () -> app.strings.ResourceStringTable.of(app.core.AppContext.application().getResources(), app.core.AppContext.application().getPackageName(), "Config_");

    /** The screen's string table, as the app's services hold it. */
    public app.strings.StringTable getStrings() {
        return (app.strings.StringTable) service(app.strings.StringTable.class);
    }

    /** The screen's texts in the current language. */
    public Strings texts() {
        return strings.current();
    }

    /** The texts of the screen's own labels in the current language. */
    public Strings localization() {
        return strings.current();
    }

    /** The screen's labels in the current language: its header and description. */
    public Labels getLabels() {
        return new Labels(strings.current());
    }

    /** The screen's labels as they stand when asked: its back button reads its label from them. */
    public final java.util.function.Supplier<Labels> stateSource = this::getLabels;

    /** A screen's header and description, read from the texts of one language. */
    public static final class Labels {
        private final Strings strings;

        public Labels(Strings strings) {
            this.strings = strings;
        }

        public String getHeader() {
            return strings.timeZoneHeader();
        }

        public String getDescription() {
            return strings.timeZoneDescription();
        }

        /** The back button's label: what closing the screen is described as. */
        public String getLabel() {
            return strings.closeDescription();
        }
    }

    @Override
    public void bind(Object target) {
        super.bind(target);
        if (binding instanceof app.list2.ViewBinderBase) {
            ((app.list2.ViewBinderBase) binding).bind(target);
        }
    }

    /** An event the screen is told to show goes to its view model, where that takes events. */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object event) {
        if (binding instanceof app.tiles.TileScreen && event instanceof java.util.Map.Entry) {
            showTiles((app.tiles.TileScreen) binding, (java.util.Map.Entry<?, ?>) event);
        } else if (binding instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) binding).accept(event);
        }
    }

    /**
     * The transactions screen shows what it is told: its filter chips (the one picked highlighted),
     * each transaction (its date, its signed amount) under the header of its kind, the placeholder
     * only while there are none.
     */
    private void showTiles(app.tiles.TileScreen screen, java.util.Map.Entry<?, ?> command) {
        if (command.getKey() == app.topup.ui.FilterEventType.SET_FILTER) {
            app.topup.ui.FilterEvent filter = (app.topup.ui.FilterEvent) command.getValue();
            java.util.List<Object> chips = new java.util.ArrayList<>();
            for (app.payment6.PaymentType type : filter.filters) {
                chips.add(new app.tiles.StatusRow(type, getStrings(), type == filter.selected));
            }
            screen.actions.setItems(chips);
        } else if (command.getKey() == app.topup.ui.TransactionsCommand.SHOW_TRANSACTIONS) {
            java.util.Map<app.payment6.PaymentType, java.util.List<Object>> byKind = new java.util.LinkedHashMap<>();
            for (Object transaction : ((app.topup.ui.TransactionList) command.getValue()).transactions.values()) {
                app.payment6.PaymentRequest request = (app.payment6.PaymentRequest) transaction;
                byKind.computeIfAbsent(request.content, kind -> new java.util.ArrayList<>())
                        .add(new app.tiles.ItemRow(request, new format.Formatters(java.util.Locale.getDefault()), formatting.AmountFormatter.DEFAULT));
            }
            java.util.List<Object> sections = new java.util.ArrayList<>();
            for (java.util.Map.Entry<app.payment6.PaymentType, java.util.List<Object>> kind : byKind.entrySet()) {
                String title = new app.tiles.StatusRow(kind.getKey(), getStrings(), false).label;
                sections.add(new app.util4.KeyValuePair(new app.tiles.HeaderRow(title, kind.getKey().ordinal()), kind.getValue()));
            }
            screen.banner.setSections(sections);
            screen.footer.setVisible(sections.isEmpty());
        }
    }

    /**
     * The events of the screen's views: its view model's; the transactions list, once shown, asks for the wallet's
     * transactions, a chip tapped sets its kind as the filter and a transaction's row opens it.
     */
    @Override
    public io.reactivex.rxjava3.core.Observable<?> viewEvents() {
        if (binding instanceof app.tiles.TileScreen) {
            app.tiles.TileScreen screen = (app.tiles.TileScreen) binding;
            app.media.MultiTaskHandler m = new app.media.MultiTaskHandler(this, (java.util.function.BiFunction<Enum, Object, Object>) commands.CommandEvent::new);
            m.addSubscription(io.reactivex.rxjava3.core.Observable.just(new commands.CommandEvent(commands.CommandType.LOAD_ACCOUNT_COUNT, null)));
            m.subscribeMapped(screen.actions.sourceRelay, commands.CommandType.SET_FILTER, new app.config.SwitchFunction(23));
            m.subscribeMapped(screen.banner.clickRelay, commands.CommandType.OPEN_PAYMENT_REQUEST, new app.config.SwitchFunction(24));
            return m.toFlowable().rx();
        }
        return binding instanceof app.list2.ViewBinderBase ? ((app.list2.ViewBinderBase) binding).viewEvents() : super.viewEvents();
    }

    @Override
    public void unbind() {
        super.unbind();
        if (binding instanceof app.list2.ViewBinderBase) {
            ((app.list2.ViewBinderBase) binding).unbind();
        }
    }

}
