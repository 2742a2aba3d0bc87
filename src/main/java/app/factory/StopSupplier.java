/*
 * Builds an account screen for one entity id. Kind 0 gives the edit screen, kind 1 gives settings
 * and any other kind gives details, and each one slides in with TO_BOTTOM. A new controller is
 * created on every get() call.
 */
package app.factory;

import account.AccountEditScreen;
import accountdetails.AccountDetailsScreen;
import accountsettings.AccountSettingsScreen;
import app.controllers.ChildController;
import core.ProviderHolder;
import app.model.EntityId;
import app.navigation.TransitionType;
import app.services.ServiceProvider;
import ui.UiProviderHolder;

import java.util.function.Supplier;

public final class StopSupplier implements Supplier {
    public final int kind;
    /**
     * Declared as ProviderHolder, but the constructor accepts only a UiProviderHolder, so only
     * that subtype can end up here.
     */
    public final ProviderHolder source;
    public final EntityId first;

    public StopSupplier(UiProviderHolder source, EntityId first, int kind) {
        this.kind = kind;
        this.source = source;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ChildController controller = new AccountEditScreen((ServiceProvider) source.provider, first);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            case 1: {
                ChildController controller = new AccountSettingsScreen((ServiceProvider) source.provider, first);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
            default: {
                ChildController controller = new AccountDetailsScreen((ServiceProvider) source.provider, first);
                controller.transition = TransitionType.TO_BOTTOM;
                return controller;
            }
        }
    }
}
