/*
 * Maps an int chosen at construction to a new, empty message object. build() reads only the final
 * type field and picks the class in one switch, so each factory instance keeps producing the same
 * class and shares no other state between calls.
 */
package app.api;

import proto.EmptyMessageFactory;
import proto.Message2;

/**
 * Builds a new message for a numeric type. Each call returns a fresh instance.
 */
public final class MessageCreator implements EmptyMessageFactory {

    /**
     * Fixed at construction, so one factory always builds the same class.
     */
    public final int type;

    /**
     * No range check is made here. A value outside 0 to 28 is accepted and only shows up later, as
     * the default class from build().
     */
    public MessageCreator(int type) {
        this.type = type;
    }

    /**
     * Each call runs new, so two calls on one factory give two distinct objects of one class. For
     * example, new MessageCreator(4).build() twice yields two separate GeoApiRequest instances.
     */
    @Override
    public Message2 build() {
        // Types 0 through 28 each map to their own class. Any other value, including negatives,
        // builds a NearbyPlacesRequest instead of failing.
        switch (type) {
            // Cases run contiguously from 0; type 12, for instance, returns a new Image.
            case 0:
                return new GenerateCustomerInfoSignedQueryByBrandIdRequest();
            case 1:
                return new GenerateCustomerInfoSignedQueryByCompanyIdRequest();
            case 2:
                return new GenerateFollowLinkRequest();
            case 3:
                return new GenerateFollowLinkResponse();
            case 4:
                return new GeoApiRequest();
            case 5:
                return new GeoResponse();
            case 6:
                return new GeocodeRequest();
            case 7:
                return new GeocodeResponse();
            case 8:
                return new GetNotificationRequest();
            case 9:
                return new GetNotificationResponse();
            case 10:
                return new HeatmapRequest();
            case 11:
                return new HeatmapResponse();
            case 12:
                return new Image();
            case 13:
                return new ImageSet();
            case 14:
                return new InAppImage();
            case 15:
                return new InAppImageRequest();
            case 16:
                return new InAppImageResponse();
            case 17:
                return new FactoryMessage17();
            case 18:
                return new FactoryMessage18();
            case 19:
                return new JoinReferralRequest();
            case 20:
                return new JoinReferralResponse();
            case 21:
                return new LinkedOrder();
            case 22:
                return new LoginRequest();
            case 23:
                return new LogoutInvocation();
            case 24:
                return new LogoutRequest();
            case 25:
                return new MergeAccountRequest();
            case 26:
                return new NearbyPlace();
            case 27:
                return new NearbyPlaceDetailsRequest();
            case 28:
                return new NearbyPlaceDetailsResponse();
            default:
                // NearbyPlacesRequest comes only from this branch, so receiving one means the type
                // was outside 0 to 28, though not which value it was.
                return new NearbyPlacesRequest();
        }
    }
}
