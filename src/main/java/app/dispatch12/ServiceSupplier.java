package app.dispatch12;

import com.lanviren.taxi.customer.application.PassengerApp;

import java.util.function.Supplier;

import app.di.LazyProvider;
import storage.Storage;

/**
 * Mode 0 builds an AppService; mode 2 tells whether the network is up; any other mode builds a PermissionManager wired to activity events.
 */
public final class ServiceSupplier implements Supplier {
    public final int mode;
    public final ServiceModule owner;

    public ServiceSupplier(ServiceModule owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.mode) {
            case 0:
                return new AppService((PassengerApp) this.owner.app);
            case 2: {
                // Whether the device has a network connection now.
                android.net.NetworkInfo network = ((android.net.ConnectivityManager) ((PassengerApp) this.owner.app).getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                return network != null && network.isConnected();
            }
            default:
                ServiceModule module = this.owner;
                PermissionHandler permissionManager = new PermissionHandler((PassengerApp) module.app, (Storage) ((LazyProvider) module.storageProvider).get());
                z60.l events = (z60.l) module.events;
                // Each call builds a new manager and adds a new subscription on the shared events
                // stream.
                permissionManager.setActivitySource(events);
                events.d(new h70.i_2(new StreamStepHandler(permissionManager, 4), e70.e_2.e));
                return permissionManager;
        }
    }
}
