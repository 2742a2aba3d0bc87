/*
 * One object stands in for many small callbacks. The int chosen at construction picks a branch
 * inside accept, two-argument apply, one-argument apply and one-argument test, while onCompleted,
 * bind, bindHeader, two-argument test, three-argument apply and create ignore it. Callers such as
 * TableLoader build it with a kind and pass it where a single functional interface is expected.
 * The kind must therefore match the argument types that caller supplies, or a cast throws
 * ClassCastException. Beyond its kind, it reaches only static state: ExperimentFlags.enabled and
 * the lazily created VersionRegistry.instance.
 */
package app.config;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import analytics.Analytics;

import app.api.GenerateFollowLinkResponse;
import app.api.OrderDetails;
import api.OrderRequest;

import app.util4.KeyValuePair;

import container.ComponentContainer;

import app.messages.ConversationWrapper;

import app.device.DeviceFlagReporter;
import app.device.DeviceInfo;

import app.config.events.PaymentHistoryAction;
import app.order.ui.PaymentEvent;
import app.screens.ProfileActionEvent;
import app.screens.ProfileActionType;

import experiment.ExperimentFlags;

import feature.FeatureCallback;

import functions.Acceptor;
import functions.BiMapper;
import functions.BooleanListener;
import functions.Checker;
import functions.Mapper;
import functions.TriFunction;

import geo.GeoLogs;

import geocode.GeocodeResult;

import app.inject.InstanceFactory;
import inject.QualifierFactory;

import json.JsonArray;
import json.JsonObject;

import list.RowEventBinder;
import list.RowEvent;
import list.RowHolder;

import app.model.Address2;

import order.flow.CreateOrderData;

import protocol.Message2Base;

import app.tuples.ResultTuple;
import route.RouteResultFactory;

import app.route.RouteEntry;

import safety.Guard;

import app.rx.OptionalHolder;

import app.tiles.HeaderRow;
import app.tiles.RowBinder;
import app.tiles.StatusRow;

import version.VersionEntry;
import version.VersionPublisher;
import version.VersionRegistry;

import app.view.binding.SimpleTextHolder;

import app.form.PaymentAccountTitleView;

