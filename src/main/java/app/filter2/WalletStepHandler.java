/*
 * Carries out the steps of the coupon activation chain built by CouponActivationPresenter, one
 * step per kind, all sharing that presenter's wallet, coupon code, wallet services and wallet
 * flow. The chain applies the create-wallet response, activates the coupon for the wallet id,
 * records and reports the activation status, starts the top-up flow, shows progress and closes the
 * screen. accept covers the steps that only consume a value or change state; apply_2 covers those
 * that return the next request.
 */
package app.filter2;

import app.tracking2.EventTracker;
import app.api.CouponActivationResponse;
import app.api.ValidationResult;
import app.api.WalletCouponTopUpRequest;
import app.api.WalletOperationResponse;
import app.api.WalletStatus;
import app.factory.ItemSupplier;
import app.model.Amount;
import app.model.EntityId;
import app.order.ui.WalletActivationCommand;
import app.presenter.BasePresenter;
import app.result.VoidResult;
import app.services.WalletService;
import app.walletflow.WalletFlow;
import app.walletflow.WalletFlowAction;
import steps.StepMapper;

public final class WalletStepHandler implements c70.i_2, c70.f_2 {
    /**
     * Chooses the branch; accept handles 1, 2, 4, 5 and takes every other kind as a create-wallet
     * response, apply_2 handles 0 and takes every other kind as a top-up start.
     */
    public final int kind;
    public final CouponActivationPresenter presenter;

    public WalletStepHandler(CouponActivationPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1:
                {
                    CouponActivationResponse response = (CouponActivationResponse) value;
                    BasePresenter target = this.presenter;
                    ValidationResult status = response.status;
                    // Only a failed activation reaches the view, with its status as the value;
                    // success emits nothing here.
                    if (status != ValidationResult.SUCCEEDED) {
                        target.emit(WalletActivationCommand.SHOW_ERROR_ON_TOP_UP, status);
                    }
                    return;
                }
            case 2:
                {
                    CouponActivationResponse response = (CouponActivationResponse) value;
                    // Any status other than SUCCEEDED records false.
                    presenter.topUpSucceeded = response.status == ValidationResult.SUCCEEDED;
                    return;
                }
            case 4:
                {
                    presenter.emit(WalletActivationCommand.SHOW_PROGRESS, Boolean.TRUE);
                    return;
                }
            case 5:
                {
                    presenter.close();
                    return;
                }
            default:
                {
                    WalletOperationResponse response = (WalletOperationResponse) value;
                    // Success stores the new wallet id on the presenter's wallet, replacing any id
                    // set when the presenter was built; failure is tracked and the view is told,
                    // without raising an error.
                    if (response.success) {
                        presenter.wallet.id = response.walletId;
                    } else {
                        EventTracker.track("Wallet_SetupError");
                        presenter.emitEvent(WalletActivationCommand.NOTIFY_ERROR_ON_CREATE_WALLET);
                    }
                    return;
                }
        }
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 0:
                {
                    EntityId walletId = (EntityId) value;
                    // The code is the last non-blank text the presenter stored; activation can
                    // only start once Activate was enabled for that text.
                    String code = presenter.couponCode;
                    WalletService walletService = presenter.walletSession.services.walletService;
                    WalletCouponTopUpRequest request = new WalletCouponTopUpRequest();
                    request.walletId = walletId;
                    request.code = code;
                    z60.s_2 response = walletService.client.api.activateCoupon(request);
                    StepMapper responseMapper = new StepMapper(9);
                    // The response is mapped by StepMapper(9), passed to kind 1 so a failed status
                    // is shown, and then mapped by StepMapper(7).
                    z60.s_2 mapped = u9.i_2.w(new n70.e_2(response, responseMapper, 3));
                    WalletStepHandler errorReporter = new WalletStepHandler(presenter, 1);
                    z60.s_2 reported = u9.i_2.w(new n70.e_2(mapped, errorReporter, 3));
                    StepMapper resultMapper = new StepMapper(7);
                    return u9.i_2.u(new g70.e_2(reported, resultMapper, 1));
                }
            default:
                {
                    CouponActivationResponse response = (CouponActivationResponse) value;
                    WalletFlow walletFactory = presenter.walletFactory;
                    Amount topupAmount = response.topupAmount;
                    WalletStatus status = presenter.wallet.status;
                    // The top-up starts with the wallet's status and the amount from the
                    // activation response, then is chained with z60.g_2.j(VoidResult.INSTANCE).
                    return walletFactory.startTopUp(presenter, new ItemSupplier(walletFactory, status, topupAmount, 8), new WalletFlowAction(walletFactory, 5)).d(z60.g_2.j(VoidResult.INSTANCE));
                }
        }
    }
}
