/*
 * Holds one wallet payment request as immutable fields. Identity rests on the reference alone:
 * equals and hashCode read nothing else, and key holds the same reference.
 */
package app.payment6;

import java.util.Objects;

import app.model.EntityId;
import app.model.Amount;

import app.api.WalletTransactionCategory;
import app.api.WalletOperation;

public final class PaymentRequest {
    public final WalletTransactionCategory account;
    public final WalletOperation category;
    public final Amount channel;
    public final PaymentType content;
    public final String fee;
    public final EntityId reference;
    public final Amount schedule;
    public final long timestamp;
    /** What the request is known by: its reference, as equality compares it. */
    public final EntityId key;

    public PaymentRequest(EntityId entityId, Amount channel, Amount schedule, PaymentType paymentType, WalletTransactionCategory walletTransactionCategory, WalletOperation walletOperation, long timestamp, String fee) {
        this.reference = entityId;
        this.key = entityId;
        this.channel = channel;
        this.account = walletTransactionCategory;
        this.category = walletOperation;
        this.timestamp = timestamp;
        this.content = paymentType;
        this.schedule = schedule;
        this.fee = fee;
    }

    /**
     * Two requests with equal references but different amounts or timestamps are equal, so a
     * HashSet keeps only the first one added. reference must be non-null for this comparison to
     * run.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.reference.equals(((PaymentRequest) obj).reference);
    }

    @Override
    public final int hashCode() {
        // Objects.hash of one value gives 31 plus that value's hash, which agrees with equals
        // comparing only the reference.
        return Objects.hash(this.reference);
    }
}
