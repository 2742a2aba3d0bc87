/*
 * Static queries over a RegionInfoResponse that pick out the company services, payment gateway ids
 * and tariffs relevant to an account or to a set of zones. Each method walks
 * regionInfo.companyServiceInfos and treats a null list, or a null nested list, as empty. A
 * service is tested either by matching its working zones with a ZoneMatcher or tariff by tariff
 * through l4_2.k. The collecting methods return null instead of an empty list, so callers must
 * check for null, and the boolean methods return at the first match. Apart from the logger used
 * when a response is null, the methods share no state.
 */
package app.zones;
import logging.Logger2;

import app.api.CompanyServiceInfo;
import app.api.ExtendedTariff;
import app.api.PaymentMethod2;
import app.api.PaymentType;
import app.api.RegionInfoResponse;
import app.api.Tariff;
import app.model.AccountKey;
import app.model.Currency;
import app.model.EntityId;
import app.model.Measurement;

import app.throttle.ThrottlerFilter;

import app.util4.CollectionUtils;

import com.google.android.gms.internal.measurement.l4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import matching.ZoneMatcher;

/**
 * Common zone utils
 */
public abstract class ZoneHelper {

    /**
     * Receives the errors logged when an account-based check gets a null region info response.
     */
    public static final logging.Logger2 LOG = logging.Logger2.forClass(ZoneHelper.class);

    /**
     * Collect unique payment gateway ids of the company services whose working zones match the account
     *
     * @param accountKey account model
     * @param regionInfo region info model
     * @return list of unique payment gateway ids from {@code regionInfo} or null if there are none
     */
    public static ArrayList collectUniqueZones(AccountKey accountKey, RegionInfoResponse regionInfo) {
        // Null inputs and an empty result both give null, so the return value does not tell the
        // caller which case happened.
        if (regionInfo == null || accountKey == null) {
            return null;
        }

        List serviceInfos = regionInfo.companyServiceInfos;

        // The HashSet drops ids repeated across services, so the result is in set order, not
        // service order. Two matching services with gateways [g1, g2] and [g2, g3] give three ids.
        HashSet set = new HashSet<>();
        for (Iterator iterator = (serviceInfos == null ? Collections.EMPTY_LIST : serviceInfos).iterator();
             iterator.hasNext();
        ) {
            CompanyServiceInfo serviceInfo = (CompanyServiceInfo) iterator.next();

            List zones = serviceInfo.workingZones;
            if (zones == null) {
                zones = Collections.EMPTY_LIST;
            }
            // A service counts when any of its working zones matches the account, using a
            // ZoneMatcher built from the account and 0. A matching service with no gateway id list
            // adds nothing.
            if (CollectionUtils.anyMatch(zones, new ZoneMatcher(accountKey, 0))) {
                ArrayList paymentGatewayIds = serviceInfo.paymentGatewayIds;
                if (paymentGatewayIds == null) {
                    continue;
                }
                set.addAll(paymentGatewayIds);
            }
        }

        if (set.isEmpty()) {
            return null;
        } else {
            return new ArrayList<>(set);
        }
    }

