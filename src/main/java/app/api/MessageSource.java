package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction: the wallet trip availability messages and
 * the order chat history.
 */
public final class MessageSource implements EmptyMessageFactory {
    public final int kind;

    public MessageSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        switch (kind) {
            case 0:
                return new WalletTripAvailabilityParam();
            case 1:
                return new WalletTripAvailabilityRequest();
            case 2:
                return new WalletTripAvailabilityResponse();
            case 3:
                return new WalletTripAvailabilityResult();
            default:
                return new OrderChatHistory();
        }
    }
}
