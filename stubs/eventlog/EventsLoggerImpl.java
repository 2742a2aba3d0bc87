// Stand-in for the Facebook SDK's app events logger (eventlog.EventsLoggerImpl): no events service
// here, so purchases are written to the log only.
package eventlog;

import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public final class EventsLoggerImpl {
    public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters, boolean implicit, Object operationalData) {
        Log.i("EventsLogger", "purchase " + amount + " " + currency);
    }
}
