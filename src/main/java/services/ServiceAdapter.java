package services;

import app.services.ServiceProvider;

/** The session's services as the screens' factories hand them on. */
public final class ServiceAdapter {
    public final ServiceProvider services;

    public ServiceAdapter(ServiceProvider services) {
        this.services = services;
    }
}