    /**
     * Collect {@code ExtendedTariff} objects from region info.
     * Tariffs that don't match the provided account are excluded.
     *
     * @param accountKey    account model
     * @param regionInfo    region info model
     * @return List of {@code ExtendedTariff} objects or null if there are none.
     */
    public static ArrayList buildOptions(AccountKey accountKey,
                                         RegionInfoResponse regionInfo) {
        // Only a null regionInfo returns early; accountKey is passed to l4_2.k without a null
        // check.
        if (regionInfo == null) {
            return null;
        }

        ArrayList options = new ArrayList<>();
        List serviceInfos = regionInfo.companyServiceInfos;

        for (Iterator iterator = (serviceInfos == null ?
                        Collections.EMPTY_LIST
                        : serviceInfos
                ).iterator();
             iterator.hasNext();
        ) {
            CompanyServiceInfo serviceInfo = (CompanyServiceInfo) iterator.next();
            ArrayList pinnedVehicles = serviceInfo.pinnedVehicleTypes;
            if (pinnedVehicles == null) {
                pinnedVehicles = new ArrayList<>();
            }

            // Built once per service from its pinned vehicle types, and used below to set each
            // tariff's pinned flag.
            HashSet pinnedSet = new HashSet<>(pinnedVehicles);

            List tariffs = serviceInfo.tariffs;
            if (tariffs == null) {
                tariffs = Collections.EMPTY_LIST;
            }
            for (Iterator i = tariffs.iterator(); i.hasNext(); ) {
                Tariff tariff = (Tariff)i.next();
                // Each tariff that l4_2.k accepts, given the account and the service's working
                // zones, becomes one ExtendedTariff, so one service can contribute several
                // options.
                if ( l4_2.k(accountKey, serviceInfo.workingZones, tariff) ) {
                    // corporate payment methods are filtered out of the service's payment methods
                    Collection list = serviceInfo.paymentMethods;
                    if (list == null) {
                        list = new ArrayList();
                    }
                    List corpList = (List) list.stream()
                            .filter(new ThrottlerFilter(26))
                            .collect(Collectors.toList());
                    EntityId companyId = serviceInfo.companyId;
                    String name = serviceInfo.companyName;
                    Currency currency = serviceInfo.currency;
                    // The value is region-wide but is computed again for every accepted tariff. It
                    // is null when the region has no measurement.
                    Measurement measure = regionInfo.info.measurement == null ? null : Measurement.fromCode(regionInfo.info.measurement.code);
                    // Tariff fields are copied one by one. Company, currency, gateway and merchant
                    // data come from the service, and the measurement comes from the region.
                    ExtendedTariff et = new ExtendedTariff(0);
                    et.id = tariff.id;
                    et.name = tariff.name;
                    et.description = tariff.description;
                    et.iconUrl = tariff.iconUrl;
                    et.imageUrl = tariff.imageUrl;
                    et.selectable = true;
                    et.vehicleModel = tariff.vehicleModel;
                    et.vehicleClass = tariff.vehicleClass;
                    et.seats = tariff.seats;
                    et.fuelType = tariff.fuelType;
                    et.transmission = tariff.transmission;
                    et.vehicleType = tariff.vehicleType;
                    et.color = tariff.color;
                    et.priceDescription = tariff.priceDescription;
                    et.prebookingAllowed = tariff.prebookingAllowed;
                    et.availableNow = tariff.availableNow;
                    et.paymentTypes = tariff.paymentTypes;
                    et.taximeterMode = tariff.taximeterMode;
                    et.minutePrice = tariff.minutePrice;
                    et.hourPrice = tariff.hourPrice;
                    et.reservationAllowed = tariff.reservationAllowed;
                    et.dayPrice = tariff.dayPrice;
                    et.kilometerPrice = tariff.kilometerPrice;
                    et.startPrice = tariff.startPrice;
                    et.parkingPrice = tariff.parkingPrice;
                    et.reservationPrice = tariff.reservationPrice;
                    et.freeReservationMinutes = tariff.freeReservationMinutes;
                    et.maxReservationMinutes = tariff.maxReservationMinutes;
                    et.insurancePrice = tariff.insurancePrice;
                    et.deposit = tariff.deposit;
                    et.minimumAge = tariff.minimumAge;
                    et.includedKilometers = tariff.includedKilometers;
                    et.fuelIncluded = tariff.fuelIncluded;
                    et.rangeKm = tariff.rangeKm;
                    et.sortOrder = tariff.sortOrder;
                    et.visible = tariff.visible;
                    et.badgeText = tariff.badgeText;
                    et.promoText = tariff.promoText;
                    et.termsUrl = tariff.termsUrl;
                    et.discount = tariff.discount;
                    et.validFrom = tariff.validFrom;
                    et.validUntil = tariff.validUntil;
                    et.selectable = tariff.selectable;
                    et.zoneIds = tariff.zoneIds;
                    et.childSeatAvailable = tariff.childSeatAvailable;
                    et.petsAllowed = tariff.petsAllowed;
                    et.cleaningFee = tariff.cleaningFee;
                    et.lateReturnFee = tariff.lateReturnFee;
                    et.damageFee = tariff.damageFee;
                    et.currencyCode = tariff.currencyCode;
                    et.taxRate = tariff.taxRate;
                    et.baseFare = tariff.baseFare;
                    et.pricePerKm = tariff.pricePerKm;
                    et.pricePerHour = tariff.pricePerHour;
                    et.value = tariff.value;
                    et.type = tariff.type;
                    et.externalId = tariff.externalId;
                    et.bundleName = tariff.bundleName;
                    et.companyId = companyId;
                    et.companyName = name;
                    et.currency = currency;
                    et.measurement = measure;
                    et.paymentGatewayIds = serviceInfo.paymentGatewayIds;
                    et.merchantId = serviceInfo.merchantId;
                    // True when the tariff's vehicle type is one of the service's pinned types.
                    et.pinned = pinnedSet.contains(tariff.vehicleType);
                    // Only a tariff that is itself an ExtendedTariff carries the fixed-price flag;
                    // a plain Tariff gives false.
                    et.hasFixedPriceFares = tariff instanceof ExtendedTariff && ((ExtendedTariff) tariff).hasFixedPriceFares;

                    List costumPMList = tariff.paymentTypes;
                    if (costumPMList == null) {
                        costumPMList = new ArrayList();
                    }
                    // Each payment type of the tariff becomes one PaymentMethod2, except
                    // CORPORATE_ACCOUNT, which expands to every filtered service method. For
                    // example, one other type plus CORPORATE_ACCOUNT, with two filtered methods,
                    // gives three entries. A null type list gives an empty list.
                    ArrayList paymentMethods = new ArrayList();
                    for (Iterator j = costumPMList.iterator(); j.hasNext(); ) {
                        PaymentType type = (PaymentType)j.next();
                        if ( type == PaymentType.CORPORATE_ACCOUNT ) {
                            paymentMethods.addAll(corpList);
                        } else {
                            PaymentMethod2 paymentMethod = new PaymentMethod2(type);
                            paymentMethods.add(paymentMethod);
                        }
                    }
                    et.paymentMethods = paymentMethods;
                    options.add(et);
                }
            }
        }
        // An empty result becomes null, as in the other collectors.
        if (options.isEmpty()) {
            return null;
        } else {
            return options;
        }
    }

