/*
 * Decides whether the request's payment gateway takes part, and turns a gateway token into a
 * result stream by its payment type. test looks only at the request's payment type. It passes when
 * that type is in the Set held in context.secondary and is neither Apple Pay type. apply_2 looks
 * at the token's payment type instead, and for native Apple Pay it reads the FontStore in
 * context.senary using the request's gateway id.
 */
package app.core2;

import java.util.Set;

import app.api.ApiPaymentGateway;
import app.api.PaymentType;
import app.flow3.FontStore;
import ui.tint.DrawableTintHelper;

public final class ApplePayHandler implements c70.j_2, c70.i_2 {
  public final ApiPaymentGateway request;
  public final DrawableTintHelper context;

  public ApplePayHandler(DrawableTintHelper context, ApiPaymentGateway request) {
    this.context = context;
    this.request = request;
  }

  @Override // c70.j_2
  public boolean test(final Object obj) {
    ApiPaymentGateway token = (ApiPaymentGateway) obj;
    final DrawableTintHelper ttlCache = this.context;
    final Set offers = (Set) ttlCache.secondary;
    final PaymentType type = this.request.paymentType;
    // A type outside the Set fails at once, so the Apple Pay checks below apply only to types
    // already in the Set.
    if (offers.contains(type)) {
      final PaymentType channel = this.request.paymentType;
      if (channel == PaymentType.BY_STRIPE_APPLE_PAY) {
        return false;
      }
      final PaymentType item = this.request.paymentType;
      if (item == PaymentType.BY_NATIVE_APPLE_PAY) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override // c70.i_2
  public Object apply_2(Object obj) {
    ApiPaymentGateway token = (ApiPaymentGateway) obj;
    final PaymentType platform = token.paymentType;
    PaymentType request2 = PaymentType.BY_NATIVE_APPLE_PAY;
    final ApiPaymentGateway metadata = this.request;
    // Native Apple Pay: the lookup result is wrapped with z60.s_2.of. A RequestMapper holding the
    // context, the request and the token is paired with it in a g70.e_2 built with mode 1.
    if (platform == request2) {
      final DrawableTintHelper ttlCache = this.context;
      final z60.s_2 tokenProvider = z60.s_2.of(((FontStore) ttlCache.senary).loadFont(metadata.paymentGatewayId, true));
      final RequestMapper mapper = new RequestMapper(ttlCache, metadata, token);
      return u9.i_2.u(new g70.e_2(tokenProvider, mapper, 1));
    }
    if (platform == PaymentType.BY_STRIPE_APPLE_PAY) {
      final String adapter = metadata.applePayMerchantId;
      throw null;
    }
    // Any payment type other than the two Apple Pay types passes the token itself to z60.g_2.j.
    return z60.g_2.j(token);
  }
}
