/*
 * Builds a lookup registry in its constructor and does all registration there. Model classes go
 * into two inherited hash sets, and integer keys are bound to factory, function, builder and
 * resolver objects in an inherited FieldRegistry. The class adds no methods. Its three fields only
 * give typed names to inherited slots. The first set receives PlaceType, PointType and similar
 * kinds. The second receives the message classes, among them Span, Square, Waypoint, Pong and
 * MyLocationNotification. No class the constructor adds lands in both sets: 15 go into the first
 * and 34 into the second.
 */
package app.model;

import app.api.*;
import app.ui.ExpandableViewBase;
import proto.FieldRegistry;

import java.util.HashSet;

/**
 * Registers model classes in two inherited sets, and maps integer keys to MessageKindFactory, BaseFunction,
 * ModelMessageBuilder and Resolver instances.
 */
public class ModelRegistry extends ExpandableViewBase {
    /**
     * This is the same object as the inherited animationState, cast rather than copied. Field
     * initialisers run right after super(1) returns, so this alias holds whatever set the base
     * constructor created. The adds below go through animationState and show up here as well.
     */
    protected final HashSet<Object> simpleTypes = (HashSet<Object>) animationState;
    /**
     * Alias of the inherited container set, filled the same way through container.
     */
    protected final HashSet<Object> structTypes = (HashSet<Object>) container;
    /**
     * Alias of the inherited source slot, typed as the FieldRegistry that the put calls fill. Each
     * value is built with its own integer argument, which in most entries differs from its key.
     * For example, key 6 gets new BaseFunction(11) and key 20 gets new Resolver(0). Only the two
     * MESSAGE_ID keys and key 27 reuse the key as the argument.
     */
    protected final FieldRegistry factories = (FieldRegistry) source;

