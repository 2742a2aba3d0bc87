/*
 * Callbacks for the wallet's pending-coupon top-up chain built in WalletPresenter. As a
 * Transformer, kinds 0 to 2 load, fetch and await the selection through the top-up service, and
 * any other kind sends a coupon request through the wallet's repository. As a Consumer, kind 4
 * records the pending result and other kinds log the error.
 */
package app.wallet;

import app.api.PaymentMethod;

import c70.Consumer;
import functions.Transformer;

import app.topup.gateway.TopUpSelectionLoader;

import hooks.Hooks;

import maybeops.MaybeMapper;

import reactive.Maybe;

import requests.RequestRunner;

import steps.StepMapper;

import payment.route.PaymentSelection;

import app.ui.factory.MixedCallbacks;
import app.ui.factory.TransitionFactory;
import walletdata.WalletRepository;
import walletdata.WalletRequest;
import walletdata.WalletResultHandler;

public final class WalletCallbacks implements Transformer, Consumer {
    /**
     * One field serves both interfaces; WalletPresenter subscribes kind 4 for success and kind 5
     * for errors.
     */
    public final int kind;
    public final WalletPresenter wallet;

    public WalletCallbacks(WalletPresenter wallet, int kind) {
        this.kind = kind;
        this.wallet = wallet;
    }

    @Override
    public void accept(final Object value1) {
        switch (this.kind) {
            case 4: {
                // The success value is a Boolean; a null would fail when unboxed in the if.
                final Boolean pending = (Boolean) value1;
                final WalletPresenter wallet = this.wallet;
                // The flag is stored even when false, but the wallet is only re-rendered when it
                // is true.
                wallet.topUpPending = pending;
                if (pending) {
                    wallet.refresh();
                }
                return;
            }
            default: {
                final Throwable err = (Throwable) value1;
                this.wallet.logger.error("Error on topUp wallet.", err);
                return;
            }
        }
    }

    @Override
    public Object apply(final Object value1) {
        // Every apply kind expects a PaymentSelection, since the cast runs before the switch.
        final PaymentSelection value2 = (PaymentSelection) value1;
        switch (this.kind) {
            case 0:
                return this.wallet.topUpService.load(value2);
            case 1:
                // The fetched list is turned into a repository request by WalletListMapper kind 0.
                return this.wallet.topUpService.fetch(value2, new WalletListMapper(this.wallet, 0));
            case 2:
                // Waits until the wallet's coupon loader accepts the list, then maps it with
                // WalletListMapper kind 1.
                return TopUpSelectionLoader.awaitCompletion(value2, new WalletFilter(this.wallet, 0), new WalletListMapper(this.wallet, 1));
            default: {
                final boolean byCoupon = value2.status.equals(PaymentMethod.BY_COUPON);
                final WalletPresenter wallet = this.wallet;
                final Maybe chain;
                // Coupon selections use transition 0 with a result handler and StepMapper 25;
                // others use transition 5 with request 18 and MixedCallbacks 22.
                if (byCoupon) {
                    final WalletRepository repository = wallet.couponRepository;
                    final TransitionFactory request = new TransitionFactory(repository, value2, 0);
                    final WalletResultHandler handler = new WalletResultHandler(repository, 0);
                    final Maybe result = ((RequestRunner) repository.runner).run(wallet, request, handler);
                    chain = Hooks.onMaybeAssembly(new MaybeMapper(result, new StepMapper(25), 0));
                } else {
                    final WalletRepository repository = wallet.couponRepository;
                    final TransitionFactory request = new TransitionFactory(repository, value2, 5);
                    final WalletRequest handler = new WalletRequest(repository, 18);
                    final Maybe chainOrAction = ((RequestRunner) repository.runner).run(wallet, request, handler);
                    final MixedCallbacks mixedCallbacks = new MixedCallbacks(22);
                    chain = Hooks.onMaybeAssembly(new MaybeMapper(chainOrAction, mixedCallbacks, 0));
                }
                return chain;
            }
        }
    }
}
