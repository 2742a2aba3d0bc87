package app.navigation;

import java.util.Optional;

/**
 * Lets a screen's result through only when the screen gave one: not null, a present Optional, or
 * a true flag. kind tells which screen's result it checks; as a function (kind 18), it gives the
 * closed cancel screen's back action.
 */
public final class ResultCheck implements c70.j_2<Object>, c70.i_2<Object, Object> {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object result) {
        if (kind == 20) {
            // The coupon screen's result is the coupon it applied (none for a referral joined).
            result = ((app.filter2.CouponCodeScreen) result).couponResult;
        }
        if (result instanceof Optional) {
            return ((Optional<?>) result).isPresent();
        }
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return result != null;
    }

    @Override
    public Object apply(Object screen) {
        return ((app.filter2.OrderCancelPresenter) screen).backAction;
    }
}
