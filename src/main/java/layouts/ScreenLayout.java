package layouts;

import app.di.AppComponent;
import app.icons.IconProvider;
import app.list2.ViewBinderBase;
import app.services.ServiceProvider;
import bindings.WalletTopUpBinding;
import screens.ScreenContext;
import util.Strings;

/**
 * A screen's view model as its screen builds it, over the screen's context: the binding that the
 * kind picks (21: the wallet top-up screen's), the icons it shows, its strings and its texts.
 */
public final class ScreenLayout extends ViewBinderBase implements java.util.function.Consumer<Object> {
    /** The screen's texts that come from the graph's text tables. */
    public static final class Resources {
        public final AppComponent component;

        public Resources(AppComponent component) {
            this.component = component;
        }

        public WalletScreenTexts texts() {
            return new WalletScreenTexts(component.strings());
        }
    }

    /** The texts of the wallet screens. */
    public static final class WalletScreenTexts {
        public final Strings strings;

        public WalletScreenTexts(Strings strings) {
            this.strings = strings;
        }

        public String walletTitle() {
            return strings.walletTitle();
        }
    }

    public final int kind;
    public final AppComponent component;
    public final Object binding;
    public final IconProvider icons;
    public final Resources resources;

    public ScreenLayout(ScreenContext context, int kind) {
        this(((ServiceProvider) context).component.appComponent, kind);
    }

    private ScreenLayout(AppComponent component, int kind) {
        super(component.provideViewContext());
        this.kind = kind;
        this.component = component;
        this.icons = component.icons();
        this.resources = new Resources(component);
        this.binding = new WalletTopUpBinding(this);
    }

    public Strings strings() {
        return component.strings();
    }

    /** The confirm button's action (the event its click is), as the screen's events. */
    @Override
    public io.reactivex.rxjava3.core.Observable<?> viewEvents() {
        return reactive.Observable.wrap(((WalletTopUpBinding) binding).button.a).rx();
    }

    /**
     * What its screen tells it: the top-up's payment info shows its amount; a failed top-up, the payment error;
     * while the top-up is sent (its progress), confirm takes no tap, and confirm is enabled as told.
     */
    @Override
    public void accept(Object event) {
        java.util.Map.Entry<?, ?> command = event instanceof java.util.Map.Entry ? (java.util.Map.Entry<?, ?>) event : null;
        if (command != null && command.getKey() == app.topup.ui.WalletAction.SHOW_PAYMENT_INFO) {
            app.model.Amount amount = ((app.topup.ui.TopUpScreenState) command.getValue()).currencyOne;
            ((WalletTopUpBinding) binding).amount.setValue(amount == null ? null : amount.value + " " + amount.currency);
        } else if (command != null && command.getKey() == app.topup.ui.WalletAction.SHOW_ERROR_ON_TOP_UP) {
            ((WalletTopUpBinding) binding).hint.setValue(strings().paymentErrorMessage());
        } else if (command != null && command.getKey() == app.topup.ui.WalletAction.SHOW_PROGRESS) {
            ((WalletTopUpBinding) binding).button.setLoading((Boolean) command.getValue());
        } else if (command != null && (command.getKey() == app.topup.ui.WalletAction.ENABLE_CONFIRM || command.getKey() == commands.WalletTopUpCommandType.ENABLE_CONFIRM)) {
            ((WalletTopUpBinding) binding).button.setEnabled((Boolean) command.getValue());
        }
    }
}
