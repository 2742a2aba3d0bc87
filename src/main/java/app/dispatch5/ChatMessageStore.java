/*
 * Keeps per-chat message state in memory and in three ClassResolver caches, one per tag, all built
 * from the same ServiceProvider. addMessage is the entry point. It may first swap a confirmed
 * message for its locally stored twin, through removeMessage and linkExternalId. It then copies a
 * known numeric id onto the message, files the message in pendingByChat and raises the chat's
 * latest timestamp. Finally it emits the message on the chat's subject and flags the chat unread
 * when the message is newer than the stored read timestamp. Both helpers write through a cache's
 * primary map and call updateValue only in the cases each one checks for.
 */
package app.dispatch5;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.config.SwitchFunction;
import app.model.EntityId;
import entities.TripSheetController;
import app.payment7.RideIdentifier;
import app.payment7.RideKey;
import app.services.ServiceProvider;
import app.work2.ClassResolver;

public final class ChatMessageStore {

    /**
     * Per chat, maps a message's external id to the numeric id from resolveId(2); addMessage reads
     * it and linkExternalId writes it.
     */
    public final ClassResolver externalIdCache;

    public final ClassResolver messageCache;
    /** The same message cache, as the send callbacks resolve a message's entry in it. */
    public final ClassResolver resolver;

    /**
     * Per chat, the set of every RideKey passed to addMessage; nothing in this class removes from
     * it.
     */
    public final HashMap pendingByChat = new HashMap();

    /**
     * Per chat, the highest resolveId(1) seen so far by addMessage.
     */
    public final HashMap latestTimestamps = new HashMap();

    /**
     * Per chat, a subject that receives each added message in order.
     */
    public final HashMap subjectsByChat = new HashMap();

    /**
     * This class only ever emits TRUE on these subjects, and only when a message is newer than the
     * chat's read timestamp.
     */
    public final HashMap unreadSubjects = new HashMap();
    /** The same streams of whether each chat has unread messages, by chat (an order's id), as the order's details and the trip read them. */
    public final HashMap streams = unreadSubjects;

    /**
     * Per chat, the read timestamp that addMessage compares each new message against.
     */
    public final ClassResolver readTimestampCache;

    public ChatMessageStore(ServiceProvider serviceProvider) {
        this.messageCache = new ClassResolver(serviceProvider, "chat_internal_messages_tag", new SwitchFunction(5), new SwitchFunction(6));
        this.resolver = this.messageCache;
        this.externalIdCache = new ClassResolver(serviceProvider, "chat_external_internal_ids_tag", new SwitchFunction(7), new SwitchFunction(8));
        this.readTimestampCache = new ClassResolver(serviceProvider, "chat_read_messages_timestamps", new SwitchFunction(9), new SwitchFunction(10));
    }

    public final void addMessage(RideKey rideKey) {
        RideIdentifier identity = rideKey.identity;
        TripSheetController tripSheetController = identity.externalId;
        EntityId entityId = rideKey.origin;
        // a confirmed message replaces its locally stored counterpart with the same label
        if (rideKey.identity.externalId != null && rideKey.kind == 2) {
            // Only the inner message map of this chat is searched; if the chat has none, no swap
            // happens.
            Map map = (Map) ((Map) this.messageCache.primary).get(entityId);
            if (map != null) {
                Iterator it = map.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    RideKey candidate = (RideKey) ((Map.Entry) it.next()).getValue();
                    if (candidate.label.equals(rideKey.label)) {
                        removeMessage(candidate);
                        linkExternalId(candidate, tripSheetController);
                        // The loop must stop here, because removeMessage has just changed the map
                        // being iterated, and continuing could throw
                        // ConcurrentModificationException; only the first candidate with an equal
                        // label is swapped.
                        break;
                    }
                }
            }
        }

        Map map2 = (Map) ((Map) this.externalIdCache.primary).get(entityId);
        // A numeric id is copied only when this chat already links the message's external id;
        // otherwise numericId keeps its current value.
        if (map2 != null && tripSheetController != null) {
            Long l = (Long) map2.get(tripSheetController);
            if (l != null) {
                identity.numericId = l;
            }
        }

        ((Set) this.pendingByChat.computeIfAbsent(entityId, new SwitchFunction(11))).add(rideKey);
        Long l2 = rideKey.resolveId(1);
        // The stored value is replaced only by a larger one, so it holds the maximum. Example:
        // stored 100 and new 150 gives 150; stored 100 and new 80 leaves 100.
        if (((Long) this.latestTimestamps.computeIfAbsent(entityId, new DefaultValueFunction(l2, 0))).longValue() < l2.longValue()) {
            this.latestTimestamps.put(entityId, l2);
        }
        ((y70.o_2) this.subjectsByChat.computeIfAbsent(entityId, new SwitchFunction(4))).onNext(rideKey);
        Long l3 = (Long) ((Map) this.readTimestampCache.primary).get(entityId);
        // A chat with no read timestamp always counts as unread; otherwise the message must be
        // strictly newer. Example: read at 200 and a message at 250 emits TRUE; a message at 200
        // emits nothing.
        if (l3 == null || l2.longValue() > l3.longValue()) {
            ((y70.o_2) this.unreadSubjects.computeIfAbsent(entityId, new SwitchFunction(2))).onNext(Boolean.TRUE);
        }
    }

    /**
     * Links externalId to the message's resolveId(2) inside the chat's entry in externalIdCache,
     * creating that entry when it is absent. updateValue runs only when put returned null, so
     * linking an id again to a different value changes the in-memory map without calling it.
     */
    public final void linkExternalId(RideKey rideKey, TripSheetController externalId) {
        ClassResolver cache = this.externalIdCache;
        Map map = (Map) cache.primary;
        EntityId entityId2 = rideKey.origin;
        Map map2 = (Map) map.computeIfAbsent(entityId2, new SwitchFunction(3));
        Long l = rideKey.resolveId(2);
        if (map2.put(externalId, l) == null) {
            cache.updateValue(entityId2);
        }
    }

    /**
     * Expects the chat to have a map in messageCache, which addMessage checks before calling; a
     * missing map throws NullPointerException. The entry under resolveId(2) is always removed, but
     * the cleanup and updateValue run only when the removed value is this very instance (==
     * comparison).
     */
    public final void removeMessage(RideKey rideKey) {
        ClassResolver cache = this.messageCache;
        Map map = (Map) cache.primary;
        EntityId entityId = rideKey.origin;
        Map map2 = (Map) map.get(entityId);
        if (map2.remove(rideKey.resolveId(2)) == rideKey) {
            // A chat left with no messages is dropped from the cache instead of being kept as an
            // empty map.
            if (map2.size() == 0) {
                ((Map) cache.primary).remove(entityId);
            }
            cache.updateValue(entityId);
        }
    }
}
