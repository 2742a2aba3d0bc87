/*
 * Maps any input to a call-phone action event and ignores the input; variant 0 reads the number
 * from the presenter's pendingDraft, and any other variant reads it from pendingInput, both at the
 * moment apply runs.
 */
package app.checkout;

import app.screens.ActionEvent;
import app.screens.ActionType;

import functions.Mapper;

public final class CallPhoneAction implements Mapper {

  public final CheckoutPresenter owner;

  public final int variant;

  public CallPhoneAction(CheckoutPresenter owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object apply(Object obj) {
    switch (variant) {
      case 0:
        return new ActionEvent(
            ActionType.CALL_PHONE, (String) owner.pendingDraft);
      default: {
        return new ActionEvent(
            ActionType.CALL_PHONE, (String) owner.pendingInput);
      }
    }

  }
}
