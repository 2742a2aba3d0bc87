/*
 * Looks up an entity id in the lookup repository held by the delegate, then maps the fetch result
 * with a mapper picked by kind. The delegate is cast at each call, so whatever it holds at that
 * moment is used.
 */
package app.core2;

import app.flow3.LookupRepository;
import app.model.EntityId;
import app.wrapper2.TaggedDelegate;
import flowcontrol.RxMapper;

/**
 * source.delegate must be a LookupRepository. Kind 0 maps the fetch result with
 * OptionalExtractor(0); any other kind uses RxMapper(29).
 */
public final class DanaMapper implements c70.i_2 {
  public final TaggedDelegate source;
  public final int kind;

  public DanaMapper(final TaggedDelegate source, final int wrapper) {
    this.kind = wrapper;
    this.source = source;
  }

  @Override
  public final Object apply_2(final Object obj) {
    final int kind = this.kind;
    // An input that is not an EntityId fails here with a ClassCastException before any lookup.
    final EntityId key = (EntityId) obj;
    switch (kind) {
      case 0:
        final LookupRepository feed = ((LookupRepository) this.source.delegate);
        return feed.fetch(key).g(new OptionalExtractor(0));
      default:
        final LookupRepository source = ((LookupRepository) this.source.delegate);
        return source.fetch(key).g(new RxMapper(29));
    }
  }
}
