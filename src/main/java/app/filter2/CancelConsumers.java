/*
 * Callbacks for OrderCancelPresenter, where `kind` picks what a delivered value does. Kind 0
 * finishes the presenter, and kind 1 reacts to a new state of the order. Kind 2 shows the allowed
 * cancellation reasons and may warn about many cancellations. Every other kind handles the result
 * of a fee-checked cancellation. The branches read the owner's cardSource and selectedReason and
 * update its initialStatus.
 */
package app.filter2;

import app.order.ui.CancelledOrderInfo;

import java.util.Collections;
import java.util.List;

import app.api.OrderStatus;
import app.api.Company;
import app.api.CancellationInfoResponse;
import app.payment8.FeeResult;
import app.model.Amount;
import app.order.ui.CompanyChannels;
import app.order.ui.OrderAction;
import app.statuses.OrderStatuses;
import app.dispatch10.Callback;
import app.util4.CommonUtils;
import orders.CardSource;

public final class CancelConsumers implements Callback
{
    /**
     * Only 0, 1 and 2 have their own branch; every other value takes the fee-result branch.
     */
    public final int kind;
    public final OrderCancelPresenter owner;

    public CancelConsumers(final OrderCancelPresenter owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 0: {
                this.owner.finish();
                return;
            }
            case 1: {
                final CardSource cardSource = (CardSource) o;
                final OrderCancelPresenter owner = this.owner;
                final OrderStatus x = cardSource.status();
                // The owner finishes if the new status is in the finished set, or if the
                // remembered status is STARTED and the new one is SEARCH. For example, STARTED
                // then SEARCH finishes, while SEARCH then SEARCH keeps going.
                if (!OrderStatuses.finished.contains(x) && (owner.initialStatus != OrderStatus.STARTED || x != OrderStatus.SEARCH)) {
                    if (OrderStatuses.cancelled.contains(x)) {
                        final CardSource current = owner.cardSource;
                        // The notice is built from the owner's held cardSource, not from the
                        // incoming one, so its status, address and cancel texts come from that
                        // held source.
                        final CancelledOrderInfo info = new CancelledOrderInfo(current.status(), current.address(), current.cancelInfo().title, current.cancelInfo().details);
                        owner.dispatch(OrderAction.NOTIFY_ORDER_CANCELLED, info);
                    }
                    // Stores the new status so the STARTED-to-SEARCH check on the next update
                    // compares against it.
                    owner.initialStatus = x;
                }
                else {
                    owner.finish();
                }
                return;
            }
            case 2: {
                final CancellationInfoResponse response = (CancellationInfoResponse) o;
                final OrderCancelPresenter owner = this.owner;
                final CardSource cardSource = owner.cardSource;
                final List allowedReasons = response.allowedReasons;
                // A null reasons list is shown as an empty list.
                final List reasons = allowedReasons == null ? Collections.EMPTY_LIST : allowedReasons;
                owner.dispatch(OrderAction.SHOW_ITEMS, reasons);
                if (response.cancellationWarningHappened) {
                    final Company company = cardSource.company();
                    // A missing company, or a phone without text, gives false. The email check
                    // below works the same way.
                    final boolean hasPhone = CommonUtils.hasText(company == null ? null : company.phone);
                    final Company company2 = cardSource.company();
                    final boolean hasEmail = CommonUtils.hasText(company2 != null ? company2.email : null);
                    owner.dispatch(OrderAction.NOTIFY_MANY_CANCELLATIONS, new CompanyChannels(hasPhone, hasEmail));
                }
                return;
            }
            default: {
                final FeeResult result = (FeeResult) o;
                final OrderCancelPresenter owner = this.owner;
                // Progress is hidden for every fee result, including results that get no further
                // handling.
                owner.dispatch(OrderAction.SHOW_ORDER_CANCELLING_PROGRESS, Boolean.FALSE);
                // FAILED shows a failure, and CONFIRM_FEE_REQUIRED asks the user to confirm the
                // fee of the owner's selectedReason. Any other result only hides the progress.
                if (result == FeeResult.FAILED) {
                    owner.signal(OrderAction.SHOW_ORDER_CANCELLATION_FAILED);
                }
                else if (result == FeeResult.CONFIRM_FEE_REQUIRED) {
                    final Amount fee = owner.selectedReason.fee;
                    owner.dispatch(OrderAction.REQUEST_FEE_CONFIRMATION, fee);
                }
                return;
            }
        }
    }
}
