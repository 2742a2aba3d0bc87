/*
 * PaymentInfo built from another PaymentInfo, with a label that starts as null.
 */
package app.label;

import app.payment4.PaymentInfo;

public final class TitledItem extends PaymentInfo {

	public String label;

	public TitledItem(PaymentInfo source) {
		super(source);
	}
}
