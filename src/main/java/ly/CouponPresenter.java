package ly;

import java.util.HashMap;
import java.util.Map;

import app.list2.ViewContext;

/**
 * The view model of the coupon code screen: its binding, its texts (from the current language's
 * table) and the router the screen goes back through.
 */
public final class CouponPresenter {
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

    public CouponScreenTexts getStrings() {
        return strings;
    }

    public void setStrings(CouponScreenTexts strings) {
        this.strings = strings;
    }
}
