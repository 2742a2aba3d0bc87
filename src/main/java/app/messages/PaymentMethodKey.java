/*
 * Wraps a PaymentMethod2 so it can serve as a hash key. Equality defers to b4_2.h on the two
 * wrapped methods. The hash uses the type code and, for corporate accounts only, also folds in the
 * account and merchant ids.
 */
package app.messages;

import com.google.android.gms.internal.measurement.b4_2;

import app.api.CorporateAccountPaymentMethod;
import app.api.PaymentMethod2;
import app.api.PaymentType;

public final class PaymentMethodKey {
	public final PaymentMethod2 key;

	public PaymentMethodKey(final PaymentMethod2 key) {
		this.key = key;
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || (o != null && PaymentMethodKey.class == o.getClass() && b4_2.h(this.key, ((PaymentMethodKey) o).key));
	}

	@Override
	public final int hashCode() {
		final PaymentMethod2 key = this.key;
		final PaymentType type = key.paymentMethodType;
		final int value = type.code;
		// Every non-corporate key of one type gets the same hash, its type code alone; the key
		// must be non-null here.
		if (type != PaymentType.CORPORATE_ACCOUNT) {
			return value;
		}
		final CorporateAccountPaymentMethod corporateAccountPaymentMethod = (CorporateAccountPaymentMethod) key;
		return corporateAccountPaymentMethod.merchantId.hashCode() + (corporateAccountPaymentMethod.corporateAccountId.hashCode() + value * 31) * 31;
	}

	public PaymentMethodKey() {
		this.key = new PaymentMethod2(PaymentType.CREDIT_CARD);
	}
}
