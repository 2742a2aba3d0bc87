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
     * header over its rows; the service's name, description, seats and image.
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
        if (command.type == app.order.ui.MeasureAction.SHOW_SERVICE_IMAGE) {
            layout.serviceImage.image.set(command.payload);
        }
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
