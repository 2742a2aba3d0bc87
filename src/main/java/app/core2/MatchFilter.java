/*
 * Predicate that checks one field of the input for membership in the allowed collection, using
 * that collection's contains. Kind 0 reads a MerchantGateways' merchant, and kind 1 reads a
 * GatewayConfig's provider.
 */
package app.core2;

import java.util.Collection;
import java.util.function.Predicate;

import app.model.Amount;
import app.model.Currency;
import app.model.EntityId;
import payment.route.GatewayConfig;
import payment.route.MerchantGateways;

public final class MatchFilter implements Predicate {
  public final int kind;
  public final Collection allowed;

  public MatchFilter(final int filter, final Collection wrapper) {
    this.kind = filter;
    this.allowed = wrapper;
  }

  @Override
  public final boolean test(final Object obj) {
    switch (this.kind) {
      case 0:
        final EntityId merchantId = ((MerchantGateways) obj).merchant;
        return this.allowed.contains(merchantId);
      case 1:
        final EntityId provider = ((GatewayConfig) obj).provider;
        return this.allowed.contains(provider);
      // Any kind other than 0 or 1 reads an Amount's currency. OptionalExtractor uses kind 2 to
      // keep options priced in allowed currencies.
      default:
        final Currency symbol = ((Amount) obj).currency;
        return this.allowed.contains(symbol);
    }
  }
}
