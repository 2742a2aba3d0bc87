package app.wallet;

import app.api.WalletStatus;
import app.model.EntityId;

/** A company's wallet that orders can be paid from: the company, and the wallet's id once it has one. */
public final class Wallet {
    public final EntityId companyId;
    /** Set once the server has made the wallet. */
    public EntityId id;
    /** The wallet's status as the server last reported it. */
    public WalletStatus status;

    public Wallet(EntityId companyId) {
        this.companyId = companyId;
    }
}
