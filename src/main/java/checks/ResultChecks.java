package checks;

import java.util.Optional;
import java.util.concurrent.CancellationException;

/**
 * Checks what a payment flow's screen answered before the flow goes on. kinds 25 (mobile money)
 * and 26 (Pix voucher) go on with the answer, or end empty when the screen was left without one;
 * kind 27 (a 3DS page) needs an answer: a page left without one fails the flow as cancelled.
 */
public final class ResultChecks implements c70.i_2<Object, Object> {
    public final int kind;

    public ResultChecks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Object answer = value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
        // A code screen (Pix voucher, mobile money) answers with the payment it saw end.
        if (answer instanceof app.checkout3.CopyCodeScreen) {
            answer = ((app.checkout3.CopyCodeScreen) answer).paymentData;
        }
        boolean left = answer == null || Boolean.FALSE.equals(answer);
        if (kind == 27) {
            if (left) {
                throw new CancellationException("3DS page closed without a result");
            }
            return answer;
        }
        return left ? z60.g_2.from(null) : z60.g_2.j(answer);
    }
}
