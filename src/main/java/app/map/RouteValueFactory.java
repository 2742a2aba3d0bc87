/*
 * Builds values for three unrelated callers, chosen by kind, from up to three captured objects.
 * Kind 0 serves computeIfAbsent in RouteStateListener: it ignores the key and builds a
 * DriverLocationMarker from the captured resolver, DriverPosition and location. Kind 1 reads a
 * condition's value under the key op.v of a DataObject and parses it by the condition's valueType.
 * It wraps the result with the captured subject and operator in a ConditionValue. Any other kind
 * turns a ValuePair into a TripEntry with the captured context, formatter and listener.
 */
package app.map;

import app.conditions.ValueCondition;
import app.conditions.model.ConditionOperator;
import app.conditions.model.ConditionSubject;
import app.conditions.model.ElementParser;
import app.conditions.values.ConditionValue;

import app.customer.ui.TripEntry;

import app.data.DataArray;
import app.data.DataObject;
import app.data.parse.ListParsers;

import app.drivers.DriverPosition;

import app.map.driver.DriverMarkerDetails;

import app.model.Amount;

import app.order.ui.TripItemType;

import app.range.RangeSupport;
import app.range.ValueRange;

import app.dispatch12.UiHandler;

import app.work2.ClassResolver;

import app.trip.TripContext;
import app.trip.items.TripItemFormatter;
import app.trip.items.ItemListener;

import app.common.ValuePair;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.function.Consumer;
import java.util.function.Function;

import app.model.GeoLocation;

import app.marker.DriverLocationMarker;
import app.marker.MarkerItem;

public final class RouteValueFactory implements Function {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RouteValueFactory(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final Object apply(Object object) {

        switch (this.kind) {
            case 0: {
                ClassResolver resolver =
                    (ClassResolver) this.first;
                DriverPosition position =
                    (DriverPosition) this.second;
                GeoLocation location =
                    (GeoLocation) this.third;

                // The argument of apply is unused here; the marker's data comes from the captured
                // position and location.
                MarkerItem markerItem = new DriverLocationMarker(
                    (UiHandler) resolver.handler
                );

                markerItem.setInfo(
                    new DriverMarkerDetails(
                        position.info
                    )
                );

                // Bearing is set only when a location is present; with a null location setBearing
                // is never called.
                if (location != null) {
                    markerItem.setBearing(location.bearing);
                }

                ((Consumer) resolver.onCreated).accept(markerItem);

                // onCreated sees the marker before apply returns, so before computeIfAbsent stores
                // it under the id.
                return markerItem;
            }

            case 1: {
                ValueCondition condition = (ValueCondition) this.first;

                ConditionSubject subject = (ConditionSubject) this.second;

                ConditionOperator operator = (ConditionOperator) this.third;

                // Kind 1 expects a DataObject argument; op.v is the key every branch reads.
                DataObject data = (DataObject) object;

                ValueRange range = null;
                Object value;
                // Types 4, 11 and any unlisted type parse op.v as a list, differing only in the
                // ElementParser. Types 6, 9 and 10 build a ValueRange from a two-element array and
                // yield null when the array is missing.
                switch (condition.valueType) {
                    case 4: {
                        value = ListParsers.parseList(data.getArray("op.v"), ElementParser.STANDARD);
                        break;
                    }
                    case 5: {
                        final DataObject dateTime = data.getObject("op.v");
                        // The date-time object gives its text under dt and its zone under tz;
                        // either may be absent and is then passed as null.
                        value = ValueCondition.parseDateTime(dateTime.getString("dt", null), dateTime.getString("tz", null));
                        break;
                    }
                    case 6: {
                        final DataArray values = data.getArray("op.v");
                        if (values == null) {
                            value = range;
                            break;
                        }
                        // Example: op.v = ["1.5", "3"] gives ValueRange(1.5, 3.0). Elements past
                        // index 1 are ignored, and a non-numeric string throws
                        // NumberFormatException out of apply.
                        final Double parseDouble = Double.parseDouble(values.getString(0));
                        final Double parseDouble2 = Double.parseDouble(values.getString(1));
                        final int defaultKind = RangeSupport.DEFAULT_KIND;
                        range = new ValueRange(parseDouble, parseDouble2);
                        value = range;
                        break;
                    }
                    case 7: {
                        value = Amount.parse(data.getString("op.v", null));
                        break;
                    }
                    case 8: {
                        // A single number read from a string; non-numeric text throws
                        // NumberFormatException here too.
                        value = Double.parseDouble(data.getString("op.v", null));
                        break;
                    }
                    case 9: {
                        final DataArray values = data.getArray("op.v");
                        if (values == null) {
                            value = range;
                            break;
                        }
                        final ArrayList items = values.items;
                        // Each end is taken only if it is a DataObject; a missing or non-object
                        // element becomes null.
                        final Object o4 = (items.size() > 0) ? items.get(0) : null;
                        DataObject start;
                        if (o4 instanceof DataObject) {
                            start = (DataObject)o4;
                        }
                        else {
                            start = null;
                        }
                        final Object o5 = (1 < items.size()) ? items.get(1) : null;
                        DataObject end;
                        if (o5 instanceof DataObject) {
                            end = (DataObject)o5;
                        }
                        else {
                            end = null;
                        }
                        final ZonedDateTime b2 = ValueCondition.parseDateTime(start.getString("dt", null), start.getString("tz", null));
                        final ZonedDateTime b3 = ValueCondition.parseDateTime(end.getString("dt", null), end.getString("tz", null));
                        final int defaultKind = RangeSupport.DEFAULT_KIND;
                        range = new ValueRange(b2, b3);
                        value = range;
                        break;
                    }
                    case 10: {
                        final DataArray values = data.getArray("op.v");
                        if (values == null) {
                            value = range;
                            break;
                        }
                        // Both ends parse through Amount.parse, the same parser type 7 uses for a
                        // single value.
                        final Amount a4 = Amount.parse(values.getString(0));
                        final Amount a5 = Amount.parse(values.getString(1));
                        final int defaultKind = RangeSupport.DEFAULT_KIND;
                        range = new ValueRange(
                            a4,
                            a5
                        );
                        value = range;
                        break;
                    }
                    case 11: {
                        value = ListParsers.parseList(data.getArray("op.v"), ElementParser.EXTENDED);
                        break;
                    }
                    default: {
                        value = ListParsers.parseList(data.getArray("op.v"), ElementParser.DEFAULT);
                        break;
                    }
                }
                // valueType itself is not passed on; only the subject, the parsed value and the
                // operator go into the ConditionValue.
                return new ConditionValue(subject, value, operator, 18);
            }
            default: {
                final TripContext context = (TripContext)this.first;
                final TripItemFormatter formatter = (TripItemFormatter)this.second;
                final ItemListener listener = (ItemListener)this.third;
                // pair.first must be a TripItemType; pair.second is passed on as is.
                final ValuePair pair = (ValuePair)object;
                return new TripEntry((TripItemType)pair.first, pair.second, context, formatter, listener);
            }
        }
    }
}
