package app.serviceclass;

import logging.Logger;

/** Shared parts of the service class (vehicle class) selection. */
public final class ServiceClasses {
    public static final Logger LOGGER = Logger.forClass(ServiceClasses.class);

    private ServiceClasses() {
    }
}
