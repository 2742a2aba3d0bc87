/*
 * Looks up an id in the RecordRepository behind a SessionBridge, then maps the found record
 * through an OptionalExtractor picked by kind.
 */
package app.core2;

import app.flow3.RecordRepository;
import app.model.EntityId;

/**
 * source.target must be a RecordRepository. Kind 0 yields the PayGateFragment's ApiMoney; any
 * other kind yields its ApiFee.
 */
public final class PixMapper implements c70.i_2 {
  public final SessionBridge source;
  public final int kind;

  public PixMapper(final SessionBridge source, final int wrapper) {
    this.kind = wrapper;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final int kind = this.kind;
    final EntityId key = (EntityId) obj;
    switch (kind) {
      case 0:
        // The target is read and cast on each call, so a bridge retargeted after construction is
        // seen. A target of another type throws ClassCastException here.
        final RecordRepository dispatcher = ((RecordRepository) this.source.target);
        return dispatcher.find(key).l(new OptionalExtractor(12));
      default:
        final RecordRepository result = ((RecordRepository) this.source.target);
        return result.find(key).l(new OptionalExtractor(11));
    }
  }
}
