/*
 * Maps a small integer kind, fixed when the factory is made, to a fresh empty message object, so
 * one EmptyMessageFactory implementation can serve thirty different message types. Callers create
 * a factory with a kind, then call build each time they need a new blank instance to read into.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for a kind fixed at construction: the messages from TimeZoneRequest to
 * UpdateOrderPassengerMessage.
 */
public final class MessageFactory implements EmptyMessageFactory {
    /**
     * Selects which type build creates. It is public and final, so it can be read but never
     * changed after construction.
     */
    public final int kind;

    public MessageFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 build() {
        // Each call returns a new object, never a shared one. Kinds 0 through 28 map one to one to
        // the cases below. Every other value, including negatives and 29 or more, reaches the
        // default branch, so kind 29 and kind -1 both yield UpdateOrderPassengerMessage.
        switch (kind) {
            case 0:
                return new TimeZoneRequest();
            case 1:
                return new TimeZoneResponse();
            case 2:
                return new TimestampRequest();
            case 3:
                return new TimestampResponse();
            case 4:
                return new TopUpRequest();
            case 5:
                return new TripEstimation();
            case 6:
                return new TripFee();
            case 7:
                return new TripRouteVariantsRequest();
            case 8:
                return new TripRouteVariantsResponse();
            case 9:
                return new TripSummary();
            case 10:
                return new UpdateAccountMessage();
            case 11:
                return new UpdateAccountRequest();
            case 12:
                return new UpdateAccountResponse();
            case 13:
                return new UpdateDispatcherMessage();
            case 14:
                return new UpdateDriverRequest();
            case 15:
                return new SubscriptionPlan();
            case 16:
                return new UpdateDriverMessage();
            case 17:
                return new UpdateDriverStatusMessage();
            case 18:
                return new UpdateStatusRequest();
            case 19:
                return new UpdateDrivingHomeResponse();
            case 20:
                return new OrderSearchPage();
            case 21:
                return new UpdateOfferDriverMessage();
            case 22:
                return new CustomerDetails();
            case 23:
                return new PerMeasurementCost();
            case 24:
                return new UpdateOrderAssigneeMessage();
            case 25:
                return new UpdateOrderDispatchMessage();
            case 26:
                return new UpdateOrderDispatchRequest();
            case 27:
                return new UpdateOrderDispatchResponse();
            case 28:
                return new DriverOffer();
            default:
                return new UpdateOrderPassengerMessage();
        }
    }
}
