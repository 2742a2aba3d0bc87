/*
 * Applies one change of a PaymentCardItem to a ChatIndex's tables, with the branch chosen by kind.
 * Every table is keyed by the item's connection log id. byGroup and byOwner are instead grouped by
 * display name, through ChatIndex.addToIndex and removeFromIndex. Kind 0 adds to the chat tables
 * (byKey, byChat, byGroup) and kind 2 removes from them. The default kind adds to the status
 * tables (byTag, byKey, byStatus, byOwner) and kind 1 removes from them. Each branch finishes its
 * table updates before emitting on the index's streams, so subscribers see the finished state.
 */
package app.dispatch5;

import java.util.HashMap;

import app.payment4.PaymentCardItem;
import app.connect.ClientConnectionManager;
import app.model.EntityId;

public final class ChatUpdateTask implements c70.a_2 {

    public final PaymentCardItem item;

    public final ChatIndex owner;

    public ChatUpdateTask(ChatIndex chatIndex, PaymentCardItem paymentCardItem, int purpose) {
        this.kind = purpose;
        this.owner = chatIndex;
        this.item = paymentCardItem;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ChatIndex chatIndex = this.owner;
                PaymentCardItem paymentCardItem = this.item;
                chatIndex.byKey.put((EntityId) ((ClientConnectionManager) paymentCardItem.a).log, paymentCardItem.cardLabel());
                chatIndex.byChat.put((EntityId) ((ClientConnectionManager) paymentCardItem.a).log, paymentCardItem);
                ChatIndex.addToIndex(paymentCardItem, chatIndex.byGroup, chatIndex.indexChanged);
                chatIndex.chatUpdated.onNext(paymentCardItem);
                return;
            case 1:
                HashMap statusMap = this.owner.byStatus;
                // Removal uses this.item's id, but the cleanup below reads the stored instance, so
                // it follows what was actually indexed even when this.item is a newer copy.
                PaymentCardItem removed = (PaymentCardItem) statusMap.remove((EntityId) ((ClientConnectionManager) this.item.a).log);
                if (removed != null) {
                    ClientConnectionManager removedConnection = (ClientConnectionManager) removed.a;
                    EntityId endpoint = (EntityId) removedConnection.currentEndpoint;
                    HashMap tagMap = this.owner.byTag;
                    // The endpoint slot is cleared only while it still holds this instance; a
                    // different item registered there later stays.
                    if (removed == tagMap.get(endpoint)) {
                        tagMap.remove(endpoint);
                    }
                    // byKey is shared with the chat tables, so this also drops any label that kind
                    // 0 wrote for the same id.
                    this.owner.byKey.remove((EntityId) removedConnection.log);
                    ChatIndex.removeFromIndex(removed, this.owner.byOwner, this.owner.sideChanged);
                    this.owner.listChanged.onNext(statusMap.values());
                    this.owner.chatRemoved.onNext(removed);
                    return;
                }
                // An id absent from byStatus changes nothing and emits nothing.
                return;
            case 2:
                PaymentCardItem cleared = (PaymentCardItem) this.owner.byChat.remove((EntityId) ((ClientConnectionManager) this.item.a).log);
                if (cleared != null) {
                    ChatIndex.removeFromIndex(cleared, this.owner.byGroup, this.owner.indexChanged);
                    this.owner.byKey.remove((EntityId) ((ClientConnectionManager) cleared.a).log);
                    this.owner.chatCleared.onNext(cleared);
                    return;
                }
                // An id absent from byChat changes nothing and emits nothing.
                return;
            default:
                HashMap tags = this.owner.byTag;
                HashMap statuses = this.owner.byStatus;
                PaymentCardItem current = this.item;
                ClientConnectionManager connection = (ClientConnectionManager) current.a;
                ClientConnectionManager sameConnection = (ClientConnectionManager) current.a;
                EntityId currentEndpoint = (EntityId) connection.currentEndpoint;
                // The default account is registered under its gateway (its current endpoint).
                // Otherwise it is removed only if it is the item stored there.
                if (connection.active) {
                    tags.put(currentEndpoint, current);
                } else if (current == tags.get(currentEndpoint)) {
                    tags.remove(currentEndpoint);
                }
                // Overwrites any label that kind 0 stored for the same id, since both branches
                // write byKey.
                this.owner.byKey.put((EntityId) sameConnection.log, current.cardLabel());
                statuses.put((EntityId) sameConnection.log, current);
                ChatIndex.addToIndex(current, this.owner.byOwner, this.owner.sideChanged);
                // listChanged always receives every status entry, not only the one that changed.
                this.owner.listChanged.onNext(statuses.values());
                this.owner.readChanged.onNext(current);
                return;
        }
    }

    /**
     * Selects the branch in run; values 0, 1 and 2 have their own branches and every other value
     * runs the default one.
     */
    public final int kind;
}
