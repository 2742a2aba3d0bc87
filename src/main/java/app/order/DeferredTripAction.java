/*
 * Runs one deferred step on an ActiveTripPresenter, chosen by kind. Kinds 0 and 2 both show the
 * processing-progress screen with false, kind 1 refreshes the state unconditionally, and any other
 * kind refreshes only while the order's status allows it.
 */
package app.order;

import app.api.OrderStatus;

import app.order.ui.TripScreenAction;

import callbacks.RunAction;

import app.status.OrderStatusSets;

public final class DeferredTripAction implements RunAction {
    public final ActiveTripPresenter owner;
    public final int kind;

    public DeferredTripAction(ActiveTripPresenter presenter, int n) {
        kind = n;
        owner = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                owner.showScreen(
                    TripScreenAction.SHOW_PROCESSING_PROGRESS,
                    false
                );

                break;

            }
            case 1: {
                owner.refreshState();

                //noinspection UnnecessaryReturnStatement
                return;
            }
            case 2: {
                owner.showScreen(
                    TripScreenAction.SHOW_PROCESSING_PROGRESS,
                    false
                );

                //noinspection UnnecessaryReturnStatement
                return;
            }
            default: {
                final ActiveTripPresenter tripPresenter = owner;
                final OrderStatus status = tripPresenter.orderState.getStatus();
                // Once the current status is in either the inactive or the final set, this kind
                // does nothing.
                if (
                    !OrderStatusSets.INACTIVE_STATUSES.contains(status)
                        && !OrderStatusSets.FINAL_STATUSES.contains(status)
                ) {
                    tripPresenter.refreshState();
                }
                break;
            }
        }
    }
}
