/*
 * Wraps a retry screen as a ColorSet. Resuming the retry dismisses the screen with the stored
 * retry action and then runs the done callback, while cancelling only dismisses it. The two
 * try-again methods send ENABLE_TRY_AGAIN with true or false.
 */
package app.checkout3;

import app.action.RetryCallback;

import app.core.ColorSet;

import app.checkout3.commands.MergeAccountCommandType;

public final class CardTryAgainHandler extends ColorSet {
    public final RetryScreen presenter;
    public final RetryCallback onDone;
    public final ColorSet retryAction;

    public CardTryAgainHandler(RetryScreen viewLazyInitializer, RetryCallback retryCallback, ColorSet colorSet) {
        // The 22 is passed unchanged to the ColorSet constructor along with the screen.
        super(viewLazyInitializer, 22);
        this.presenter = viewLazyInitializer;
        this.onDone = retryCallback;
        this.retryAction = colorSet;
    }

    @Override
    public final void onResumeRetry() {
        // Dismissal comes first, so the done callback runs after the retry screen has already been
        // dismissed.
        this.presenter.dismissRetry(this.retryAction);
        this.onDone.run();
    }

    @Override
    public final void enableTryAgain() {
        this.presenter.sendCommand(MergeAccountCommandType.ENABLE_TRY_AGAIN, Boolean.TRUE);
    }

    @Override
    public final void disableTryAgain() {
        this.presenter.sendCommand(MergeAccountCommandType.ENABLE_TRY_AGAIN, Boolean.FALSE);
    }

    @Override
    public final void onCancelRetry() {
        this.presenter.dismissRetry(this.retryAction);
    }
}
