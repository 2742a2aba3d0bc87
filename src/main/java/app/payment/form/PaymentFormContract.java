/*
 * Declares no members of its own beyond those of ScreenContract.
 */
package app.payment.form;

import screen.ScreenContract;

public interface PaymentFormContract extends ScreenContract {
}
