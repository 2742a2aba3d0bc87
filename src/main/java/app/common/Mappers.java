package app.common;

import android.view.View;

import app.referral.ReferralItem;
import app.route.RouteAction;

import java.util.function.Function;

/**
 * The referral page's mappings, by kind: 23 and 24 find the page's state view and its action list
 * in the bound screen (by the views' tags); 25 makes a referral row of a referral the server sent.
 */
public final class Mappers implements Function<Object, Object> {
    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 23:
                return find(value, "pageState");
            case 24:
                return find(value, "actionState");
            case 25:
                return new ReferralItem((RouteAction) value);
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }

    private static View find(Object target, String tag) {
        return target instanceof View ? ((View) target).findViewWithTag(tag) : null;
    }
}
