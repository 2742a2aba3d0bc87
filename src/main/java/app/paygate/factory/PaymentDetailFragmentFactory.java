package app.paygate.factory;

import androidx.fragment.app.l;

import java.util.Optional;

import app.connect.ClientConnectionManager;
import app.model.PaymentDetailData;
import app.model.TariffType;
import app.model.TypeRegistry;
import payments.PaymentFragment;

/**
 * Builds a PaymentFragment from a payment-detail payload, passing its primary through quaternary
 * values in that order after the connection. All four are null when the payload is null, and the
 * cast fails with ClassCastException for any other payload type.
 */
public final class PaymentDetailFragmentFactory extends PayGateFragmentFactory {
    public PaymentDetailFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager account, TariffType data) {
        PaymentDetailData detailData = (PaymentDetailData) data;
        return new PaymentFragment(account, Optional.ofNullable(detailData).map(detail -> detail.primary).orElse(null), Optional.ofNullable(detailData).map(detail -> detail.secondary).orElse(null), Optional.ofNullable(detailData).map(detail -> detail.tertiary).orElse(null), Optional.ofNullable(detailData).map(detail -> detail.quaternary).orElse(null));
    }
}
