/*
 * Turns an integer kind, fixed when the allocator is made, into a new empty message of one class.
 * The kind is a position in the switch below, not the message id: kind 3 gives Message3, whose id
 * is 2201, and kind 28 gives FixedPriceOption, whose id is 632. Each build call makes a separate
 * instance, so a caller can fill one without touching another.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

public final class MessageAllocator implements EmptyMessageFactory {
    /**
     * Final, so a given allocator always builds the same class, and the constructor takes any int
     * without a range check.
     */
    public final int kind;

    public MessageAllocator(int i) {
        this.kind = i;
    }

    @Override // EmptyMessageFactory
    public final Message2 build() {
        // Kinds 0 to 28 each have their own case. Any other int, negative ones included, falls to
        // the default, so build never fails on the kind.
        switch (this.kind) {
            case 0:
                return new DriverUnpaidReportMessage();
            case 1:
                return new DriverWithEstimation();
            case 2:
                return new DriverNotice();
            case 3:
                return new Message3();
            case 4:
                return new Message4();
            case 5:
                return new EndViewOrderMessage();
            case 6:
                return new EstimateTripRequest();
            case 7:
                return new EstimateTripResponse();
            case 8:
                return new Estimation();
            case 9:
                return new EstimationLeg();
            case 10:
                return new EstimationTripRouteRequest();
            case 11:
                return new EstimationTripRouteResponse();
            case 12:
                return new ExtendedTariff();
            case 13:
                return new ExternalAnalyticDeviceInfo();
            case 14:
                return new FavoriteAddress();
            case 15:
                return new FeatureEnabledRequest();
            case 16:
                return new FeatureEnabledResponse();
            case 17:
                return new FeatureVariantRequest();
            case 18:
                return new FeatureVariantResponse();
            case 19:
                return new Message19();
            case 20:
                return new FeeValue();
            case 21:
                return new Message21();
            case 22:
                return new FixedPriceFareDescription();
            case 23:
                return new FixedPriceFaresListRequest();
            case 24:
                return new FixedPriceFaresListResponse();
            case 25:
                return new FixedPriceFaresRequest();
            case 26:
                return new Message26();
            case 27:
                return new Message27();
            case 28:
                return new FixedPriceOption();
            // Example: a kind of 29 or -1 lands here and yields FoundPassenger.
            default:
                return new FoundPassenger();
        }
    }
}
