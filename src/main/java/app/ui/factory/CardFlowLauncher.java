package app.ui.factory;

import flowcontrol.ScreenLauncher;

/**
 * The card-flow side of a screen: the screen host its card screens are built from, and the
 * launcher that opens them over a controller.
 */
public final class CardFlowLauncher extends ScreenProviderHost {
    public final Object launcher;

    public CardFlowLauncher(Object provider, Object launcher) {
        super(provider);
        this.launcher = launcher;
    }

    /** Opens the card flow the action builds over the controller; the callback takes its result. */
    public Object runFlow(Object controller, Object action, Object callback) {
        return ((ScreenLauncher) launcher).createController(controller, action, callback);
    }
}