    /**
     * Collect company service info related to {@code accountKey} in specified {@code regionInfo}
     *
     * @param accountKey account model
     * @param regionInfo region info model
     * @return non-empty list of related company service info models or null if there are no such
     * models
     */
    /**
     * The tariffs that zone offers at location, in the zone's order; null when the zone knows no
     * tariffs. The zone was found for location, so each of its tariffs applies there.
     */
    public static ArrayList tariffsAt(AccountKey location, domain.TariffZone zone) {
        // The result is a new list, so changes to it leave zone.tariffs unchanged. Only the zone
        // is read.
        return zone.tariffs == null ? null : new ArrayList(zone.tariffs);
    }

    /**
     * Returns, in companyServiceInfos order, the services that have at least one working zone
     * matching the account. Null inputs or no matching service give null.
     */
    public static ArrayList collectMatchingZones(AccountKey accountKey, RegionInfoResponse regionInfo) {
        if (regionInfo == null || accountKey == null) {
            return null;
        }

        List serviceInfos = regionInfo.companyServiceInfos;

        LinkedList list = new LinkedList<>();
        for (Iterator iterator = (serviceInfos == null ?
                        Collections.EMPTY_LIST
                        : serviceInfos
                ).iterator();
             iterator.hasNext();
        ) {
            CompanyServiceInfo info = (CompanyServiceInfo) iterator.next();
            if (CollectionUtils.anyMatch(
                    info.workingZones != null ? info.workingZones
                            : Collections.EMPTY_LIST,
                    new ZoneMatcher(accountKey, 0))) {
                list.add(info);
            }
        }
        if (list.isEmpty()) {
            return null;
        } else {
            return new ArrayList<>(list);
        }
    }

