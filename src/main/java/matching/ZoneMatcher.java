package matching;

import java.util.function.Predicate;

import app.api.RegionRef;
import app.model.AccountKey;
import app.model.GeoLocation;

import com.google.android.gms.internal.measurement.l4_2;

/**
 * Kind 0: keeps the zones whose outline holds the account's location (its latitude and
 * longitude).
 */
public final class ZoneMatcher implements Predicate<Object> {
    public final AccountKey accountKey;
    public final int kind;

    public ZoneMatcher(AccountKey accountKey, int kind) {
        this.accountKey = accountKey;
        this.kind = kind;
    }

    @Override
    public boolean test(Object zone) {
        return l4_2.l(new GeoLocation(accountKey.latitude, accountKey.longitude, null), (RegionRef) zone);
    }
}
