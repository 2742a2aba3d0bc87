package app.ui.factory;

import java.util.Collections;
import java.util.function.Supplier;

import app.controllers.ChildController;
import app.filter2.ReadyScreen;
import app.navigation.TransitionType;
import app.services.ServiceProvider;

/**
 * Makes the screen a card flow opens (kind 15: the add-card screen of the payment method choice,
 * with no saved cards to offer), coming up from the bottom.
 */
public final class CardFlowAction implements Supplier<Object> {
    public final ScreenProviderHost host;
    public final int kind;

    public CardFlowAction(ScreenProviderHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object get() {
        ChildController controller = new ReadyScreen((ServiceProvider) host.provider, Collections.emptyList(), true);
        controller.transition = TransitionType.TO_BOTTOM;
        return controller;
    }
}