    /**
     * HashSet ignores repeated adds and keeps no order, so the order of the add calls has no
     * effect on the final set contents.
     */
    public ModelRegistry() {
        // The base constructor must leave animationState and container holding non-null HashSet
        // instances and source holding a FieldRegistry. Otherwise the casts in the field
        // initialisers and the calls below fail.
        super(1);
        ((HashSet) this.animationState).add(AuthResult.class);
        ((HashSet) this.animationState).add(LoginRequest.class);
        ((HashSet) this.animationState).add(RegisteredSimpleType.class);
        ((HashSet) this.animationState).add(LogoutRequest.class);
        ((HashSet) this.animationState).add(RefreshRequest.class);
        ((HashSet) this.animationState).add(PaymentRequest.class);
        ((HashSet) this.animationState).add(CredentialsKind.class);
        ((HashSet) this.animationState).add(ReferralCardCreatorKind.class);
        ((HashSet) this.animationState).add(ProfileUpdate.class);
        ((HashSet) this.animationState).add(ReceiptInfo.class);
        ((HashSet) this.animationState).add(PlaceType.class);
        ((HashSet) this.animationState).add(JsNumberMessage.class);
        ((HashSet) this.animationState).add(RideHistory.class);
        ((HashSet) this.container).add(PinInfo.class);
        ((HashSet) this.container).add(BalanceInfo.class);
        ((HashSet) this.container).add(Pong.class);
        ((HashSet) this.container).add(PreferencesMessage.class);
        ((HashSet) this.container).add(AccountKey.class);
        ((HashSet) this.container).add(Span.class);
        ((HashSet) this.container).add(Square.class);
        ((HashSet) this.container).add(GeoLocation.class);
        ((HashSet) this.container).add(Address2.class);
        ((HashSet) this.container).add(Waypoint.class);
        ((HashSet) this.container).add(ServiceFee.class);
        ((HashSet) this.container).add(Promotion.class);
        ((HashSet) this.container).add(Surcharge.class);
        ((HashSet) this.container).add(Tariff.class);
        ((HashSet) this.container).add(TripStatusMessage.class);
        ((HashSet) this.container).add(Area.class);
        ((HashSet) this.container).add(Vehicle.class);
        ((HashSet) this.container).add(Voucher.class);
        ((HashSet) this.animationState).add(PointType.class);
        ((HashSet) this.animationState).add(DriverInfo.class);
        ((HashSet) this.container).add(MyLocationNotification.class);
        ((HashSet) this.container).add(SpecialTripPrice.class);
        ((HashSet) this.container).add(PaymentAccountStatus.class);
        ((HashSet) this.container).add(Amount.class);
        ((HashSet) this.container).add(SpecialTripDiscount.class);
        ((HashSet) this.container).add(OrderProgressView.class);
        ((HashSet) this.container).add(LocalizedText.class);
        ((HashSet) this.container).add(JsFunction.class);
        ((HashSet) this.container).add(Feedback.class);
        ((HashSet) this.container).add(JsValueMessage.class);
        ((HashSet) this.container).add(Sentinel.class);
        ((HashSet) this.container).add(ApplePayInfo.class);
        ((HashSet) this.container).add(TripEstimate.class);
        ((HashSet) this.container).add(DeviceInfoEntry.class);
        ((HashSet) this.container).add(TripSheetBinding.class);
        ((HashSet) this.container).add(PaymentType.class);
        ((FieldRegistry) this.source).put(EntityId.MESSAGE_ID, new entities.EntryFactory(EntityId.MESSAGE_ID));
        ((FieldRegistry) this.source).put(GeoLocation.MESSAGE_ID, new ModelMessageBuilder(GeoLocation.MESSAGE_ID));
        ((FieldRegistry) this.source).put(0, new MessageKindFactory(1));
        ((FieldRegistry) this.source).put(6, new BaseFunction(11));
        ((FieldRegistry) this.source).put(7, new BaseFunction(16));
        ((FieldRegistry) this.source).put(12, new ModelMessageBuilder(23));
        ((FieldRegistry) this.source).put(20, new Resolver(0));
        ((FieldRegistry) this.source).put(21, new Resolver(5));
        ((FieldRegistry) this.source).put(22, new Resolver(6));
        ((FieldRegistry) this.source).put(24, new ModelMessageBuilder(28));
        ((FieldRegistry) this.source).put(25, new ModelMessageBuilder(24));
        ((FieldRegistry) this.source).put(26, new Resolver(7));
        ((FieldRegistry) this.source).put(27, new ModelMessageBuilder(27));
        ((FieldRegistry) this.source).put(28, new ModelMessageBuilder(26));
        ((FieldRegistry) this.source).put(29, new Resolver(1));
        ((FieldRegistry) this.source).put(674, new Resolver(3));
        ((FieldRegistry) this.source).put(688, new Resolver(4));
        ((FieldRegistry) this.source).put(784, new ModelMessageBuilder(25));
        ((FieldRegistry) this.source).put(785, new Resolver(2));
        ((FieldRegistry) this.source).put(787, new ModelMessageBuilder(29));
        ((FieldRegistry) this.source).put(30, new Resolver(28));
        ((FieldRegistry) this.source).put(31, new BaseFunction(6));
        ((FieldRegistry) this.source).put(32, new Resolver(18));
        ((FieldRegistry) this.source).put(40, new Resolver(19));
        ((FieldRegistry) this.source).put(41, new BaseFunction(5));
        ((FieldRegistry) this.source).put(50, new BaseFunction(29));
        ((FieldRegistry) this.source).put(60, new Resolver(17));
        ((FieldRegistry) this.source).put(128, new BaseFunction(24));
        ((FieldRegistry) this.source).put(129, new BaseFunction(21));
        ((FieldRegistry) this.source).put(134, new BaseFunction(22));
        ((FieldRegistry) this.source).put(135, new BaseFunction(25));
        ((FieldRegistry) this.source).put(166, new BaseFunction(28));
        ((FieldRegistry) this.source).put(684, new Resolver(16));
        ((FieldRegistry) this.source).put(764, new BaseFunction(27));
        ((FieldRegistry) this.source).put(1147, new BaseFunction(26));
        ((FieldRegistry) this.source).put(2010, new Resolver(29));
    }
}
