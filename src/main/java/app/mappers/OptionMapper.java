package app.mappers;

import java.util.function.Function;

import app.api.Offer;
import app.model.EntityId;
import app.wallet.Wallet;

/**
 * Maps the wallet offers of a trip, by kind: 10 an offer to its partner's id (the key its wallet
 * option is kept under); 11 an offer to its amount, so the lowest one can be picked; 12 an offer to
 * the partner's wallet it stands for.
 */
public final class OptionMapper implements Function {
    public final int kind;

    public OptionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Offer offer = (Offer) value;
        switch (kind) {
            case 10:
                return EntityId.of(offer.partner);
            case 11:
                return offer.amount.value;
            default:
                return new Wallet(EntityId.of(offer.partner));
        }
    }
}
