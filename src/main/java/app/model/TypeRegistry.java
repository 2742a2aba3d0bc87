/*
 * Fills the registration sets and the factory map that ExpandableViewBase provides, so that a
 * reader given this registry can turn a type id into a new empty message. The constructor adds
 * enum classes to one set and message classes to another. It then puts one factory per type id
 * into the FieldRegistry. apply parses a byte array against these tables, so it relies on the
 * constructor having filled them all.
 */
package app.model;

import app.api.*;
import app.ui.ExpandableViewBase;
import java.util.HashSet;
import proto.FieldRegistry;

/**
 * Registers the enum types, the message classes, and one factory per type id.
 */
public final class TypeRegistry extends ExpandableViewBase implements java.util.function.Function<Object, Object> {
    /**
     * These three fields are the base's animationState, container and source seen under their
     * concrete types, so the constructor can add and put to them directly.
     */
    private final HashSet<Object> AnimationState = (HashSet<Object>) animationState;
    private final HashSet<Object> Container = (HashSet<Object>) container;
    private final FieldRegistry source = (FieldRegistry) super.source;

    public TypeRegistry() {
        super(1);
        // enum types
        AnimationState.add(CardType.class);
        AnimationState.add(PaymentEnum.class);
        AnimationState.add(Network2.class);
        // message types
        Container.add(Message1473.class);
        Container.add(Message1474.class);
        // TariffType is registered alongside its subclasses PaymentDetailData and PhoneData
        // further down.
        Container.add(RequestData.class);
        Container.add(TariffType.class);
        Container.add(Message1477.class);
        Container.add(Message1478.class);
        Container.add(Message1479.class);
        Container.add(Message1480.class);
        Container.add(Message1481.class);
        Container.add(Message1482.class);
        Container.add(Message1483.class);
        Container.add(Message1484.class);
        Container.add(PaymentMethodType.class);
        Container.add(PaymentOrder.class);
        Container.add(Message1487.class);
        Container.add(Message1488.class);
        Container.add(Message1489.class);
        // These two classes write type ids 1490 and 1491, which are also keys given factories
        // below.
        Container.add(ApplePayAccountRequestData.class);
        Container.add(ApplePayAccountResponseData.class);
        Container.add(Message1492.class);
        Container.add(Message1493.class);
        Container.add(Message1494.class);
        Container.add(Waypoint.class);
        Container.add(OperationsMessage.class);
        Container.add(Message1497.class);
        Container.add(Message1608.class);
        Container.add(Message1609.class);
        Container.add(PaymentError.class);
        Container.add(Message1611.class);
        Container.add(Message1653.class);
        Container.add(Message1654.class);
        Container.add(Message1655.class);
        Container.add(Message1656.class);
        Container.add(Message1716.class);
        Container.add(Message1717.class);
        Container.add(Message1718.class);
        Container.add(Message1719.class);
        Container.add(Message1762.class);
        Container.add(Message1763.class);
        Container.add(app.model.Currency.class);
        Container.add(Message1765.class);
        Container.add(Message1834.class);
        Container.add(Message1835.class);
        Container.add(Message1836.class);
        Container.add(Message1837.class);
        Container.add(RahalAccountRequestData.class);
        Container.add(Message1951.class);
        Container.add(Message1952.class);
        Container.add(TipItemCreator.class);
        Container.add(Message1929.class);
        Container.add(LazyInitializerMessage.class);
        Container.add(Message1931.class);
        Container.add(Message1932.class);
        Container.add(Message2635.class);
        Container.add(Message2605.class);
        // Classes from the model and response packages are named with their packages, which this
        // file does not import.
        Container.add(model.TapResponseData.class);
        Container.add(AddressData.class);
        Container.add(HistoryData.class);
        Container.add(InvoiceData.class);
        Container.add(PaymentData.class);
        // These two classes also get factories at the end of the constructor, keyed by their getId
        // values 3188 and 3189; changing a getId means changing its key there too.
        Container.add(PaymentDetailData.class);
        Container.add(PhoneData.class);
        Container.add(ResponseWrapper.class);
        Container.add(model.CheckoutResponseData.class);
        Container.add(model.PayGateResponseData.class);
        Container.add(response.DetailResponseData.class);
        Container.add(MoneyMessage.class);
        Container.add(StopTypeMessage.class);
        // type id -> factory
        this.source.put(1473, new BaseFunction(9));
        this.source.put(1474, new BaseFunction(10));
        this.source.put(1475, new BaseFunction(7));
        this.source.put(1476, new BaseFunction(8));
        this.source.put(1477, new NumberedFunction(12));
        this.source.put(1478, new NumberedFunction(13));
        this.source.put(1479, new NumberedFunction(3));
        this.source.put(1480, new NumberedFunction(4));
        this.source.put(1481, new BaseFunction(14));
        this.source.put(1482, new BaseFunction(15));
        this.source.put(1483, new TypeMessageBuilder(10));
        this.source.put(1484, new TypeMessageBuilder(11));
        // Kind 26 builds MtnPaymentRequestData, and kind 27 reaches the builder's default branch
        // and builds MtnPaymentResponseData.
        this.source.put(1485, new TypeMessageBuilder(26));
        this.source.put(1486, new TypeMessageBuilder(27));
        this.source.put(1487, new NumberedFunction(9));
        this.source.put(1488, new NumberedFunction(10));
        this.source.put(1489, new NumberedFunction(11));
        // 1490 and 1491 match the ids written by ApplePayAccountRequestData and
        // ApplePayAccountResponseData. Changing either getId requires changing its key here too.
        this.source.put(1490, new NumberedFunction(1));
        this.source.put(1491, new NumberedFunction(2));
        this.source.put(1492, new BaseFunction(12));
        this.source.put(1493, new BaseFunction(13));
        // Ids 1494 and 1495 use kinds 8 and 9, giving Message1494 and Message1495; kind numbers
        // need not rise with the ids.
        this.source.put(1494, new TypeMessageBuilder(8));
        this.source.put(1495, new TypeMessageBuilder(9));
        // Kind 24 builds OperationsMessage and kind 25 builds Message1497, so ids 1496 and 1497
        // get those classes.
        this.source.put(1496, new TypeMessageBuilder(24));
        this.source.put(1497, new TypeMessageBuilder(25));
        // Kinds 20 to 23 give Message1608, Message1609, Message1610 and Message1611 for the
        // matching ids.
        this.source.put(1608, new TypeMessageBuilder(20));
        this.source.put(1609, new TypeMessageBuilder(21));
        this.source.put(1610, new TypeMessageBuilder(22));
        this.source.put(1611, new TypeMessageBuilder(23));
        this.source.put(1653, new NumberedFunction(7));
        this.source.put(1654, new NumberedFunction(8));
        this.source.put(1655, new NumberedFunction(5));
        this.source.put(1656, new NumberedFunction(6));
        this.source.put(1716, new MessageKindFactory(2));
        this.source.put(1717, new MessageKindFactory(3));
        this.source.put(1718, new MessageKindFactory(4));
        this.source.put(1719, new MessageKindFactory(5));
        this.source.put(1762, new NumberedFunction(19));
        this.source.put(1763, new NumberedFunction(20));
        this.source.put(1764, new NumberedFunction(21));
        this.source.put(1765, new NumberedFunction(22));
        this.source.put(1834, new NumberedFunction(14));
        this.source.put(1835, new NumberedFunction(15));
        this.source.put(1836, new NumberedFunction(16));
        this.source.put(1837, new NumberedFunction(17));
        this.source.put(1950, new BaseFunction(17));
        this.source.put(1951, new BaseFunction(18));
        this.source.put(1952, new BaseFunction(19));
        this.source.put(1953, new BaseFunction(20));
        // Keys are not in numeric order. Only the pairing of each key with its factory matters.
        this.source.put(1929, new BaseFunction(0));
        this.source.put(1930, new BaseFunction(1));
        this.source.put(1931, new BaseFunction(2));
        this.source.put(1932, new BaseFunction(3));
        // Ids 2635 and 2605 build Message2635 and Message2605, 2636 builds app.api.MoneyMessage,
        // and 2606 builds StopTypeMessage, whose getId is 2606.
        this.source.put(2635, new TypeMessageBuilder(12));
        this.source.put(2605, new TypeMessageBuilder(13));
        this.source.put(2636, new TypeMessageBuilder(14));
        this.source.put(2606, new TypeMessageBuilder(15));
        // The cast gives each constructor reference EmptyMessageFactory as its target type, so
        // every lookup of the id creates a new instance.
        this.source.put(1511, (proto.EmptyMessageFactory) model.TapResponseData::new);
        this.source.put(1512, (proto.EmptyMessageFactory) model.CheckoutResponseData::new);
        this.source.put(1513, (proto.EmptyMessageFactory) model.PayGateResponseData::new);
        this.source.put(1514, (proto.EmptyMessageFactory) response.DetailResponseData::new);
        // 3204 matches ResponseWrapper.MESSAGE_ID, so a message that ResponseWrapper writes is
        // built back as one.
        this.source.put(3204, (proto.EmptyMessageFactory) ResponseWrapper::new);
        this.source.put(3182, (proto.EmptyMessageFactory) AddressData::new);
        this.source.put(3185, (proto.EmptyMessageFactory) HistoryData::new);
        this.source.put(3186, (proto.EmptyMessageFactory) InvoiceData::new);
        this.source.put(3187, (proto.EmptyMessageFactory) PaymentData::new);
        this.source.put(3188, (proto.EmptyMessageFactory) PaymentDetailData::new);
        this.source.put(3189, (proto.EmptyMessageFactory) PhoneData::new);
    }

    /** A payment order's response data, read from its bytes as the message registered for its id; none for none. */
    @Override
    public Object apply(Object data) {
        // Null input returns null. Any other input must be a byte array, or the cast throws
        // ClassCastException, and it is handed to StringUtils.parse with this registry.
        return data == null ? null : app.util4.StringUtils.parse((byte[]) data, this);
    }
}
