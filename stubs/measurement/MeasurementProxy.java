// Stand-in for the measurement service's binder proxy (minified as measurement.MeasurementProxy).
package measurement;

import android.os.RemoteException;

import java.util.Map;

public interface MeasurementProxy {
    Map fetchMetrics() throws RemoteException;
}
