/*
 * Keys a chat message by ride identity, built either from a numeric id or from an order chat
 * message and its trip object. Equality and hash use the identity alone, so label, origin,
 * destination, stage and kind never affect matching. text and recipient always hold the same
 * values as label and destination.
 */
package app.payment7;

import java.util.Objects;

import app.api.OrderChatMessage;
import app.model.EntityId;
import entities.TripSheetController;

public final class RideKey {

    public final RideIdentifier identity;
    public final String label;
    public final EntityId origin;
    public final EntityId destination;
    /**
     * stage is the only field that can change after construction; the message constructor sets it
     * to 1.
     */
    public int stage;
    public final int kind;
    /** The message's text and its recipient: label and destination, under the names the chat store writes them by. */
    public final String text;
    public final EntityId recipient;

    public RideKey(Long numericId, String label, EntityId origin, EntityId destination, int stage) {
        RideIdentifier identifier = new RideIdentifier();
        identifier.numericId = numericId;
        this.identity = identifier;
        this.label = label;
        this.text = label;
        this.origin = origin;
        this.destination = destination;
        this.recipient = destination;
        this.stage = stage;
        this.kind = 2;
    }

    /**
     * Picks which id to prefer: flag 2 takes the trip's id first and falls back to the numeric id,
     * and any other flag does the reverse. If both are missing, requireNonNull throws
     * NullPointerException. A key built with numeric id 42 returns 42 for any flag; one from a
     * message whose trip id is 7 returns 7.
     */
    public final Long resolveId(int flag) {
        RideIdentifier identifier = this.identity;
        TripSheetController trip = identifier.externalId;
        Long tripId = null;
        if (flag == 2) {
            if (trip != null) {
                tripId = trip.id;
            }
            if (tripId != null) {
                return tripId;
            }
            Long numericId = identifier.numericId;
            Objects.requireNonNull(numericId);
            return numericId;
        }
        Long numericId = identifier.numericId;
        if (numericId != null) {
            return numericId;
        }
        if (trip != null) {
            tripId = trip.id;
        }
        Objects.requireNonNull(tripId);
        return tripId;
    }

    /** The id that flag picks, as resolveId gives it. */
    public final Long get(int flag) {
        return resolveId(flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> c = o.getClass();
            if (RideKey.class == c) {
                RideKey other = (RideKey) o;
                return this.identity.equals(other.identity);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(identity);
    }

    public RideKey(OrderChatMessage message, EntityId currentUser) {
        TripSheetController trip = message.orderChatMessageId;
        RideIdentifier identifier = new RideIdentifier();
        identifier.externalId = trip;
        this.identity = identifier;
        this.label = message.text;
        this.text = message.text;
        this.origin = message.orderId;
        this.destination = message.recipientId;
        this.recipient = message.recipientId;
        this.stage = 1;
        // kind is 2 when the message's sender equals the current user and 1 otherwise; the
        // numeric-id constructor always uses 2.
        this.kind = Objects.equals(currentUser, message.senderId) ? 2 : 1;
    }
}
