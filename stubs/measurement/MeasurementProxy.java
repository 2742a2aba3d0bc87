// Stand-in for the measurement service's binder proxy (minified as measurement.MeasurementProxy).
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Map;

public interface MeasurementProxy {
    Map fetchMetrics() throws RemoteException;

    void logEvent(long timestamp, Bundle params, String origin, String name) throws RemoteException;
}
