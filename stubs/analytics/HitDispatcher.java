// Stand-in for Tag Manager's service client (minified as analytics.HitDispatcher): holds the bound
// service binder, if any, through which hits are dispatched and the service reset.
package analytics;

import android.os.RemoteException;

public final class HitDispatcher {
    /** The bound service; null while unbound. */
    public Service service;

    public HitDispatcher(Service service) {
        this.service = service;
    }

    public boolean isAvailable() {
        return service != null;
    }

    /** True when a service is bound; no binding is started here. */
    public boolean ensureBound() {
        return isAvailable();
    }

    /** The service's calls. */
    public interface Service {
        void dispatch() throws RemoteException;

        void reset() throws RemoteException;
    }
}
