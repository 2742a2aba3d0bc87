/*
 * Looks up an id with lookupRecord on the VersionedStore behind a DispatchHolder's target, then
 * maps what it finds through an OptionalExtractor that kind selects.
 */
package app.core2;

import app.flow3.VersionedStore;
import app.holder.DispatchHolder;
import app.model.EntityId;

/**
 * source.target must be a VersionedStore. Kind 0 yields the NameArgsFragment's ApiFee; any other
 * kind yields its ApiMoney.
 */
public final class RahalMapper implements c70.i_2 {
  public final int kind;
  public final DispatchHolder source;

  public RahalMapper(final DispatchHolder source, final int wrapper) {
    this.kind = wrapper;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final int kind = this.kind;
    // A key that is not an EntityId fails this cast with ClassCastException before any lookup
    // runs.
    final EntityId id = (EntityId) obj;
    // Any kind other than 0 falls to the default branch.
    switch (kind) {
      case 0:
        final VersionedStore client = ((VersionedStore) this.source.target);
        return client.lookupRecord(id).l(new OptionalExtractor(14));
      default:
        final VersionedStore table = ((VersionedStore) this.source.target);
        return table.lookupRecord(id).l(new OptionalExtractor(15));
    }
  }
}
