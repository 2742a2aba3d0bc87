package com.lanviren.taxi.customer.view;

import app.registry.EndpointRegistry;
import java.io.IOException;
import org.junit.rules.ExternalResource;
import server.LocalServer;

/**
 * The stand-in server of a test class (its class rule): the app is pointed at it for the class's tests, and it closes after them.
 * What reaches the app's error handler (the reactive core's global handler) meanwhile fails the class, as does an error that
 * the app logs with a throwable; FlowController's refusal of a controller asked for twice (a repeated tap) is let through, and
 * so is the top-up's error that the app logs when a payment screen closed unpaid ends the top-up.
 */
public final class StandInServer extends ExternalResource {
    public final LocalServer server;
    private final java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();

    public StandInServer() {
        try {
            server = new LocalServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stand-in server of a test class whose server reads a data file of its own for a setting (as passager.server.wallets),
     * a setting then its file, for each: the setting names it while the server reads its data, then stands as it was.
     */
    public static StandInServer withData(String... settingsAndFiles) {
        String[] before = new String[settingsAndFiles.length];
        for (int i = 0; i < settingsAndFiles.length; i += 2) {
            before[i] = System.getProperty(settingsAndFiles[i]);
            System.setProperty(settingsAndFiles[i], settingsAndFiles[i + 1]);
        }
        try {
            return new StandInServer();
        } finally {
            for (int i = 0; i < settingsAndFiles.length; i += 2) {
                if (before[i] == null) {
                    System.clearProperty(settingsAndFiles[i]);
                } else {
                    System.setProperty(settingsAndFiles[i], before[i]);
                }
            }
        }
    }

    /** What is read of the server's state, read under its lock, as its connection thread changes it. */
    public <T> T read(java.util.function.Function<server.ServerState, T> read) {
        synchronized (server.state) {
            return read.apply(server.state);
        }
    }

    /** The payment accounts the server keeps, as they stand: read under the server's lock, as its connection thread changes them. */
    public java.util.List<app.api.ApiPaymentAccount> accounts() {
        synchronized (server.state) {
            return new java.util.ArrayList<>(server.state.payments.accounts.values());
        }
    }

    /** The service classes of the server's fares (fares.tsv), each once: read under its lock. */
    public int serviceClasses() {
        return read(state -> (int) state.fares().stream().map(fare -> fare[3]).distinct().count());
    }

    /** The id of the order the server took last (of those it holds, the newest). */
    public app.model.EntityId lastOrder() {
        return server.state.orders().get(0).orderId;
    }

    @Override
    protected void before() {
        System.setProperty(EndpointRegistry.SERVER_URL, server.url());
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(errors::add);
        java.io.OutputStream echo = System.getProperty("robolectric.logging") != null ? System.out : java.io.OutputStream.nullOutputStream();
        ThreadLocal<String> line = new ThreadLocal<>();
        org.robolectric.shadows.ShadowLog.stream = new java.io.PrintStream(echo, true) {
            @Override
            public void println(String text) {
                line.set(text);
                super.println(text);
            }

            @Override
            public void println(Object logged) {
                String text = String.valueOf(line.get());
                if (logged instanceof Throwable && text.startsWith("E/") && !text.startsWith("E/FlowController: ") && !text.startsWith("E/WalletTopUpScreen: Error on topUp wallet by ")) {
                    errors.add(new AssertionError("logged: " + text, (Throwable) logged));
                }
                super.println(logged);
            }
        };
    }

    @Override
    protected void after() {
        System.clearProperty(EndpointRegistry.SERVER_URL);
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(null);
        org.robolectric.shadows.ShadowLog.stream = null;
        try {
            server.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!errors.isEmpty()) {
            AssertionError failure = new AssertionError(errors.size() + " error(s) reached the app's error handler or its log", errors.get(0));
            errors.stream().skip(1).forEach(failure::addSuppressed);
            throw failure;
        }
    }
}
