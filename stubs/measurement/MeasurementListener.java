// Stand-in for Tag Manager's custom evaluator binder proxy (minified as measurement.MeasurementListener).
package measurement;

import android.os.RemoteException;

import java.util.Map;

public interface MeasurementListener {
    Object evaluate(String name, Map args) throws RemoteException;
}
