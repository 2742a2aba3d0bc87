/*
 * Works as a stream step in one of two modes. Mode 0 takes an optional tariff zone paired with
 * order details. It narrows the zone's tariffs through a series of checks and emits either the
 * order with its usable tariffs or an empty pair, each followed by a TariffStatusReporter that
 * emits a status naming the outcome. Mode 1 takes location updates and remembers the last point in
 * clock. It reloads the zone from a repository, first emitting an empty pair, only when accepts
 * lets the update through. The untyped fields hold different objects in each mode.
 */
package app.pickup;

import com.google.android.gms.internal.measurement.e4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import combiners.Combiners;

import app.util.CollectionHelper;
import app.util4.GeoUtils;
import app.util4.KeyValuePair;
import common.ListTransforms;
import time.TimeSource;

import domain.Availability;
import domain.DocumentRequirement;
import app.api.OrderDetails;
import app.api.PaymentType;
import app.api.Tariff;
import domain.TariffBase;
import domain.TariffCategory;
import domain.TariffKind;
import domain.TariffStatus;
import domain.TariffZone;

import filters.TimeWindowFilter;

import locations.LocationUpdate;

import app.model.AccountKey;
import app.model.EntityId;
import app.model.Waypoint;

import operators.MappedStream;

import hooks.Hooks;

import app.throttle.ThrottlerFilter;

import reactive.EventStream;
import reactive.ValueSource;

import app.reporting.ErrorReporter;

import repository.TariffRepository;

import app.dispatch10.BusSessionHolder;

import singleops.SingleTransform;

import app.order2.StateSupplier;
import state.StateSupplierBase;

import tariffrules.Extractors;
import tariffrules.TariffRules;

import app.zones.ZoneHelper;

public final class TariffAvailabilityFilter extends StreamNode {
    /**
     * 0 for tariff filtering (set by the six-argument constructor), 1 for zone loading (set by the
     * no-argument constructor).
     */
    public final int mode;
    /**
     * Mode 0: a StateSupplier whose value is the set of allowed gateway ids. Mode 1: read as the
     * TariffRepository that loads zones.
     */
    public Object availabilitySource;
    /**
     * Mode 0: a ThrottlerFilter that must accept the order before any tariff lookup. Mode 1: read
     * as a TariffRepository whose session holder supplies the region id.
     */
    public Object conditionPredicate;
    /**
     * Mode 0: the TimeSource for the current time. Mode 1: the last AccountKey point for which a
     * load was started, or null.
     */
    public Object clock;

    public TariffAvailabilityFilter(final TimestampNode timestamp, final StateSupplierBase flagPredicate, final StateSupplier dataSource, final ThrottlerFilter throttler, final TimeSource timeSource, final StreamSubscriber sortStep) {
        super();
        mode = 0;
        this.availabilitySource = dataSource;
        this.conditionPredicate = throttler;
        this.clock = timeSource;
        // Combines the primary streams and the secondary streams of timestamp and flagPredicate,
        // each with its own combiner, and connects both to sortStep.
        connect(EventStream.combine(timestamp.primary, flagPredicate.primary, new Combiners(7)), EventStream.combine(timestamp.secondary, flagPredicate.secondary, new Combiners(8)), sortStep);
    }

    /**
     * Leaves every untyped field null. Because clock starts null, accepts lets the first location
     * update through.
     */
    public TariffAvailabilityFilter() {
        super();
        mode = 1;
    }

    /**
     * A pair with null key and null value serves as the empty result; differs treats two such
     * results as unchanged.
     */
    public static EventStream emptyResult() {
        return EventStream.of(new KeyValuePair(null, null));
    }