public final class MultiHandler implements
        BiMapper,
        TriFunction,
        Mapper,
        RowEventBinder,
        BooleanListener,
        FeatureCallback,
        InstanceFactory,
        Acceptor,
        Checker,
        sections.HeaderListener {
    /**
     * Unknown values are not rejected: each switch sends any kind without its own case to its
     * default branch and that branch's casts.
     */
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean enabled) {
        // Writes the flag only when Guard does not report ExperimentFlags disabled, and hands any
        // Throwable from the write to Guard.handle so it never reaches the caller; the two
        // branches differ only in the value written.
        if (enabled) {
            ExperimentFlags flags = ExperimentFlags.INSTANCE;
            if (!Guard.isDisabled(ExperimentFlags.class)) {
                try {
                    ExperimentFlags.enabled.set(true);
                } catch (Throwable th) {
                    Guard.handle(ExperimentFlags.class, th);
                }
            }
        } else {
            ExperimentFlags flags2 = ExperimentFlags.INSTANCE;
            if (!Guard.isDisabled(ExperimentFlags.class)) {
                try {
                    ExperimentFlags.enabled.set(false);
                } catch (Throwable th2) {
                    Guard.handle(ExperimentFlags.class, th2);
                }
            }
        }
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 10:
                Throwable th = (Throwable) obj;
                GeoLogs.logger.warn("Error on get region info.", th);
                return;
            case 16:
                Address2 address = (Address2) obj;
                // Kinds 16 to 19 only log an analytics event; the argument is still cast, so a
                // wrong type throws, but it is otherwise unused.
                Analytics.logEvent("DEV_Geo_Geocode_From_Cache");
                return;
            case 17:
                GeocodeResult result = (GeocodeResult) obj;
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Platform");
                return;
            case 18:
                GeocodeResult result2 = (GeocodeResult) obj;
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Server");
                return;
            case 19:
                GeocodeResult result3 = (GeocodeResult) obj;
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Server");
                return;
            default:
                // Every kind other than 10 and 16 to 19 lands here and expects a Throwable.
                Throwable th2 = (Throwable) obj;
                DeviceInfo.logger.error("Error while check is rooted", th2);
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (kind) {
            // Kind 0 matches TableLoader.parseEach, which calls apply(jsonObject, name): it
            // returns the array stored under that name.
            case 0:
                String stringValue = (String) obj2;
                return ((JsonObject) obj).getArray(stringValue);
            case 1:
                Integer n = (Integer) obj2;
                return ((JsonArray) obj).get(n);
            case 5:
                KeyValuePair entry = (KeyValuePair) obj;
                Optional optional = (Optional) obj2;
                Optional.ofNullable((ConversationWrapper) entry.key);
                // The pair's value becomes the order details, wrapped as an empty Optional when
                // null; the second argument passes through unchanged.
                return new CreateOrderData(Optional.ofNullable((OrderDetails) entry.value), optional);
            case 7:
                KeyValuePair entry2 = (KeyValuePair) obj;
                OptionalHolder optionalHolder = (OptionalHolder) obj2;
                return Optional.ofNullable((OrderDetails) entry2.key);
            case 8:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                // Unboxing throws NullPointerException if either Boolean is null.
                return Boolean.valueOf(bool && bool2);
            default:
                List list = (List) obj;
                int id = RouteResultFactory.ID;
                // Any other kind pairs RouteResultFactory.ID with the list and the route entry.
                return new ResultTuple(id, list, (RouteEntry) obj2);
        }
    }

    /** Shows a sectioned list's header row in its view: the same as bind. */
    @Override
    public void bindHeader(row.RowData header, sections.HeaderViewHolder view) {
        bind((RowEvent) header, (RowHolder) view);
    }

    @Override
    public void bind(RowEvent ev, RowHolder row) {
        // Expects the holder to be a SimpleTextHolder and the event a HeaderRow; the row's title
        // goes to the holder's title view.
        SimpleTextHolder holder = (SimpleTextHolder) ((RowBinder) row);
        PaymentAccountTitleView view = holder.text;
        String str = ((HeaderRow) ev).title;
        view.setTitle(str);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Optional optional = (Optional) obj2;
        Optional optional2 = (Optional) obj3;
        // Each present Optional gives its value to a DeviceFlagReporter built over the same list,
        // with 0 for the first and 1 for the second; the same list object is returned after both
        // have run.
        optional.ifPresent(new DeviceFlagReporter(0, list));
        optional2.ifPresent(new DeviceFlagReporter(1, list));
        return list;
    }

    @Override
    public Object create(ComponentContainer resolver) {
        // Gathers every VersionEntry the container binds into one set for the publisher.
        Set set = resolver.setOf(QualifierFactory.of(VersionEntry.class));
        // the shared registry is created once, on first use
        VersionRegistry registry = VersionRegistry.instance;
        if (registry == null) {
            // Reading instance again under the lock keeps two threads that both saw null from each
            // building a registry.
            synchronized (VersionRegistry.class) {
                registry = VersionRegistry.instance;
                if (registry == null) {
                    registry = new VersionRegistry(0);
                    VersionRegistry.instance = registry;
                }
            }
        }
        return new VersionPublisher(set, registry);
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        StatusRow first = (StatusRow) obj;
        StatusRow second = (StatusRow) obj2;
        // Rows match when their status fields are ==, whatever else differs.
        return first.status == second.status;
    }

    @Override
    public boolean test(Object obj) {
        // Every kind returns the negated Boolean; a null argument throws NullPointerException on
        // unboxing.
        switch (kind) {
            case 21:
                Boolean bool = (Boolean) obj;
                return !bool.booleanValue();
            case 23:
                Boolean bool2 = (Boolean) obj;
                return !bool2.booleanValue();
            case 25:
                Boolean bool3 = (Boolean) obj;
                return !bool3.booleanValue();
            default:
                Boolean bool4 = (Boolean) obj;
                return !bool4.booleanValue();
        }
    }

    @Override
    public Object apply(Object obj) {
        // Except for kind 11, which returns the link of a follow-link response, the argument is
        // only cast and a fixed event or pair is built.
        switch (kind) {
            case 3:
                OptionalHolder optionalHolder = (OptionalHolder) obj;
                return new PaymentEvent(PaymentHistoryAction.LOAD_MORE, null);
            case 6:
                OrderRequest orderRequest = (OrderRequest) obj;
                // Both halves of the pair are null for every request.
                return new KeyValuePair(null, null);
            case 11:
                return ((GenerateFollowLinkResponse) (Message2Base) obj).link;
            case 20:
                Boolean bool = (Boolean) obj;
                // Kinds 20, 22, 24 and the default each report a different profile input as
                // completed, with no payload.
                return new ProfileActionEvent(ProfileActionType.EMERGENCY_PHONE_INPUT_COMPLETED, null);
            case 22:
                Boolean bool2 = (Boolean) obj;
                return new ProfileActionEvent(ProfileActionType.NAME_INPUT_COMPLETED, null);
            case 24:
                Boolean bool3 = (Boolean) obj;
                return new ProfileActionEvent(ProfileActionType.PHONE_INPUT_COMPLETED, null);
            default:
                Boolean bool4 = (Boolean) obj;
                return new ProfileActionEvent(ProfileActionType.EMAIL_INPUT_COMPLETED, null);
        }
    }
}
