package app.core2;

import app.api.PaymentType;
import app.flow3.FontStore;
import app.holder.DispatchHolder;
import app.model.EntityId;
import app.payment.PaymentConfigState;
import app.util4.KeyValuePair;

/**
 * The Apple Pay mappers; the kind picks the body.
 * <ul>
 * <li>1, the top-up screen's: source.target must be a FontStore. Maps the gateway id found for an
 * Apple Pay payment type (native or Stripe) to the store's Apple Pay account load;</li>
 * <li>16, a payment session's: maps each Apple Pay method type the session offers to a one-item
 * source of the method type paired with the provider of the session's Apple Pay config.</li>
 * </ul>
 */
public final class ApplePayMapper implements c70.i_2 {
  public final DispatchHolder source;
  public final PaymentType paymentType;
  public final int kind;
  /** Kind 16: the resolver that loads the session's methods, and the session's Apple Pay config. */
  public final Object resolver;
  public final Object config;

  public ApplePayMapper(final DispatchHolder source, final PaymentType paymentType, final int wrapper) {
    this.kind = wrapper;
    this.paymentType = paymentType;
    this.source = source;
    this.resolver = null;
    this.config = null;
  }

  public ApplePayMapper(final int kind, final Object resolver, final Object config) {
    this.kind = kind;
    this.resolver = resolver;
    this.config = config;
    this.source = null;
    this.paymentType = null;
  }

  @Override
  public final Object apply_2(final Object obj) {
    if (kind == 16) {
      return io.reactivex.rxjava3.core.Observable.just(
          new KeyValuePair(obj, ((PaymentConfigState.ApplePayConfig) config).provider));
    }
    final EntityId id = (EntityId) obj;
    final FontStore store = (FontStore) this.source.target;
    // true sends the Apple Pay account data (false would send Google Pay's).
    return store.loadFont(id, true);
  }
}
