package app.flow2;

import android.os.SystemClock;

import java.util.function.Supplier;

import binders.Navigator;
import app.context2.CreditCardController;
import startup.InitState;
import ui.connectionstatus.ConnectionStatusPresenter;

/**
 * Initializes the app before sign-in: the component the supplier gives is made once; while it is
 * made, the connection status screen (child) may be shown, reporting to listener. The step is
 * complete once the app is initialized.
 */
public final class InitializeAppStep extends AppStep {
    public final Supplier initializerSupplier;
    public final Initializer initializer = new Initializer();
    public final AuthHint auth = new AuthHint();
    public Navigator listener;
    public ConnectionStatusPresenter child;

    public InitializeAppStep(CreditCardController creditCardController, Supplier initializerSupplier) {
        super(creditCardController);
        this.initializerSupplier = initializerSupplier;
    }

    @Override
    public final String getStepName() {
        return "InitializeAppStep";
    }

    @Override
    public final boolean isComplete() {
        return completed || initializer.isInitialized();
    }

    @Override
    public final void execute() {
        if (!canRun()) {
            return;
        }
        initializer.setState(InitState.InitializingApp);
        initializer.timer.start();
        if (initializer.isInitialized()) {
            initializer.onAlreadyInitialized();
            return;
        }
        initializer.initializeApp();
    }

    /** Where the app's initialization has got to, and how long it took. */
    public final class Initializer {
        public InitState state;
        public Object component;
        public final Timer timer = new Timer();

        public void setState(InitState state) {
            this.state = state;
        }

        public boolean isInitialized() {
            return component != null;
        }

        public void onAlreadyInitialized() {
            timer.stop();
            finish();
        }

        /** Makes the app's component, then the step is done. */
        public void initializeApp() {
            component = initializerSupplier.get();
            timer.stop();
            finish();
        }
    }

    /** Measures the time from start to stop, in milliseconds of uptime. */
    public static final class Timer {
        public long startedAt;
        public long elapsed;

        public void start() {
            startedAt = SystemClock.uptimeMillis();
        }

        public void stop() {
            elapsed = SystemClock.uptimeMillis() - startedAt;
        }
    }

    /** The hint the connection status screen shows while it waits. */
    public static final class AuthHint {
        public String hint;
    }
}
