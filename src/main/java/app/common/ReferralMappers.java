package app.common;


import app.referral.ReferralItem;
import app.route.RouteAction;

import java.util.function.Function;

/**
 * The referral page's mappings, by kind: 23 and 24 find the page's state view and its action list
 * in the bound screen (its title and referrals list); 25 makes a referral row of a referral the server sent.
 */
public final class ReferralMappers implements Function<Object, Object> {
    public final int kind;

    public ReferralMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 23:
            case 24:
                // The referral screen's title and list, as the screen's value extractors read them.
                return new app.dispatch2.ValueExtractor(kind).apply(value);
            case 25:
                return new ReferralItem((RouteAction) value);
            default:
                throw new IllegalStateException("No mapping of kind " + kind);
        }
    }
}
