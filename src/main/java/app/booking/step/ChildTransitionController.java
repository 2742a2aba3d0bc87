/*
 * Ends a step's screen transition on behalf of its host step and picks the direction the screen
 * animates in. The variant chosen at construction decides both how the host is cast and which
 * direction rule applies. When the transition finishes, the host node is completed; when it does
 * not finish, this presenter closes itself instead.
 */
package app.booking.step;

import flow.FlowNode;

import screens.ScreenContext;

import ordering.OrderContext;

import presenters.TransitionPresenter;

import routing.ScreenRouter;

import app.navigation.TransitionType;

/**
 * variant 0 expects variantIndex to be a PickupConfirmationStep, and any other variant expects a
 * ModalHostController. A mismatched type fails the cast at runtime.
 */
public final class ChildTransitionController extends TransitionPresenter {
    public final int variant;
    public final ChildHostController variantIndex;

    public ChildTransitionController(final ChildHostController variantIndex, ScreenContext screenContext, OrderContext orderContext, ScreenRouter router, final int variant) {
        super(screenContext, orderContext, router);
        this.variant = variant;
        this.variantIndex = variantIndex;
    }

    @Override
    public final void onTransitionFinished(boolean finished) {
        // Both branches act the same way once cast: a finished transition completes the host node,
        // and an unfinished one closes this presenter.
        switch (variant) {
            case 0:
                {
                    FlowNode node = (PickupConfirmationStep) variantIndex;
                    if (finished) {
                        node.complete();
                    }
                    if (!finished) {
                        close();
                    }
                    return;
                }
            default:
                {
                    FlowNode node = (ModalHostController) variantIndex;
                    if (finished) {
                        node.complete();
                    }
                    if (!finished) {
                        close();
                    }
                    return;
                }
        }
    }

    @Override
    public final TransitionType getTransitionType() {
        switch (variant) {
            case 0:
                // For example, while loading is true the screen slides right-to-left; otherwise it
                // slides left-to-right.
                return loading ? TransitionType.RIGHT_TO_LEFT : TransitionType.LEFT_TO_RIGHT;
            default:
                // A modal host that closes as a cross slides the screen to the bottom; any other
                // modal host uses the presenter's default transition.
                return ((ModalHostController) variantIndex).closeAsCross ? TransitionType.TO_BOTTOM : defaultTransition;
        }
    }
}
