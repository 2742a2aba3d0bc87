package app.ui.factory;

/** The callback of a screen of the card flow: it keeps the id of the screen the launcher opened. */
public final class CardFlowCallback extends FlowCallback {
    public CardFlowCallback(CardFlowLauncher launcher, int kind) {
        super(launcher, kind);
    }
}
