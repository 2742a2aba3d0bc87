package app.dispatch12;

import com.lanviren.taxi.customer.application.PassengerApp;

/**
 * The app-wide service: gives the application to the parts that need it.
 */
public final class AppService {
    public final PassengerApp app;

    public AppService(PassengerApp app) {
        this.app = app;
    }
}
