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

    public CouponScreenTexts getStrings() {
        return strings;
    }

    public void setStrings(CouponScreenTexts strings) {
        this.strings = strings;
    }
}
