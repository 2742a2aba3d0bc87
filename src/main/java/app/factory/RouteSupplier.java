/*
 * Builds one of three screens from a holder's provider, picked by kind. Kind 0 is a
 * verification-code screen that slides TO_BOTTOM. Kind 1 is a settings screen created with mode 2
 * that slides LEFT_TO_RIGHT. Any other kind creates the settings screen with mode 1.
 */
package app.factory;

import app.checkout3.VerificationCodeScreen;
import app.controllers.ChildController;
import core.ProviderHolder;
import app.navigation.TransitionType;
import app.services.ServiceProvider;
import app.settings.SettingsPresenter;

import java.util.function.Supplier;

public final class RouteSupplier implements Supplier {
    public final int kind;
    public final ProviderHolder source;

    public RouteSupplier(ProviderHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ChildController controller = new VerificationCodeScreen((ServiceProvider) source.provider);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 1: {
                ChildController controller = new SettingsPresenter((ServiceProvider) source.provider, 2);
                controller.transition = TransitionType.LEFT_TO_RIGHT;
                return controller;
            }
            default:
                // No transition is set here, so the presenter keeps its constructor default.
                return new SettingsPresenter((ServiceProvider) source.provider, 1);
        }
    }
}
