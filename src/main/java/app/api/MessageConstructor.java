/*
 * Maps a fixed integer index to a new empty message of one of thirty types, most of them update
 * and wallet messages. The constructor stores the index and build switches on it on every call.
 * One instance therefore yields the same type each time, while separate instances can yield
 * different ones.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message chosen by a fixed index, not by MESSAGE_ID.
 */
public final class MessageConstructor implements EmptyMessageFactory {
    /**
     * Index into the switch below; 0 to 28 pick a named type.
     */
    public final int type;

    /**
     * The index is fixed at construction; build can be called repeatedly.
     */
    public MessageConstructor(int type) {
        // The value is not range-checked; an out-of-range index is handled only by the default
        // case of build.
        this.type = type;
    }

    @Override
    public Message2 build() {
        // Each call returns a new instance.
        switch (this.type) {
            // The index is positional, so moving or renumbering a case changes which message an
            // existing index builds; for example, index 7 gives DriverInfo2.
            case 0:
                return new UpdateOrderPassengerRequest();
            case 1:
                return new UpdateOrderPassengerResponse();
            case 2:
                return new UpdateOrderStatusMessage();
            case 3:
                return new UpdateOrderStatusRequest();
            case 4:
                return new UpdateOrderStatusResponse();
            case 5:
                return new UpdatePassengerRequest();
            case 6:
                return new UpdatePaymentMethodRequest();
            case 7:
                return new DriverInfo2();
            case 8:
                return new UpdatePreferencesRequest();
            case 9:
                return new UpdateProfileMessage();
            case 10:
                return new UpdateProfileRequest();
            case 11:
                return new UpdateProfileResponse();
            case 12:
                return new UpdateSettingsRequest();
            case 13:
                return new UpdateSettingsResponse();
            case 14:
                return new UpdateWallet();
            case 15:
                return new WalletTransactionsPage();
            case 16:
                return new UpdateWalletTransactionsOld();
            case 17:
                return new User();
            case 18:
                return new VehicleLogo();
            case 19:
                return new VehicleLogoRequest();
            case 20:
                return new ViewOrderMessage();
            case 21:
                return new ViewRadarMessage();
            case 22:
                return new WalletCouponTopUpRequest();
            case 23:
                return new WalletCreateRequest();
            case 24:
                return new WalletOperationResponse();
            case 25:
                return new WalletTopUpBonusEntry();
            case 26:
                return new WalletTopUpRequest();
            case 27:
                return new WalletTransactionInfo();
            // Index 28 is the last named case, and the default that follows builds the
            // neighbouring WalletTransactionsResponse.
            case 28:
                return new WalletTransactionsRequest();
            // Any other index, including 29, negatives and large values, builds
            // WalletTransactionsResponse; nothing here throws.
            default:
                return new WalletTransactionsResponse();
        }
    }
}
