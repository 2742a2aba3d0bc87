package presenters;

import app.navigation.TransitionType;

import ordering.OrderContext;

import routing.ScreenRouter;

import screens.ScreenContext;

/**
 * A booking presenter that is told when its screen's opening transition ends; it opens other
 * screens through its router.
 */
public abstract class TransitionPresenter extends checkout.BaseOrderPresenter {
    public final ScreenContext screenContext;
    public final OrderContext orderContext;
    public final ScreenRouter router;
    /** True while the screen's content is loading. */
    public boolean loading;
    /** The transition used when no other applies. */
    public TransitionType defaultTransition = TransitionType.RIGHT_TO_LEFT;

    protected TransitionPresenter(ScreenContext screenContext, OrderContext orderContext, ScreenRouter router) {
        super(screenContext);
        this.screenContext = screenContext;
        this.orderContext = orderContext;
        this.router = router;
    }

    /** Told when the opening transition ends; finished is false when it was cut short. */
    public abstract void onTransitionFinished(boolean finished);
}
