package ly;

import java.util.HashMap;
import java.util.Map;

import app.list2.ViewContext;

/**
 * The view model of the coupon code screen: its binding, its texts (from the current language's
 * table) and the router the screen goes back through.
 */
public final class CouponPresenter implements java.util.function.Consumer<Object> {
    /** The coupon screen's texts, by name, from one language's table. */
    public static final class CouponScreenTexts {
        public final Map<String, String> table;

        public CouponScreenTexts(Map<String, String> table) {
            this.table = table;
        }

        public String couponTitle() {
            return table.get("coupon_title");
        }

        public String couponHint() {
            return table.get("coupon_hint");
        }
    }

    public final ViewContext host;
    public final int kind;
    public final Object binding;
    public navigation.Router router;
    private util.Strings errorTexts;
    private CouponScreenTexts strings = new CouponScreenTexts(new HashMap<>());

    public CouponPresenter(ViewContext host, int kind) {
        this.host = host;
        this.kind = kind;
        this.binding = new CouponBinding(host);
    }

    /**
     * The screen's actions, as the promo code events its controller handles: each code the user
     * types (CHANGE_CODE, the text; empty for none) and each tap of the action button (ACTIVATE_PROMO).
     */
    public reactive.Observable<Object> actions() {
        CouponBinding screen = (CouponBinding) binding;
        app.media.MultiTaskHandler handler = new app.media.MultiTaskHandler(this, new app.account.PairFactory(8));
        handler.bindMapped(screen.input.textChanges, app.events.PromoCodeAction.CHANGE_CODE,
                (java.util.function.Function<java.util.Optional<String>, String>) text -> text.orElse(""));
        handler.bindClicks(screen.actionButton, app.events.PromoCodeAction.ACTIVATE_PROMO);
        return handler.toFlowable();
    }

    /** Binds the screen's views in the activity, whose resources give the texts of the code's errors. */
    public void bind(android.app.Activity activity) {
        ((CouponBinding) binding).bind(activity);
        errorTexts = new util.Strings(activity.getResources());
    }

    /**
     * A command of the screen's controller (a CouponAction with its value): SHOW_ERROR shows the
     * server's ValidationResult for the code on the input (null clears it).
     */
    @Override
    public void accept(Object command) {
        java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) command;
        if (entry.getKey() == app.order.ui.CouponAction.SHOW_ERROR) {
            app.api.ValidationResult result = (app.api.ValidationResult) entry.getValue();
            ((CouponBinding) binding).input.showError(result == null ? null
                    : result == app.api.ValidationResult.INVALID ? errorTexts.invalidCodeText()
                    : result == app.api.ValidationResult.VALID_ALREADY_JOINED ? errorTexts.codeUnavailableText()
                    : result == app.api.ValidationResult.VALID_EXPIRED ? errorTexts.codeAlreadyUsedText() : result.toString());
        }
    }

    public CouponScreenTexts getStrings() {
        return strings;
    }

    public void setStrings(CouponScreenTexts strings) {
        this.strings = strings;
    }
}
