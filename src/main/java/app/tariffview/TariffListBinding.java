package app.tariffview;

import app.icons.IconSet;
import app.labels.TariffLabels;
import binding.BinderHost;
import di.ScreenComponent;
import util.Strings;

/**
 * The tariff list screen's binding, as the screen component gives it (kind 2): the screen's views,
 * its icons, its texts and the titles of its sections.
 */
public final class TariffListBinding implements BinderHost, TariffLabels, java.util.function.Consumer<Object> {
    public final ScreenComponent component;
    public final int kind;
    public final TariffListLayout layout = new TariffListLayout(this);
    public final IconSet icons;
    public final Localization localization;

    public TariffListBinding(ScreenComponent component, int kind) {
        this.component = component;
        this.kind = kind;
        this.icons = component.appModule.appComponent.icons();
        this.localization = new Localization(component.appModule.appComponent.serviceProvider().strings());
    }

    /** Binds the screen's views to the screen that shows them. */
    public void bind(Object screen) {
        layout.bind(screen);
    }

    /**
     * Shows what the tariff list's presenter tells the screen: the tariffs, each section a tariff's
     * header over its rows; the service's name, description and seats; the payment methods' icons,
     * the estimated price and the service's image.
     */
    @Override
    public void accept(Object event) {
        app.order.ui.ServiceEvent command = (app.order.ui.ServiceEvent) event;
        if (command.type == app.order.ui.MeasureAction.SHOW_TARIFFS) {
            layout.tariffList.setSections((java.util.List) command.payload);
        }
        if (command.type == app.order.ui.MeasureAction.SHOW_SERVICE_INFO) {
            // The service's name and description, and the seats it offers.
            app.order.ui.ServiceInfo info = (app.order.ui.ServiceInfo) command.payload;
            layout.serviceName.setValue(info.tariff.name);
            layout.serviceDescription.setValue(info.tariff.description);
            layout.seats.setValue(String.valueOf(info.passengersCount));
        }
        if (command.type == app.order.ui.MeasureAction.SHOW_PAYMENT_INFO) {
            // One icon for each payment method that the tariffs take (a method with no icon shows none).
            java.util.List<Object> paymentIcons = new java.util.ArrayList<>();
            for (Object method : (java.util.Collection) command.payload) {
                String key = iconKey(((app.api.PaymentMethod2) method).paymentMethodType);
                if (key != null) {
                    paymentIcons.add(icons.get(key));
                }
            }
            layout.paymentIcons.setItems(paymentIcons);
        }
        if (command.type == app.order.ui.MeasureAction.SHOW_ESTIMATION_COST) {
            // The estimated price, from its least to its most; none without an estimate.
            app.order.ui.TripCostInfo cost = (app.order.ui.TripCostInfo) command.payload;
            layout.price.setValue(cost == null ? null : priceRange(cost));
        }
        if (command.type == app.order.ui.MeasureAction.SHOW_SERVICE_IMAGE) {
            layout.serviceImage.image.set(command.payload);
        }
    }

    /** The icon of a payment type, by the names the order screens show them with; null for one with none. */
    private static String iconKey(app.api.PaymentType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case CASH:
                return "PAYMENT_CASH";
            case CREDIT_CARD:
                return cardicons.CardIcons.iconKey(null);
            case TERMINAL:
                return "PAYMENT_TERMINAL";
            case WALLET:
                return "PAYMENT_WALLET";
            case CORPORATE_ACCOUNT:
                return "PAYMENT_CORPORATE";
            case APPLE_PAY:
                return "APPLE_PAY";
            default:
                return null;
        }
    }

    /** An estimate (minor units) as its range in the app's money format: "1500 - 2000 XOF", or one amount where both ends meet. */
    private static String priceRange(app.order.ui.TripCostInfo cost) {
        app.model.Currency currency = app.model.Currency.of(cost.currency);
        String max = formatting.AmountFormatter.DEFAULT.format(new app.model.Amount(cost.maxCost.longValue(), currency));
        return java.util.Objects.equals(cost.minCost, cost.maxCost) ? max
                : formatting.AmountFormatter.DEFAULT.format(new app.model.Amount(cost.minCost.longValue(), currency), false) + " - " + max;
    }

    /** The titles of the screen's sections, in the app's texts. */
    public TariffLabels labels() {
        return this;
    }

    @Override
    public String serviceTitle() {
        return localization.texts().serviceTitle();
    }

    @Override
    public String fareTitle() {
        return localization.texts().fareTitle();
    }

    @Override
    public String paymentTitle() {
        return localization.texts().paymentTitle();
    }

    @Override
    public String fareRowTitle(int type, boolean fixed) {
        return localization.texts().fareRowTitle(type, fixed);
    }

    @Override
    public String fareIncluded() {
        return localization.texts().fareIncluded();
    }

    @Override
    public String taximeterModeText(pricing.TaximeterMode mode) {
        return localization.texts().taximeterModeText(mode);
    }

    /** The screen's texts, in the user's language. */
    public static final class Localization {
        private final Strings texts;

        public Localization(Strings texts) {
            this.texts = texts;
        }

        public Strings texts() {
            return texts;
        }
    }
}
