/*
 * Consumer whose kind picks one of two callbacks that both act on the ChatMessageStore held by
 * owner.first. Kind 0 takes a TripSheetController: it removes the payload's message, then links
 * the payload to that controller. Any other kind takes a Throwable: it sets the payload's stage to
 * 2 and puts the payload back under its origin in the resolver's map. Only when an earlier entry
 * was replaced does it update the resolver and re-add the message.
 */
package app.core2;

import java.util.Map;

import app.dispatch13.DispatchWrapper;
import app.dispatch5.ChatMessageStore;
import app.flow3.BufferedSubscriber;
import app.model.EntityId;
import entities.TripSheetController;
import app.payment7.RideKey;
import app.work2.ClassResolver;

public final class EntryStoreConsumer implements c70.f_2 {
  public final int kind;
  public final DispatchWrapper owner;
  public final RideKey payload;

  public EntryStoreConsumer(final DispatchWrapper owner, final RideKey payload, final int wrapper) {
    this.kind = wrapper;
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public final void accept(final Object obj) {
    switch (this.kind) {
      case 0:
        final TripSheetController controller = (TripSheetController) obj;
        final DispatchWrapper wrapper = this.owner;
        // The store is fetched again through listeners.get() before each use rather than kept in a
        // field.
        final ChatMessageStore cacheDir = (ChatMessageStore) ((BufferedSubscriber) wrapper.first).listeners.get();
        final RideKey collection = this.payload;
        cacheDir.removeMessage(collection);
        final DispatchWrapper resource = this.owner;
        final ChatMessageStore cacheProvider = (ChatMessageStore) ((BufferedSubscriber) resource.first).listeners.get();
        final RideKey key = this.payload;
        cacheProvider.linkExternalId(key, controller);
        return;
    }
    final Throwable add = (Throwable) obj;
    final DispatchWrapper server = this.owner;
    final RideKey request = this.payload;
    // The stage is set before the put, so the entry stored under resolveId(2) already carries
    // stage 2.
    request.stage = 2;
    final ChatMessageStore backend = (ChatMessageStore) ((BufferedSubscriber) server.first).listeners.get();
    final ClassResolver unique = backend.resolver;
    final Map entries = (Map) unique.primary;
    final EntityId conditions = request.origin;
    // entries must hold a Map for the payload's origin, or get returns null and this throws
    // NullPointerException. put returns the previous value. A brand-new key returns null and
    // leaves the store alone; replacing an existing entry triggers updateValue and addMessage.
    if (((Map) entries.get(conditions)).put(request.resolveId(2), request) != null) {
      unique.updateValue(conditions);
      backend.addMessage(request);
    }
  }
}
