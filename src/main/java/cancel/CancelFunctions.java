package cancel;

import java.util.Optional;

import app.api.UpdateOrderStatusResponse;
import app.payment8.FeeResult;
import orders.CardSource;
import outcome.CancellationInfo;

/**
 * Reads the server's reply to a cancel request. Kind 4: a successful cancel gives nothing further
 * to show; a reply that asks to confirm the cancellation fee keeps that fee on the chosen
 * cancellation and gives CONFIRM_FEE_REQUIRED; any other reply gives FAILED.
 */
public final class CancelFunctions implements c70.i_2 {
    public final int kind;
    public final CardSource source;
    public final CancellationInfo info;

    public CancelFunctions(int kind, CardSource source, CancellationInfo info) {
        this.kind = kind;
        this.source = source;
        this.info = info;
    }

    @Override
    public Object apply_2(Object value) {
        UpdateOrderStatusResponse response = (UpdateOrderStatusResponse) value;
        if (Boolean.TRUE.equals(response.success)) {
            return Optional.empty();
        }
        if (response.cancellationFeeConfirmRequired) {
            info.fee = response.cancellationFee;
            return Optional.of(FeeResult.CONFIRM_FEE_REQUIRED);
        }
        return Optional.of(FeeResult.FAILED);
    }
}
