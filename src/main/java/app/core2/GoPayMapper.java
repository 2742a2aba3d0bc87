package app.core2;

import app.flow3.StatusRepository;
import app.model.EntityId;

/**
 * source.target must be a StatusRepository. Here kind 0 yields the ApiFee and any other kind the
 * ApiMoney, the reverse of FawryMapper.
 */
public final class GoPayMapper implements c70.i_2 {
  public final SessionBridge source;
  public final int kind;

  public GoPayMapper(final SessionBridge source, final int wrapper) {
    this.kind = wrapper;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final int kind = this.kind;
    final EntityId tip = (EntityId) obj;
    switch (kind) {
      case 0:
        final StatusRepository item = ((StatusRepository) this.source.target);
        return item.fetch(tip).g(new OptionalExtractor(8));
      default:
        final StatusRepository cacheDir = ((StatusRepository) this.source.target);
        return cacheDir.fetch(tip).g(new OptionalExtractor(7));
    }
  }
}
