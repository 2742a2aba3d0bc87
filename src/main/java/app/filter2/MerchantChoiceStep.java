package app.filter2;

import java.util.Collection;
import java.util.Collections;

import processing.PaymentProcessor;
import payment.route.PaymentSelection;

/**
 * The wallet's company step (kind 4) once the payment tasks are loaded: with no more than one of
 * them there is nothing to choose, so the selection goes on; otherwise the wallet is asked to
 * choose (onChoice gets the tasks the processor holds and the loaded ones, as options) and the step ends
 * without a value until the choice is made.
 */
public final class MerchantChoiceStep implements c70.i_2 {
    public final PaymentProcessor processor;
    public final PaymentSelection selection;
    public final java.util.function.BiConsumer onChoice;
    public final int kind;

    public MerchantChoiceStep(PaymentProcessor processor, PaymentSelection selection, java.util.function.BiConsumer onChoice, int kind) {
        this.processor = processor;
        this.selection = selection;
        this.onChoice = onChoice;
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object value) {
        Collection loaded = value instanceof Collection ? (Collection) value : Collections.singletonList(value);
        if (loaded.size() <= 1) {
            // The only merchant is the one the wallet is made with.
            for (Object merchant : loaded) {
                selection.target = ((app.api.UpdateBrandMerchantRequest) merchant).merchantId;
            }
            return z60.g_2.j(selection);
        }
        // Each merchant as the choice's option: its id and its name.
        java.util.List<app.wallets.WalletOption> options = new java.util.ArrayList<>();
        for (Object merchant : loaded) {
            options.add(new app.wallets.WalletOption(((app.api.UpdateBrandMerchantRequest) merchant).merchantId, ((app.api.UpdateBrandMerchantRequest) merchant).merchantName));
        }
        onChoice.accept(processor.tasks, options);
        return z60.g_2.of(io.reactivex.rxjava3.core.Maybe.empty());
    }
}
