/*
 * Maps an EntityId to the result of a lookup in the ItemRepository held in source.target, and
 * hands that result to l with an OptionalExtractor. Kind 0 uses extractor kind 3, which gives the
 * AccountFragment's ApiMoney. Any other kind uses kind 2, which gives its ApiFee.
 */
package app.core2;

import app.flow3.ItemRepository;
import app.holder.DispatchHolder;
import app.model.EntityId;

public final class FawryMapper implements c70.i_2 {
  public final DispatchHolder source;
  public final int kind;

  public FawryMapper(final DispatchHolder source, final int wrapper) {
    this.kind = wrapper;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final int kind = this.kind;
    final EntityId id = (EntityId) obj;
    switch (kind) {
      case 0:
        final ItemRepository navigation = ((ItemRepository) this.source.target);
        return navigation.find(id).l(new OptionalExtractor(3));
      default:
        final ItemRepository tasks = ((ItemRepository) this.source.target);
        return tasks.find(id).l(new OptionalExtractor(2));
    }
  }
}
