package app.model;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction; ModelRegistry and TypeRegistry key it
 * by type id.
 */
public final class ModelMessageBuilder implements EmptyMessageFactory {
    public final int kind;

    public ModelMessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        switch (kind) {
            case 23:
                return new PreferencesMessage();
            case 24:
                return new Address2();
            case GeoLocation.MESSAGE_ID:
                return new GeoLocation();
            case 25:
                return new Area();
            case 26:
                return new Promotion();
            case 27:
                return new ServiceFee();
            case 28:
                return new Amount();
            default:
                return new Voucher();
        }
    }
}
