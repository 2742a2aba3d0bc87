/*
 * One object serves as a function, a four-argument combiner and a Boolean predicate, with kind
 * choosing the behaviour. Most apply_2 kinds wrap a value read from the ClientConnectionManager
 * held by a screen or fragment in an Optional. Kinds 1, 4, 10 and 13 return Boolean.TRUE instead.
 * Others inspect gateway collections: they find a config with a negative option, test emptiness,
 * flatten options, or pull card-payment gateways from a route map. test ignores kind and returns
 * its Boolean input.
 */
package app.core2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.api.ApiFee;
import app.api.ApiMoney;
import app.api.PaymentType;
import payments.PaymentFragment;
import app.model.Amount;
import app.overview.OverviewFragment;
import app.paygate.PayGateFragment;
import app.payment.fragment.AccountFragment;
import app.connect.ClientConnectionManager;
import app.screens.args.NameArgsFragment;
import app.mapping.StreamMapper;
import app.summary.SummaryFragment;
import app.throttle.ThrottlerFilter;
import app.trip.TripInfoSelector;
import app.ui.fragment.AppDialogFragment;
import app.ui2.ScreenHost;
import payment.route.GatewayConfig;
import payment.route.MerchantGateways;

public final class OptionalExtractor
    implements c70.i_2, c70.h_2, c70.j_2 {
  public final int kind;

  public OptionalExtractor(final int wrapper) {
    this.kind = wrapper;
  }

  @Override
  public Object a(final Object first, final Object firstValue, final Object secondValue,
      final Object collectionValue) {
    final Collection ids = (Collection) first;
    final Collection key = (Collection) firstValue;
    final Collection tokens = (Collection) secondValue;
    final Optional identity = (Optional) collectionValue;
    // Keeps only configs whose provider is in key, flattens each to its option Amounts and keeps
    // those whose currency is in tokens. The rest are folded pairwise with a
    // PreferredAddressPicker built from identity. reduce without a seed returns Optional.empty
    // when nothing survives the filters.
    return ids.stream().filter(new MatchFilter(1, key)).flatMap(new ViewModelAccessor(5))
        .filter(new MatchFilter(2, tokens))
        .reduce(new PreferredAddressPicker(identity));
  }

  @Override
  public Object apply_2(Object obj) {
    switch (this.kind) {
      case 0:
        // The fragment kinds read the account they hold (a): its fee (listener) as an ApiFee, its minimum payment
        // amount (networkAvailable) as ApiMoney. ofNullable turns a missing value into an empty Optional.
        return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((AppDialogFragment) obj).a).listener);
      // Kinds 1, 4, 10 and 13 return TRUE whatever the object holds. The cast still throws
      // ClassCastException if the input is of another type.
      case 1:
        final AccountFragment account = (AccountFragment) obj;
        return Boolean.TRUE;
      case 2:
        return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((AccountFragment) obj).a).listener);
      case 3:
        return Optional.ofNullable((ApiMoney) ((ClientConnectionManager) ((AccountFragment) obj).a).networkAvailable);
      case 4:
        final PaymentFragment checkout = (PaymentFragment) obj;
        return Boolean.TRUE;
      case 5:
        return Optional.ofNullable((ApiMoney) ((ClientConnectionManager) ((PaymentFragment) obj).a).networkAvailable);
      case 6:
        return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((PaymentFragment) obj).a).listener);
      case 7:
        return Optional.ofNullable((ApiMoney) ((ClientConnectionManager) ((ScreenHost) obj).a).networkAvailable);
      case 8:
        return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((ScreenHost) obj).a).listener);
      case 9:
        return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((SummaryFragment) obj).a).listener);
      case 10:
        final PayGateFragment payGate = (PayGateFragment) obj;
        return Boolean.TRUE;
      case 11:
        return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((PayGateFragment) obj).a).listener);
      case 12:
        return Optional.ofNullable((ApiMoney) ((ClientConnectionManager) ((PayGateFragment) obj).a).networkAvailable);
      case 13:
        final NameArgsFragment nameArgs = (NameArgsFragment) obj;
        return Boolean.TRUE;
      case 14:
        return Optional.ofNullable((ApiFee) ((ClientConnectionManager) ((NameArgsFragment) obj).a).listener);
      case 15:
        return Optional.ofNullable((ApiMoney) ((ClientConnectionManager) ((NameArgsFragment) obj).a).networkAvailable);
      case 17:
        // first gateway config that has an option with a negative value
        for (final Object item : (Collection) obj) {
          final GatewayConfig it2 = (GatewayConfig) item;
          final Iterator path = it2.options.iterator();
          while (path.hasNext()) {
            final Amount data = (Amount) path.next();
            // Null options are skipped. Configs are scanned in the collection's iteration order,
            // and the first negative option ends the search. For example, configs A with options
            // [5, null] and B with [-1] give Optional.of(B). An empty collection, or one with no
            // negative option, gives Optional.empty.
            if (data != null && data.value < 0L) {
              return Optional.of(it2);
            }
          }
        }
        return Optional.empty();
      case 18:
        final Collection payload = (Collection) obj;
        // Kind 18 is true for a non-empty collection and false for an empty one.
        return !payload.isEmpty();
      case 19:
        // A present config is wrapped through ViewModelAccessor kind 3, that is z60.g_2.j. An
        // empty Optional falls back to u9.i_2.u(k70.o_2.a). orElse builds that fallback even when
        // a config is present.
        final Optional cacheDir = ((Optional) obj).map(new ViewModelAccessor(3));
        final z60.g_2 param2 = (z60.g_2) cacheDir.orElse(u9.i_2.u(k70.o_2.a));
        return param2;
      case 20:
        final Collection metadata = (Collection) obj;
        // Every option of every config is tested against ThrottlerFilter kind 21. anyMatch stops
        // at the first match and returns false for an empty collection.
        final Stream stream = metadata.stream().flatMap(new ViewModelAccessor(4));
        return stream.anyMatch(new ThrottlerFilter(21));
      case 22:
        final Amount resolve2 = (Amount) obj;
        return Optional.of(resolve2);
      case 28:
        final List apiGateways;
        final MerchantGateways gateways = (MerchantGateways) obj;
        final Map currencyRoutes = gateways.routesByCurrency;
        // Only the BY_CARD routes are used. If the route map is null or has no card entry, the
        // result is Optional.empty. A card entry with no gateways gives a present, empty list.
        if (currencyRoutes != null) {
          final Map payFlow = (Map) currencyRoutes.get(PaymentType.BY_CARD);
          if (payFlow != null) {
            final Collection gatewayConfigs = payFlow.values();
            apiGateways = (List) gatewayConfigs.stream().flatMap(new StreamMapper(6))
                .map(new TripInfoSelector(28))
                .collect(Collectors.toList());
          } else {
            apiGateways = null;
          }
        } else {
          apiGateways = null;
        }
        return Optional.ofNullable(apiGateways);
      // Kind 16, kinds 21 and 23 to 27, and any kind not listed above all read the
      // OverviewFragment's ApiMoney.
      default:
        return Optional.ofNullable((ApiMoney) ((ClientConnectionManager) ((OverviewFragment) obj).a).networkAvailable);
    }
  }

  @Override
  public boolean test(final Object obj) {
    final int kind = this.kind;
    final Boolean identity = (Boolean) obj;
    // Every branch returns the input unchanged, so kind never changes the outcome. A null input
    // throws NullPointerException when it is unboxed.
    switch (kind) {
      case 21:
        return identity;
      case 23:
        return identity;
      case 24:
        return identity;
      case 25:
        return identity;
      case 26:
        return identity;
      default:
        return identity;
    }
  }
}
