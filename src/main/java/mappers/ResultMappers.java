package mappers;

import java.util.Optional;

import app.api.ApiWalletTopUpResponse;
import app.api.WalletOperationResponse;
import app.model.TypeRegistry;
import app.screens.factory.ScreenFactory;
import payments.PaymentResult;

/**
 * The wallet top-up's mappers, by kind: 11 a wallet event to the payment result it reports;
 * 9 (Pix) a new code's answer to its order's pay-gate info (the code screen reads the code from it);
 * 10 (Fawry) a created payment to its status; 8 the answer to a wallet's creation
 * to the new wallet's id (nothing when it failed).
 */
public final class ResultMappers implements c70.i_2<Object, Object> {
    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 8: {
                WalletOperationResponse response = (WalletOperationResponse) value;
                return Boolean.TRUE.equals(response.success) ? Optional.ofNullable(response.walletId) : Optional.empty();
            }
            case 9:
                return new ScreenFactory(new TypeRegistry(), 9).T1(((ApiWalletTopUpResponse) value).paymentOrder);
            case 10:
                return value instanceof PaymentResult ? ((PaymentResult) value).status : value;
            default:
                return (PaymentResult) value;
        }
    }
}
