package com.lanviren.taxi.customer.view;

import app.registry.EndpointRegistry;
import java.io.IOException;
import org.junit.rules.ExternalResource;
import server.LocalServer;

/** The stand-in server of a test class (its class rule): the app is pointed at it for the class's tests, and it closes after them. */
public final class StandInServer extends ExternalResource {
    public final LocalServer server;

    public StandInServer() {
        try {
            server = new LocalServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void before() {
        System.setProperty(EndpointRegistry.SERVER_URL, server.url());
    }

    @Override
    protected void after() {
        System.clearProperty(EndpointRegistry.SERVER_URL);
        try {
            server.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
