package app.api;

import app.model.EntityId;

/** The service's configuration for the session: the environment it runs in and its payment account. */
public final class ServiceConfig {
    public EnvironmentType environment;
    public EntityId paymentId;
}