    /**
     * In mode 0, each failed check returns emptyResult with a reporter whose stateId names the
     * reason: 0 for no origin location or no zone, 1 when the throttler rejects the order, 2 for
     * no tariffs at the origin, 6 when filtering leaves nothing, 4 or 5 when no tariff fits the
     * time, and 3 for success.
     */
    @Override
    public final EventStream process(final Object o) {
        switch (this.mode) {
            case 0: {
                final KeyValuePair keyValuePair = (KeyValuePair) o;
                final Optional optional = (Optional) keyValuePair.key;
                final OrderDetails order = (OrderDetails) keyValuePair.value;
                final ArrayList waypoints = order.waypoints;
                Waypoint origin;
                // The origin is the first waypoint. Null or empty waypoints leave it null, which
                // ends with stateId 0.
                if (waypoints != null && !waypoints.isEmpty()) {
                    origin = (Waypoint) waypoints.get(0);
                } else {
                    origin = null;
                }
                EventStream result;
                if (origin != null && origin.location != null && optional.isPresent()) {
                    if (!((ThrottlerFilter) this.conditionPredicate).test(order)) {
                        result = emptyResult().onDone(new TariffStatusReporter(this, 1));
                    } else {
                        final TariffZone zone = (TariffZone) optional.get();
                        final ArrayList tariffs = ZoneHelper.tariffsAt(GeoUtils.toLocation(origin), zone);
                        // A null tariff list from ZoneHelper ends with stateId 2; an empty one
                        // continues and ends with stateId 6.
                        if (tariffs == null) {
                            result = emptyResult().onDone(new TariffStatusReporter(this, 2));
                        } else {
                            final Availability availability = zone.settings.availability;
                            // Null means no gateway restriction. It may be replaced below by the
                            // intersection with the gateways the order asks for.
                            Set allowedGateways = (Set) ((StateSupplier) this.availabilitySource).get();
                            final ErrorReporter reporter = TariffRules.REPORTER;
                            final Waypoint firstWaypoint = CollectionHelper.firstOrNull(order.waypoints);
                            List list;
                            // Every break select leaves list holding the tariffs still to be
                            // filtered by time. An empty list ends with stateId 6.
                            select: {
                                if (firstWaypoint != null && firstWaypoint.location != null) {
                                    // Availability ordinal 0 forbids a destination: more than one
                                    // waypoint is reported as an error and yields nothing. Ordinal
                                    // 2 needs one, so fewer than two waypoints yields nothing.
                                    // Other ordinals accept either.
                                    final int ordinal = availability.ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal == 2) {
                                            final Collection points = order.waypoints;
                                            if ((points != null ? points.size() : 0) < 2) {
                                                list = Collections.EMPTY_LIST;
                                                break select;
                                            }
                                        }
                                    } else {
                                        final Collection points = order.waypoints;
                                        if ((points != null ? points.size() : 0) > 1) {
                                            TariffRules.REPORTER.report(new IllegalArgumentException("Destination present for Availability.HIDDEN"));
                                            list = Collections.EMPTY_LIST;
                                            break select;
                                        }
                                    }
                                    if (CollectionHelper.isEmpty(tariffs)) {
                                        list = Collections.EMPTY_LIST;
                                    } else {
                                        // A copy, so that removals do not touch the list from
                                        // ZoneHelper, which is scanned again later; a LinkedList
                                        // keeps iterator removals cheap.
                                        final LinkedList candidates = new LinkedList<>(tariffs);
                                        // When the order names companies, tariffs of any other
                                        // company are dropped.
                                        if (CollectionHelper.isNotEmpty(order.companyIds)) {
                                            final Iterator iterator = candidates.iterator();
                                            while (iterator.hasNext()) {
                                                final Tariff tariff = (Tariff) iterator.next();
                                                final ArrayList companyIds = order.companyIds;
                                                final EntityId companyId = tariff.companyId;
                                                if (companyIds == null || !companyIds.contains(companyId)) {
                                                    iterator.remove();
                                                }
                                            }
                                        }
                                        final Collection requestedGateways;
                                        if (CollectionHelper.isNotEmpty(order.allowedGatewayIds)) {
                                            requestedGateways = new HashSet<>(order.allowedGatewayIds);
                                        } else {
                                            requestedGateways = null;
                                        }
                                        if (requestedGateways != null) {
                                            // Keeps only the requested gateways that are also
                                            // allowed: allowed {g1, g2} and requested {g2, g3}
                                            // leave {g2}. If either set is empty, the result is an
                                            // empty set.
                                            if (!CollectionHelper.isEmpty(requestedGateways) && !CollectionHelper.isEmpty(allowedGateways)) {
                                                final HashSet knownGateways = new HashSet<>(allowedGateways);
                                                final HashSet sharedGateways = new HashSet<>();
                                                allowedGateways = sharedGateways;
                                                for (final Object next : requestedGateways) {
                                                    if (knownGateways.contains(next)) {
                                                        sharedGateways.add(next);
                                                    }
                                                }
                                            } else {
                                                allowedGateways = Collections.EMPTY_SET;
                                            }
                                        }
                                        final Iterator iterator3 = candidates.iterator();
                                        while (iterator3.hasNext()) {
                                            final Tariff tariff = (Tariff) iterator3.next();
                                            // True when there is no restriction, or when the
                                            // tariff shares at least one gateway with the allowed
                                            // set.
                                            final boolean gatewayAllowed = allowedGateways == null || CollectionHelper.containsAny(allowedGateways, tariff.paymentGatewayIds);
                                            final boolean checkPaymentDocuments = order.checkDocuments;
                                            boolean keep;
                                            // keep becomes true only on the path that reaches
                                            // break decided. Every break rejected, and every
                                            // condition that fails, falls through to keep = false.
                                            decided: {
                                                rejected: {
                                                    // Prepaid tariffs and tariffs with no payment method
                                                    // types are rejected. Class, category and kind must
                                                    // match whenever the order sets them.
                                                    if (!tariff.prepaid && !CollectionHelper.isEmpty(tariff.paymentMethodTypes)) {
                                                        final EntityId requiredClass = order.requiredClassId;
                                                        if (requiredClass == null || tariff.classId.equals(requiredClass)) {
                                                            final TariffCategory category = order.category;
                                                            if (category == null || category == tariff.category) {
                                                                final TariffKind kind = order.kind;
                                                                if (kind == null || kind == tariff.kind) {
                                                                    final Collection paymentMethods = order.paymentMethods;
                                                                    // The payment types the order asks for, taken from
                                                                    // its payment methods by the same extractor; null
                                                                    // methods give an empty list.
                                                                    final List requestedTypes = (List) (paymentMethods == null
                                                                            ? Stream.empty() : paymentMethods.stream())
                                                                            .map(new Extractors(5))
                                                                            .collect(Collectors.toList());
                                                                    final boolean noneRequested = CollectionHelper.isEmpty(requestedTypes);
                                                                    final PaymentType creditCard = PaymentType.CREDIT_CARD;
                                                                    // With nothing requested, the only rejection is a
                                                                    // tariff whose sole method is credit card and whose
                                                                    // gateways are not allowed.
                                                                    if (noneRequested) {
                                                                        final Collection paymentMethodTypes = tariff.paymentMethodTypes;
                                                                        if (paymentMethodTypes != null && paymentMethodTypes.size() == 1
                                                                                && paymentMethodTypes.contains(creditCard) && !gatewayAllowed) {
                                                                            break rejected;
                                                                        }
                                                                    } else {
                                                                        final List offeredTypes = tariff.paymentMethodTypes;
                                                                        // A copy, so that removing credit card does not
                                                                        // change the tariff's own list. Offered
                                                                        // [CREDIT_CARD, X] with the gateway not allowed and
                                                                        // a request of [CREDIT_CARD] leaves [X]; there is no
                                                                        // overlap, so the tariff is rejected.
                                                                        final ArrayList usableTypes = new ArrayList<>(offeredTypes == null ? Collections.EMPTY_LIST : offeredTypes);
                                                                        if (!gatewayAllowed) {
                                                                            usableTypes.remove(creditCard);
                                                                        }
                                                                        if (!CollectionHelper.containsAny(usableTypes, requestedTypes)) {
                                                                            break rejected;
                                                                        }
                                                                    }
                                                                    // A prepaid order needs a tariff that supports
                                                                    // prepaid.
                                                                    if (!order.prepaid || tariff.prepaidSupported) {
                                                                        if (checkPaymentDocuments) {
                                                                            final List requiredDocuments = tariff.requiredDocuments;
                                                                            final List providedDocuments = order.providedDocuments;
                                                                            boolean documentsMatch;
                                                                            // Only non-optional required documents count. Both
                                                                            // lists are mapped through the same key extractor
                                                                            // and then compared with sameItems. A tariff with no
                                                                            // required documents passes.
                                                                            if (CollectionHelper.isNotEmpty(requiredDocuments)) {
                                                                                ArrayList mandatoryDocuments;
                                                                                if (requiredDocuments == null) {
                                                                                    mandatoryDocuments = null;
                                                                                } else {
                                                                                    mandatoryDocuments = new ArrayList<>(requiredDocuments.size());
                                                                                    for (final Object document : requiredDocuments) {
                                                                                        if (!((DocumentRequirement) document).optional) {
                                                                                            mandatoryDocuments.add(document);
                                                                                        }
                                                                                    }
                                                                                }
                                                                                final Extractors documentKey = new Extractors(3);
                                                                                documentsMatch = CollectionHelper.sameItems(ListTransforms.map(providedDocuments, documentKey), ListTransforms.map(mandatoryDocuments, documentKey));
                                                                            } else {
                                                                                documentsMatch = true;
                                                                            }
                                                                            if (!documentsMatch) {
                                                                                break rejected;
                                                                            }
                                                                        }
                                                                        keep = true;
                                                                        break decided;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                keep = false;
                                            }
                                            if (!keep) {
                                                iterator3.remove();
                                            }
                                        }
                                        // When the order has a selection, exactly one company must
                                        // be set; a count of 0 or 2 yields nothing. Disabled
                                        // tariffs are then removed unless they override being
                                        // disabled.
                                        if (order.selection != null) {
                                            final Collection companyIds = order.companyIds;
                                            if ((companyIds != null ? companyIds.size() : 0) != 1) {
                                                list = Collections.EMPTY_LIST;
                                                break select;
                                            }
                                            final Iterator iterator4 = candidates.iterator();
                                            while (iterator4.hasNext()) {
                                                final TariffBase tariffBase = (Tariff) iterator4.next();
                                                if (tariffBase.status == TariffStatus.DISABLED && !tariffBase.overrideDisabled) {
                                                    iterator4.remove();
                                                }
                                            }
                                            if (candidates.isEmpty()) {
                                                list = Collections.EMPTY_LIST;
                                                break select;
                                            }
                                        }
                                        // Drops tariffs whose capacity is below the passenger
                                        // count; 4 passengers removes a tariff of capacity 3. A
                                        // count of 0 or less skips this check.
                                        if (order.passengerCount > 0) {
                                            final Iterator iterator5 = candidates.iterator();
                                            while (iterator5.hasNext()) {
                                                if (((Tariff) iterator5.next()).capacity < order.passengerCount) {
                                                    iterator5.remove();
                                                }
                                            }
                                            if (candidates.isEmpty()) {
                                                list = Collections.EMPTY_LIST;
                                            } else {
                                                list = candidates;
                                            }
                                        } else {
                                            list = candidates;
                                        }
                                    }
                                } else {
                                    list = Collections.EMPTY_LIST;
                                }
                            }
                            if (!list.isEmpty()) {
                                final long now = ((TimeSource) this.clock).now();
                                // TimeWindowFilter gets the order and the same now that the
                                // preorder check below uses.
                                final List matching = (List) list.stream().filter(new TimeWindowFilter(order, now))
                                        .collect(Collectors.toList());
                                if (!matching.isEmpty()) {
                                    // Scans the full zone list rather than matching. Behind the
                                    // e4_2.u call, it copies the selectedOption of the first
                                    // fitting tariff onto the order, which changes the order
                                    // itself.
                                    if (order.category != null && order.kind != null) {
                                        final LinkedList fitting = new LinkedList<>();
                                        for (final Tariff tariff : (ArrayList<Tariff>) tariffs) {
                                            if (TariffRules.fits(tariff, order.category, order.kind)) {
                                                fitting.add(tariff);
                                            }
                                        }
                                        if (e4_2.u(fitting)) {
                                            order.selectedOption = ((Tariff) fitting.get(0)).selectedOption;
                                        }
                                    }
                                    // Success carries the order together with only the
                                    // time-matching tariffs, as key and value.
                                    result = EventStream.of(new KeyValuePair(order, matching)).onDone(new TariffStatusReporter(this, 3));
                                } else {
                                    // No tariff fits the current time. A pickup set 20 minutes
                                    // ahead gives 1200000 ≥ 900000 and stateId 5; a zero pickup
                                    // time, or one under that margin, gives stateId 4.
                                    final long pickupTime = order.pickupTime;
                                    // 900000 ms: pickups at least 15 minutes ahead count as preorders
                                    result = pickupTime != 0L && pickupTime - now >= 900000L
                                            ? emptyResult().onDone(new TariffStatusReporter(this, 5))
                                            : emptyResult().onDone(new TariffStatusReporter(this, 4));
                                }
                            } else {
                                result = emptyResult().onDone(new TariffStatusReporter(this, 6));
                            }
                        }
                    }
                } else {
                    result = emptyResult().onDone(new TariffStatusReporter(this, 0));
                }
                return result;
            }
            default: {
                // Mode 1: the point is stored in clock before any loading, so accepts measures
                // later moves from this point, even if the load fails.
                final LocationUpdate update = (LocationUpdate) o;
                Waypoint waypoint;
                AccountKey accountKey;
                if (update != null && (waypoint = update.waypoint) != null) {
                    accountKey = GeoUtils.toPoint(waypoint.location);
                } else {
                    accountKey = null;
                }
                this.clock = accountKey;
                EventStream result;
                if (accountKey == null) {
                    // Without a point, only the empty pair is emitted, with TimeZoneStateRunnable
                    // variant 1.
                    result = EventStream.of(new KeyValuePair(null, null)).onDone(new TimeZoneStateRunnable(this, 1));
                } else {
                    // Loads the zone for the point, using the region id of the current session's
                    // profile.
                    final ValueSource zoneSource = ((TariffRepository) this.availabilitySource).loadZone(accountKey, ((app.session.SessionProvider) ((BusSessionHolder) ((TariffRepository) this.conditionPredicate).sessionHolder).bus).session.profile.region.id());
                    final EventStream cleared = EventStream.of(new KeyValuePair(null, null)).onDone(new TimeZoneStateRunnable(this, 2));
                    final TimeZoneLookup transformer = new TimeZoneLookup(this);
                    final EventStream loaded = EventStream.stream(Hooks.assembleSingle(new SingleTransform(zoneSource, transformer, 0)).toStream());
                    final TimeZoneLookup mapper = new TimeZoneLookup(this);
                    // The clearing pair is passed to EventStream.chain ahead of the loaded zone,
                    // which is mapped through TimeZoneLookup.
                    result = EventStream.chain(cleared, Hooks.assemble(new MappedStream(loaded, mapper, 4)));
                }
                return result;
            }
        }
    }

    /**
     * Mode 1 gates location updates. With no remembered point every update passes. Otherwise an
     * update passes only if its point is at least 10000 from the remembered one by
     * GeoUtils.distance, so 9999.9 is rejected. Once a point is known, an update with no waypoint
     * is rejected.
     */
    @Override
    public boolean accepts(final Object o) {
        switch (this.mode) {
            case 1: {
                final LocationUpdate update = (LocationUpdate) o;
                if ((AccountKey) this.clock != null) {
                    Waypoint waypoint;
                    AccountKey current;
                    if (update != null && (waypoint = update.waypoint) != null) {
                        current = GeoUtils.toPoint(waypoint.location);
                    } else {
                        current = null;
                    }
                    // reload only once the position has moved far enough from the last one
                    if (current == null || !(GeoUtils.distance((AccountKey) this.clock, current) >= 10000.0F)) {
                        return false;
                    }
                }
                return true;
            }
            default: {
                return super.accepts(o);
            }
        }
    }

    /**
     * In mode 0 two results count as unchanged only when both keys are null, so repeated empty
     * results are treated as equal, while any result carrying an order counts as a change.
     */
    @Override
    public boolean differs(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final KeyValuePair keyValuePair = (KeyValuePair) o;
                final KeyValuePair keyValuePair2 = (KeyValuePair) o2;
                return !(keyValuePair.key == null && keyValuePair2.key == null);
            }
            default: {
                return super.differs(o, o2);
            }
        }
    }


}