    /**
     * Find out whether the provided account key matches any tariff in the region info
     *
     * @param accountKey account model
     * @param regionInfoResponse region info model; null is logged and treated as empty
     */
    public static boolean containsZone(AccountKey accountKey, RegionInfoResponse regionInfoResponse) {
        // A null response is logged and then runs through the loop as an empty list, so the method
        // returns false instead of throwing.
        List list = null;
        if (regionInfoResponse == null)
            LOG.error(new IllegalArgumentException("Incorrect input parameter for getZones: regionInfoResponse = null."));
        else
            list = regionInfoResponse.companyServiceInfos;

        List serviceInfos = list;
        for (Iterator iterator = (serviceInfos == null ?
                        Collections.EMPTY_LIST
                        : serviceInfos
                ).iterator();
             iterator.hasNext();
        ) {
            CompanyServiceInfo serviceInfo = (CompanyServiceInfo) iterator.next();
            List tariffs = serviceInfo.tariffs;
            if (tariffs == null) {
                tariffs = Collections.EMPTY_LIST;
            }
            for (Iterator i = tariffs.iterator(); i.hasNext(); ) {
                Tariff tariff = (Tariff)i.next();
                // Returns at the first tariff that l4_2.k accepts. The working zones passed are
                // those of the tariff's own service.
                if ( l4_2.k(accountKey, serviceInfo.workingZones, tariff) ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * As for a point, for the zones found at the pickup: true if a service working in one of them
     * has a tariff for that zone (or for all its zones) with the selected flag set.
     */
    public static boolean containsZoneWithFlag(List zones, RegionInfoResponse regionInfoResponse, boolean fromReservationMode) {
        // Any null input, or a response without services, gives false without logging, unlike the
        // account-based methods.
        if (zones == null || regionInfoResponse == null || regionInfoResponse.companyServiceInfos == null) {
            return false;
        }
        for (Object info : regionInfoResponse.companyServiceInfos) {
            CompanyServiceInfo serviceInfo = (CompanyServiceInfo) info;
            // A service lacking working zones or tariffs cannot match, so it is skipped.
            if (serviceInfo.workingZones == null || serviceInfo.tariffs == null) {
                continue;
            }
            for (Object working : serviceInfo.workingZones) {
                app.api.RegionRef zone = (app.api.RegionRef) working;
                // List.contains compares with RegionRef equality, which decides whether a working
                // zone is one of the given zones.
                if (!zones.contains(zone)) {
                    continue;
                }
                for (Object t : serviceInfo.tariffs) {
                    Tariff tariff = (Tariff) t;
                    // A tariff with no zone ids applies to every zone of its service; otherwise it
                    // must list this zone's id. With zoneIds [7], a zone with id 7 matches and a
                    // zone with id 8 does not.
                    boolean named = tariff.zoneIds == null || tariff.zoneIds.isEmpty() || tariff.zoneIds.contains(zone.id);
                    // In reservation mode, Boolean.TRUE.equals makes a null reservationAllowed
                    // count as false; otherwise the primitive prebookingAllowed decides.
                    if (named && (fromReservationMode ? Boolean.TRUE.equals(tariff.reservationAllowed) : tariff.prebookingAllowed)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Matches the account against the tariffs and checks whether a matching tariff has the selected flag set
     * @param accountKey account model
     * @param regionInfoResponse region info model; null is logged and treated as empty
     * @param fromReservationMode selects which tariff flag is checked
     * @return true if a matching tariff with the selected flag exists
     */
    public static boolean containsZoneWithFlag(AccountKey accountKey, RegionInfoResponse regionInfoResponse, boolean fromReservationMode) {
        List list = null;
        if (regionInfoResponse == null)
            LOG.error(new IllegalArgumentException("Incorrect input parameter for getZones: regionInfoResponse = null."));
        else
            list = regionInfoResponse.companyServiceInfos;

        List serviceInfos = list;
        for (Iterator iterator = (serviceInfos == null ?
                        Collections.EMPTY_LIST
                        : serviceInfos
                ).iterator();
             iterator.hasNext();
        ) {
            CompanyServiceInfo serviceInfo = (CompanyServiceInfo) iterator.next();
            List tariffs = serviceInfo.tariffs;
            if (tariffs == null) {
                tariffs = Collections.EMPTY_LIST;
            }
            for (Iterator i = tariffs.iterator(); i.hasNext(); ) {
                Tariff tariff = (Tariff)i.next();
                // The flag is tested only after l4_2.k accepts the tariff. fromReservationMode
                // picks either reservationAllowed, which is unboxed here, or prebookingAllowed.
                if ( l4_2.k(accountKey, serviceInfo.workingZones, tariff) && (fromReservationMode ? tariff.reservationAllowed.booleanValue() : tariff.prebookingAllowed) ) {
                    return true;
                }
            }
        }
        return false;
    }

}
