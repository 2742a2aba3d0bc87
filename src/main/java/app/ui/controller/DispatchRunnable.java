/*
 * Runs one of nine small callbacks on a stored target, with the integer kind choosing which one.
 * The target's runtime type has to match the kind, or the cast throws ClassCastException. Most
 * kinds clear a flag or a progress state, and the rest refresh, commit, reconnect, navigate or
 * start a step.
 */
package app.ui.controller;

import app.booking.step.PickupConfirmController;
import app.booking.step.SaveOptionPresenter;
import app.context2.CreditCardStep;
import app.flow2.CompanyOrDemoStep;
import c70.Action;
import app.holder.DispatchHolder;
import app.location.LocationUpdater;
import app.navigation.TransitionType;
import app.order.ui.OrderScreenCommand;
import app.pickup4.AddressPickerPresenter;
import app.remoteconfig.fetch.RemoteConfigComponent;
import app.route.RoutePoint;
import app.state.PendingState;
import app.topup.ui.SaveCommand;

public final class DispatchRunnable implements Action {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 7 return from their own case. Every other value, negative ones included,
        // falls through to starting a CompanyOrDemoStep.
        switch(this.kind) {
            case 0: {
                DispatchHolder holder = (DispatchHolder)this.target;
                ((PickupConfirmController)holder.target).setState(OrderScreenCommand.SHOW_PROGRESS, Boolean.valueOf(false));
                holder.refresh();
                return;
            }
            case 1: {
                ((RoutePoint)this.target).pendingAction = null;
                return;
            }
            case 2: {
                SaveOptionPresenter presenter = (SaveOptionPresenter)this.target;
                presenter.setState(SaveCommand.ENABLE_SAVE, Boolean.valueOf(true));
                presenter.setState(SaveCommand.SHOW_PROGRESS, Boolean.valueOf(false));
                // The store is committed only when the preference under presenter.settings is
                // true, and false is the fallback for a missing entry. The save button and the
                // progress change either way.
                if(presenter.preferences.getBoolean(presenter.settings, false)) {
                    presenter.store.commit();
                }

                return;
            }
            case 3: {
                ((PendingState)this.target).pending = Boolean.valueOf(false);
                return;
            }
            case 4: {
                ((RemoteConfigComponent)this.target).updateConfigSource();
                return;
            }
            case 5: {
                ((AddressPickerPresenter)this.target).dropoffSkipped = false;
                return;
            }
            // connected is set before update() so that the update runs with the updater already
            // marked connected.
            case 6: {
                ((LocationUpdater)this.target).connected = true;
                ((LocationUpdater)this.target).update();
                return;
            }
            case 7: {
                CreditCardStep step = (CreditCardStep)this.target;
                // The transition is stored before reset() so that it is in place when the
                // navigator resets.
                step.screen.nextTransition = TransitionType.LEFT_TO_RIGHT;
                step.navigator().reset();
                return;
            }
        }

        ((CompanyOrDemoStep)this.target).start();
    }
}
