package app.dispatch5;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import app.payment4.PaymentCardItem;

/**
 * Lookup tables for card items keyed by id, display name or endpoint, with one stream for each
 * kind of change.
 */
public final class ChatIndex {

    public final y70.h_2 chatCleared;

    public final y70.h_2 chatRemoved;

    public final y70.h_2 chatUpdated;

    /** The entries by owner (byOwner), as a snapshot of the store reads them. */
    public final java.util.Map getEntries() {
        return byOwner;
    }

    public final HashMap byChat = new HashMap<>();

    public final HashMap byGroup = new HashMap<>();

    public final y70.h_2 indexChanged;

    public final HashMap byKey = new HashMap<>();

    public final y70.h_2 listChanged = new y70.h_2();

    public final HashMap byOwner = new HashMap<>();

    public final y70.h_2 readChanged;

    public final HashMap byStatus = new HashMap<>();

    public final HashMap byTag = new HashMap<>();

    public final y70.h_2 sideChanged;

    /** The entries by key, and the streams of those added (or updated) and removed, under the names the main screen reads. */
    public final HashMap entries = byKey;
    /** The store's changes as the card lists follow them: its entries by owner (byOwner's groups, as allEntries gives them). */
    public final y70.h_2 changes;
    public final y70.h_2 added;
    public final y70.h_2 removed;
    /** The index's changes as the menu reads them, a card each: created the cards leaving the chat tables (ChatUpdateTask 2; a card made fires read or updated), then updated, read and deleted ones. */
    public final y70.h_2 created;
    public final y70.h_2 updated;
    public final y70.h_2 read;
    public final y70.h_2 deleted;

    public ChatIndex() {
        this.sideChanged = new y70.h_2();
        this.indexChanged = new y70.h_2();
        this.readChanged = new y70.h_2();
        this.chatUpdated = new y70.h_2();
        this.chatRemoved = new y70.h_2();
        this.chatCleared = new y70.h_2();
        this.changes = sideChanged;
        // An entry added or updated: into the chat tables (chatUpdated) or, accepted, the status tables (readChanged).
        this.added = new y70.h_2();
        chatUpdated.subscribe(added);
        readChanged.subscribe(added);
        this.removed = chatRemoved;
        this.created = chatCleared;
        this.updated = chatUpdated;
        this.read = readChanged;
        this.deleted = chatRemoved;
    }

    /**
     * The group is looked up by the item's current displayName. If the name changed since the item
     * was added, the item stays in its old group. The listener fires even when nothing was
     * removed.
     */
    public static void removeFromIndex(PaymentCardItem match, HashMap groups, y70.h_2 changeListener) {
        String displayName = match.displayName();
        Collection collection = (Collection) groups.get(displayName);
        if (collection != null) {
            collection.remove(match);
        }
        if (collection == null || collection.isEmpty()) {
            groups.remove(displayName);
        }
        changeListener.onNext(groups.values());
    }

    /**
     * Groups are HashSets, so one item per equal value per name. The listener always receives the
     * live values view of groups.
     */
    public static void addToIndex(PaymentCardItem match, HashMap groups, y70.h_2 changeListener) {
        String displayName = match.displayName();
        Collection collection = (Collection) groups.get(displayName);
        if (collection == null) {
            collection = new HashSet();
        }
        // replace any equal entry with the newer instance
        collection.remove(match);
        collection.add(match);
        groups.put(displayName, collection);
        changeListener.onNext(groups.values());
    }
}
