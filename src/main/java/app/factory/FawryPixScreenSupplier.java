/*
 * Defers building a copy-code screen until get is called, holding the navigator, reference, amount
 * and details source it needs. Each call makes a new CopyCodeScreen on the navigator's host, with
 * the details wrapped as an Observable and the transition set to TO_BOTTOM. Kind only picks the
 * payment type.
 */
package app.factory;

import app.checkout3.CopyCodeScreen;
import binders.Navigator;
import app.model.EntityId;
import app.navigation.TransitionType;

import java.util.function.Supplier;

import reactive.Source;

import routes.RootNavigator;

import screens.ScreenContext;

/**
 * Builds a copy-code screen on demand. Kind 0 uses PaymentType.BY_PIX, and any other kind uses
 * BY_FAWRY. Reference, amount and details pass through unchanged.
 */
public final class FawryPixScreenSupplier implements Supplier {
    public final int kind;
    public final EntityId amount;
    public final RootNavigator context;
    public final Source details;
    public final String reference;

    public FawryPixScreenSupplier(RootNavigator rootNavigator, String str, EntityId entityId, Source source, int i) {
        this.kind = i;
        this.context = rootNavigator;
        this.reference = str;
        this.amount = entityId;
        this.details = source;
    }

    @Override
    public final Object get() {
        // The two branches differ only in the payment type. The host must be a ServiceProvider, or
        // the cast throws ClassCastException before any screen is made.
        switch (this.kind) {
            case 0:
                CopyCodeScreen copyCodeScreen = new CopyCodeScreen((app.services.ServiceProvider) this.context.host, this.reference, this.amount, reactive.Observable.wrap(this.details), app.api.PaymentType.BY_PIX);
                copyCodeScreen.transition = TransitionType.TO_BOTTOM;
                return copyCodeScreen;
            default:
                CopyCodeScreen copyCodeScreen2 = new CopyCodeScreen((app.services.ServiceProvider) this.context.host, this.reference, this.amount, reactive.Observable.wrap(this.details), app.api.PaymentType.BY_FAWRY);
                copyCodeScreen2.transition = TransitionType.TO_BOTTOM;
                return copyCodeScreen2;
        }
    }
}
