/*
 * Maps one input to another according to a selector fixed at construction, so one class serves as
 * many mapping functions. Selectors pass the input through with a cast, read a field, build a list
 * or key item, fetch a lazily held view from a waypoints-editing or fares activity, or make an
 * empty map or list. Each branch casts the input to the type it expects, so input of any other
 * type throws ClassCastException.
 */
package app.stops;

import com.google.android.gms.internal.measurement.e4_2;
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity;
import com.lanviren.taxi.customer.view.CustomerFaresActivity;

import strings.StringUtil;

import lazy.LazyValue;

import app.api.Company;
import app.api.DriverInfo;
import app.api.TripInfo;

import app.callbacks.PlaceType;

import app.customer.ui2.IconStripBinder;
import app.customer.ui2.StyledTextView;

import app.fares.FaresHost;

import app.form.EditTextHolder;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;

import app.listdiff.StopSource;

import app.places.PlaceItem;
import app.trip2.TripItem;

import app.model.EntityId;

import app.places.PlaceKind;

import app.route.RouteLeg;

import app.selection.Keyed;

import app.tasks2.ActivitySwipeList;
import app.tasks2.ViewSwipeList;

import app.util4.KeyValuePair;

import app.waypoints.WaypointsHost;

import payment.route.GatewayConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

public final class SelectorFunction implements Function {
    public final int selector;

    public SelectorFunction(int i) {
        this.selector = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Selectors 0, 6 and 25 only cast the input and return it unchanged.
        switch (selector) {
            case 0:
                return (KeyValuePair) obj;
            case 1:
            {
                // Selector 1 never returns a value: it throws whatever StringUtil.wrap builds from
                // the input.
                throw StringUtil.wrap(obj);
            }
            case 2:
            {
                // The input must be a pair whose value is a Company.
                return ((Company) ((KeyValuePair) obj).value).companyId;
            }
            case 3:
            {
                return new PlaceItem((app.api.PlaceType) obj);
            }
            case 4:
            {
                PlaceType placeType = (PlaceType) obj;
                // A null place type, or one with an ordinal above 1, gives null; ordinal 0 gives
                // HOME and 1 gives WORK, so reordering that enum changes this mapping.
                if (placeType != null) {
                    switch (placeType.ordinal()) {
                        case 0:
                            return PlaceKind.HOME;
                        case 1:
                            return PlaceKind.WORK;
                    }
                }
                return null;
            }
            case 5:
            {
                // Selector 5 returns the leg's origin, while selector 6 returns the leg itself.
                return ((RouteLeg) obj).origin;
            }
            case 6:
            {
                return (RouteLeg) obj;
            }
            case 7:
            {
                return new TripItem((TripInfo) obj);
            }
            case 8:
            {
                return ((GatewayConfig) obj).merchantId;
            }
            case 9:
            {
                // Selectors 9 to 13 need a waypoints-editing activity and 14 to 24 a fares
                // activity; each returns what getValue yields for one lazy field, cast to the view
                // type shown.
                return (EditTextHolder) ((LazyValue) ((CustomerEditWaypointsActivity) (WaypointsHost) obj).waypointsLazyOne)
                        .getValue();
            }
            case 10:
            {
                return (EditTextHolder) ((LazyValue) ((CustomerEditWaypointsActivity) (WaypointsHost) obj).waypointsLazyTwo)
                        .getValue();
            }
            case 11:
            {
                return (TextViewWidget) ((LazyValue) ((CustomerEditWaypointsActivity) (WaypointsHost) obj)
                        .waypointsLazyThree).getValue();
            }
            case 12:
            {
                return (ImageViewWidget) ((LazyValue) ((CustomerEditWaypointsActivity) (WaypointsHost) obj).waypointsLazyFour)
                        .getValue();
            }
            case 13:
            {
                return (ViewSwipeList) ((LazyValue) ((CustomerEditWaypointsActivity) (WaypointsHost) obj)
                        .waypointsLazyFive).getValue();
            }
            case 14:
            {
                // The fares fields are not read in numeric order: 14 reads faresLazyOne, 15
                // faresLazyTen, 16 faresLazyEleven, and 17 to 24 read faresLazyTwo through
                // faresLazyNine.
                return (ImageViewWidget) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj).faresLazyOne)
                        .getValue();
            }
            case 15:
            {
                return (IconStripBinder) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj).faresLazyTen)
                        .getValue();
            }
            case 16:
            {
                return (ActivitySwipeList) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj).faresLazyEleven)
                        .getValue();
            }
            case 17:
            {
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj)
                        .faresLazyTwo).getValue();
            }
            case 18:
            {
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj)
                        .faresLazyThree).getValue();
            }
            case 19:
            {
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj)
                        .faresLazyFour).getValue();
            }
            case 20:
            {
                return (StyledTextView) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj).faresLazyFive)
                        .getValue();
            }
            case 21:
            {
                return (ImageViewWidget) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj).faresLazySix)
                        .getValue();
            }
            case 22:
            {
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj)
                        .faresLazySeven).getValue();
            }
            case 23:
            {
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj)
                        .faresLazyEight).getValue();
            }
            case 24:
            {
                return (PaymentAccountTitleView) ((LazyValue) ((CustomerFaresActivity) (FaresHost) obj)
                        .faresLazyNine).getValue();
            }
            case 25:
            {
                return (StopSource) obj;
            }
            case 26:
            {
                // Selector 26 keys an id with the fixed second value 1; selector 27 builds the
                // same kind of key from a driver's id and vehicle type.
                return new Keyed((EntityId) obj, 1);
            }
            case 27:
            {
                DriverInfo driver = (DriverInfo) obj;
                return new Keyed(driver.driverId, e4_2.l(driver.driverVehicleType));
            }
            case 28:
            {
                // Selector 28 gives a new empty HashMap; any selector above 28 or below 0 gives a
                // new empty ArrayList.
                return new HashMap();
            }
            default:
            {
                return new ArrayList();
            }
        }
    }
}
