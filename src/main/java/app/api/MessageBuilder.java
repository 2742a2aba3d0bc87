/*
 * Turns a small integer kind, fixed when the builder is made, into a new empty message. build
 * switches on the kind and allocates one of thirty message types: kinds 0 to 28 each name one
 * type, and every other kind falls to the last.
 */
package app.api;

import proto.Message2;

/**
 * Builds an empty message for a kind fixed at construction: the messages from DeleteCardResponse to
 * DriverSubscriptionPlanInfo, in the order ClassRegistry registers them.
 */
public final class MessageBuilder implements proto.EmptyMessageFactory {
    /**
     * Read on every build call; because it is final, one builder always yields the same message
     * type.
     */
    public final int kind;

    public MessageBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        // Each call allocates a new object, so no two calls share an instance; for example, kind 4
        // gives a new DirectionsResponse.
        switch (kind) {
            case 0:
                return new DeleteCardResponse();
            case 1:
                return new DeleteProfileRequest();
            case 2:
                return new ApiDeviceInfo();
            case 3:
                return new DirectionsRequest();
            case 4:
                return new DirectionsResponse();
            case 5:
                return new Dispatcher();
            case 6:
                return new DispatcherActionHandled();
            case 7:
                return new DispatcherProfileExtra();
            case 8:
                return new DispatcherProperties();
            case 9:
                return new DispatcherSession();
            case 10:
                return new DirectionsRoute();
            case 11:
                return new DirectionsLeg();
            case 12:
                return new DomainSettingsRequest();
            case 13:
                return new DomainSettingsResponse();
            case 14:
                return new Driver();
            case 15:
                return new DriverConfirmSummaryMessage();
            case 16:
                return new DriverLadder();
            case 17:
                return new DriverLadderLevel();
            case 18:
                return new DriverLookupRequest();
            case 19:
                return new DriverLookupResponse();
            case 20:
                return new DriverInfo();
            case 21:
                return new DriverProfileExtra();
            case 22:
                return new DriverProperties();
            // Kind 23 builds RecentOrder, between DriverProperties and DriverSession; reordering
            // the cases changes what an existing kind value builds.
            case 23:
                return new RecentOrder();
            case 24:
                return new DriverSession();
            case 25:
                return new DriverShift();
            case 26:
                return new DriverStatisticsAggregation();
            case 27:
                return new DriverStatistics();
            case 28:
                return new DriverSubscription();
            // Kind 29, negatives and larger values all build DriverSubscriptionPlanInfo, so an
            // out-of-range kind never throws here.
            default:
                return new DriverSubscriptionPlanInfo();
        }
    }
}
