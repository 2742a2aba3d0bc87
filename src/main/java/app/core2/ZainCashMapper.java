package app.core2;

import app.flow3.LoaderFactory;
import app.model.EntityId;

/**
 * source.target must be a LoaderFactory. Kind 0 yields the SummaryFragment's ApiFee; any other
 * kind yields the OverviewFragment's ApiMoney, like the other top-up gateway mappers.
 */
public final class ZainCashMapper implements c70.i_2 {
  public final SessionBridge source;
  public final int kind;

  public ZainCashMapper(final SessionBridge source, final int wrapper) {
    this.kind = wrapper;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final EntityId key = (EntityId) obj;
    final LoaderFactory loader = (LoaderFactory) this.source.target;
    switch (this.kind) {
      case 0:
        return loader.fetch(key).g(new OptionalExtractor(9));
      default:
        return loader.fetch(key).g(new OptionalExtractor(16));
    }
  }
}
