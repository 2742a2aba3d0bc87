package app.core2;

import app.api.PaymentType;
import app.flow3.FontStore;
import app.holder.DispatchHolder;
import app.model.EntityId;

/**
 * source.target must be a FontStore. Maps the gateway id found for an Apple Pay payment type
 * (native or Stripe) to the store's Apple Pay account load; kind 1 is the top-up screen's.
 */
public final class ApplePayMapper implements c70.i_2 {
  public final DispatchHolder source;
  public final PaymentType paymentType;
  public final int kind;

  public ApplePayMapper(final DispatchHolder source, final PaymentType paymentType, final int wrapper) {
    this.kind = wrapper;
    this.paymentType = paymentType;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final EntityId id = (EntityId) obj;
    final FontStore store = (FontStore) this.source.target;
    // true sends the Apple Pay account data (false would send Google Pay's).
    return store.loadFont(id, true);
  }
}
