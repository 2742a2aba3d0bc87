/*
 * Turns a coupon list into a wallet-repository request during the top-up chain. Both kinds wrap
 * the list in a TransitionFactory, run it through the repository runner for the wallet with a
 * WalletResultHandler, and map the resulting Maybe. Kind 0 uses transition and handler 2 with
 * StepMapper 27. Other kinds use transition and handler 1, StepMapper 26, and a final lift with
 * MixedCallbacks 14.
 */
package app.wallet;

import hooks.Hooks;

import java.util.List;
import java.util.function.Function;

import lifting.Lifter;

import maybeops.MaybeMapper;

import reactive.Maybe;

import requests.RequestRunner;

import steps.StepMapper;

import app.ui.factory.MixedCallbacks;
import app.ui.factory.TransitionFactory;
import walletdata.WalletRepository;
import walletdata.WalletResultHandler;

public final class WalletListMapper implements Function {
    public final int kind;
    public final WalletPresenter wallet;

    public WalletListMapper(WalletPresenter wallet, int kind) {
        this.kind = kind;
        this.wallet = wallet;
    }

    @Override
    public final Object apply(final Object value1) {
        // The input must be a List; the cast precedes the switch.
        final List list = (List) value1;
        switch (this.kind) {
            case 0: {
                final WalletPresenter wallet = this.wallet;
                final WalletRepository repository = wallet.couponRepository;
                final TransitionFactory action = new TransitionFactory(repository, list, 2);
                // The handler kind equals the transition kind, here 2; the default branch pairs 1
                // with 1.
                final WalletResultHandler handler = new WalletResultHandler(repository, 2);
                final Maybe single = ((RequestRunner) repository.runner).run(wallet, action, handler);
                return Hooks.onMaybeAssembly(new MaybeMapper(single, new StepMapper(27), 0));
            }
            default: {
                final WalletPresenter wallet = this.wallet;
                final WalletRepository repository = wallet.couponRepository;
                final TransitionFactory action = new TransitionFactory(repository, list, 1);
                final WalletResultHandler handler = new WalletResultHandler(repository, 1);
                final Maybe single = ((RequestRunner) repository.runner).run(wallet, action, handler);
                final Maybe mapped = Hooks.onMaybeAssembly(new MaybeMapper(single, new StepMapper(26), 0));
                final MixedCallbacks mixedCallbacks = new MixedCallbacks(14);
                // Only this branch adds the MixedCallbacks lift after the step mapping.
                return Hooks.onMaybeAssembly(new Lifter(mapped, mixedCallbacks, 1));
            }
        }
    }
}
