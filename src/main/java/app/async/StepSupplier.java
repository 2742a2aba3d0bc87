/*
 * Holds one deferred step for many unrelated callers. The kind code picks a branch in get, which
 * casts target and argument to that branch's types and builds or returns an asynchronous result.
 * The constructor only stores the three values, so all work happens when get is called. The
 * branches cover network and API requests, DNS lookups and host resolution, preference reads,
 * session message handling, captcha calls and similar steps. Case 20 creates another StepSupplier
 * of kind 15, so host resolution feeds into the DNS client selection in this same class. Any
 * Throwable from a branch, checked ones included, leaves get unchanged through sneakyThrow.
 */
package app.async;

import app.ack.AckAction;

import app.analytics.AnalyticsClient;

import app.api.ApiAddPaymentAccountRequest;
import app.api.GenerateFollowLinkRequest;
import app.api.NearbyPlace;
import app.api.PrimaryCustomerOrderDetails;
import app.api.VehicleLogoRequest;

import app.dispatch8.TaggedCallback;

import app.captcha.CaptchaProvider;
import app.captcha.DeferredWork;
import app.captcha.RecaptchaCallable;

import app.captchaclient.CaptchaClient;

import autocomplete.ChallengeConfig;

import checkout.ActionHandler;

import http.ClientFactory;


import app.codec.DnsCodec;

import app.codecfn.CodecFunction;

import app.config.MultiHandler;

import remote.ConfigCore;

import app.dispatch5.ConfigMap;

import app.connection.DelayedMapper;
import app.connection.SessionConnection;

import app.core.VehicleLogoMapper;

import app.dispatch.ActivityLaunch;

import app.dispatch10.AccountMapper;
import app.dispatch10.ScreenDispatcher;
import app.dispatch10.PaymentAccountModule;

import app.metadata.DnsRecordInfo;
import app.dns.RequestBuilder;

import app.dnshandler.DnsQueryHandler;

import dns.DnsRequest;
import dns.DnsResolver;
import dns.RecordType;

import app.endpoint.Endpoint;

import app.connection.ConnectionHandler;
import app.envelope.EnvelopeProcessor;
import app.connection.VolatileLongHolder;

import app.executor.DelegatingExecutor;
import app.executor.RequestExecutor;
import app.executor.TimedRequestExecutor;
import app.executor.TimingCallback;

import app.metadata.DnsException;

import app.textfield.FieldCallbacks;


import app.flow2.TaskRunner2;

import util.functional.FunctionalAdapter;

import app.dispatch13.DispatchWrapper;

import app.handler.SyncTask;

import app.headerconfig.HeaderConfig;
import app.headerconfig.TrashHeaderConfig;

import app.headers.HeaderInjector;

import app.hostconfig.HostResolutionConfig;

import app.hostmap.ResolvedHostMapper;

import app.http.HttpRequestSpec;

import app.httptemplate.HttpRequestTemplate;
import app.httptemplate.HttpRequestTemplateBuilder;

import app.passenger.dispatch.ActionConsumer;

import app.network.protocol.IpVersion;

import app.link.ClockOffset;
import app.connect.ConnectionSession;

import app.dispatch12.GeocodingService;
import app.dispatch12.StreamStepHandler;

import logging.Logger;

import app.login.LoginSession;

import app.lookup.CaptchaVerifyCallable;
import app.quote.QuoteSource;

import app.factory.ResultMapper;

import proto.Message2;

import app.metrics.RequestLogCallback;

import app.model.AccountKey;
import app.model.EntityId;
import app.model.Envelope;
import app.model.LoginResponse;
import app.model.LookupPayload;
import app.model.StatusPayload;

import navinfo.NavigationInfo;

import app.navigation2.NavigationState;
import app.navigation2.NavigationMapper;

import app.navstore.NavigationSaveAction;
import app.navstore.NavigationStore;

import app.network.NetworkSwitcher;

import app.order.PrimaryOrderState;

import app.pair.Pair;
import app.pair.PairSupport;

import app.parsing.UrlParams;

import app.payload.PayloadCallable;
import app.payload.RequestPayload;

import app.result.PayloadWrapper;

import pinning.PinningConfig;

import app.places.SavedPlaceCallable;

import app.protobuf.exception.TypedException;

import app.work2.ClassResolver;

import app.relay.ResponseUnwrapper;
import app.wrapper2.TaggedDelegate;

import app.report.ParametersReporter;

import app.flow3.LookupRepository;
import app.flow3.StatusRepository;

import app.request.DelayedRequester;

import app.resolver.CompletionAction;
import app.resolver.DnsClient;
import app.resolver.DnsHostResolver;

import app.resolver.AddressResolver;
import app.ride.MapMerger;
import app.ride.MappingFunction;
import app.ride.MultiTaskRunnable;
import app.ride.NearbyPlaceRepository;
import app.ride.SyncContext;
import app.ride.PlacesCache;

import app.rotation.RoundRobin;

import app.shapes.SubscriptionUtils;

import app.session.SessionProvider;

import app.storage.PreferenceCache;
import app.prefs.PreferenceStore;

import app.strings.TextBuilder;

import app.template.HostTemplates;

import text.TextUtil;

import app.time.TimeOffset;

import tls.config.CertificatePinning;
import app.tls.NetworkInfo;
import tls.config.TlsClientHello;

import app.udp.UdpDnsQuery;

import app.update.NetworkUpdateAction;

import app.util4.KeyValuePair;
import app.util.Utils;

import wrapping.ValueWrapper;

import app.view2.TaskAdapter;

import websocket.SocketTask;

import app.remote.ApiGateway;

import android.location.Geocoder;

import c70.k_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i70.x_2;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import k70.q_2;

import m70.h0_2;
import m70.s1_2;
import m70.w_2;

import okhttp3.ConnectionPool;

import z60.l;
import z60.s_2;

/**
 * Deferred step: {@code kind} selects the work, {@code target} and {@code argument} are the captured values.
 */
public final class StepSupplier implements k_2 {
    /**
     * Selects the branch in get. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, falls to the default captcha branch.
     */
    public final int kind;
    /**
     * Receiver of the step. get casts it to the type its kind expects, so a mismatched pair throws
     * ClassCastException when get runs, not at construction.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind like target. In case 26 it holds the callback wrapper
     * while target holds the parameter map.
     */
    public final Object argument;

    /**
     * Only stores the values. Nothing here checks kind against the types of target and argument.
     */
    public StepSupplier(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object get() {
        // The whole switch sits in one try, so any Throwable is rethrown unchanged by sneakyThrow
        // even though get declares none. That includes checked ones such as URISyntaxException
        // from case 16 or IOException from the geocoder in case 27.
        try {
            switch (kind) {
                case 0:
                    {
                        ActivityLaunch activityLaunch = (ActivityLaunch) target;
                        EntityId orderId = (EntityId) argument;
                        // The gateway field is cast to ApiGateway, and its connection service
                        // executes the follow-link request built from the order id.
                        ApiGateway gateway = (ApiGateway) activityLaunch.gateway;
                        GenerateFollowLinkRequest generateFollowLinkRequest = new GenerateFollowLinkRequest();
                        generateFollowLinkRequest.orderId = orderId;
                        s_2 response = gateway.connection.service.execute(generateFollowLinkRequest);
                        // Two stages follow the response: MultiHandler(11) through n70.i_2 with
                        // mode 1, then a DispatchCallback holding the launch and order id through
                        // n70.i_2 with mode 0. The callback stage is built on mapped, not on the
                        // raw response.
                        MultiHandler extractor = new MultiHandler(11);
                        // The getClass calls here and before each later wrapping act as null
                        // checks: a null response throws NullPointerException before any stage is
                        // built.
                        response.getClass();
                        s_2 mapped = u9.i_2.w(new n70.i_2(response, extractor, 1));
                        DispatchCallback callback = new DispatchCallback(1, activityLaunch, orderId);
                        mapped.getClass();
                        return u9.i_2.w(new n70.i_2(mapped, callback, 0));
                    }
                case 1:
                    {
                        PreferenceCache preferenceCache = (PreferenceCache) target;
                        String key = (String) argument;
                        // Reads the raw string with a null default, so a missing key and an absent
                        // value look the same.
                        String value = preferenceCache.preferences.getString(key, null);
                        z60.g_2 result;
                        if (value != null) {
                            PreferenceStore.logger.debug(TextUtil.concat("Got value for ", key, " = ", value, " from disk"));
                            // A disk hit is copied into PreferenceStore.memoryCache under the same
                            // key. A miss leaves the memory cache untouched and yields k70.o_2.a
                            // wrapped by u9.i_2.u.
                            PreferenceStore.memoryCache.put(key, value);
                            result = z60.g_2.j(value);
                        } else {
                            result = u9.i_2.u(k70.o_2.a);
                        }
                        return result;
                    }
                case 2:
                    {
                        AddressResolver resolver = (AddressResolver) target;
                        AccountKey key = (AccountKey) argument;
                        // Results are memoized per AccountKey in resolver.cache, and only a
                        // missing entry triggers a new quote fetch. The map is a plain HashMap
                        // read and written here with no locking.
                        HashMap cache = resolver.cache;
                        z60.g_2 cached = (z60.g_2) cache.get(key);
                        if (cached == null) {
                            DispatchWrapper wrapper = resolver.dispatchWrapper;
                            // Builds the quote chain: fetchQuote(key), then ActionHandler(20)
                            // through f, then a StreamStepHandler bound to the wrapper through e.
                            z60.g_2 quote = ((QuoteSource) wrapper.quoteSource).fetchQuote(key).f(new ActionHandler(20))
                                    .e(new StreamStepHandler(wrapper, 13));
                            d60.c_2 onError = e70.e_2.f;
                            quote.getClass();
                            // The e70.e_2.f value is wrapped in q_2 mode 1, followed by a
                            // DispatchCallback(27) bound to resolver and key. ActionTask(29) with
                            // the same pair is attached after that, and
                            // SubscriptionUtils.cacheResult wraps the whole chain before it is
                            // stored.
                            z60.g_2 handled = u9.i_2.u(new q_2(quote, onError, 1)).g(new DispatchCallback(27, resolver, key));
                            ActionTask cleanup = new ActionTask(29, resolver, key);
                            handled.getClass();
                            cached = SubscriptionUtils.cacheResult(u9.i_2.u(new k70.k_2(handled, cleanup, 2)));
                            // Stored right after it is built. Later calls with an equal key return
                            // this object without calling fetchQuote again, until the entry is
                            // removed from resolver.cache.
                            cache.put(key, cached);
                        }
                        return cached;
                    }
                case 3:
                    {
                        NearbyPlaceRepository repository = (NearbyPlaceRepository) target;
                        NearbyPlace place = (NearbyPlace) argument;
                        // The place lookup goes through repository.source.service.
                        // DispatchCallback(28) keeps the repository and place for the n70.e_2
                        // stage built on the lookup.
                        s_2 lookup = repository.source.service.findPlace(place);
                        DispatchCallback callback = new DispatchCallback(28, repository, place);
                        lookup.getClass();
                        return u9.i_2.w(new n70.e_2(lookup, callback, 0));
                    }
                case 4:
                    {
                        PlacesCache repository = (PlacesCache) target;
                        ArrayList products = (ArrayList) argument;
                        ScreenDispatcher dispatcher = repository.dispatcher;
                        // Each product is mapped with MappingFunction(1) and collected into a
                        // HashSet, so products that map to the same vehicle type add one entry to
                        // the logo request. Example: three products mapping to two distinct types
                        // yield a request for two types.
                        HashSet vehicleTypes = new HashSet<>(Utils.mapAll(products, new MappingFunction(1)));
                        // dispatcher.first supplies the session client, and dispatcher.second
                        // supplies the VehicleLogoMapper used to map the response.
                        SessionProvider sessionProvider = (SessionProvider) dispatcher.first;
                        VehicleLogoRequest request = VehicleLogoMapper.createRequest(vehicleTypes);
                        s_2 response = sessionProvider.client.execute(request);
                        VehicleLogoMapper logoMapper = (VehicleLogoMapper) dispatcher.second;
                        ActionHandler handler = new ActionHandler(logoMapper, 27);
                        response.getClass();
                        s_2 mapped = u9.i_2.w(new n70.i_2(response, handler, 1));
                        // MapMerger receives the original products list, not the deduplicated set,
                        // together with the repository. It is then passed with the mapped logos to
                        // l70.a_2 with mode 2.
                        MapMerger merger = new MapMerger(repository, products, 1);
                        mapped.getClass();
                        return u9.i_2.v(new l70.a_2(2, mapped, merger));
                    }
                case 5:
                    {
                        SyncContext syncContext = (SyncContext) target;
                        l changes = (l) argument;
                        syncContext.getClass();
                        SyncTask initialTask = new SyncTask(syncContext, 5);
                        changes.getClass();
                        // k() is called on the SyncTask chain over changes right here, while get
                        // runs and before the merged source is built. Its result is handed to
                        // MultiTaskRunnable as a d70.a_2.
                        a70.c_2 subscription = u9.i_2.t(new l70.e_2(changes, initialTask, 1)).k();
                        ClassResolver resolver = syncContext.resolver;
                        y70.h_2 subject = (y70.h_2) resolver.tertiary;
                        Collection collection = ((HashMap) resolver.secondary).values();
                        subject.getClass();
                        // Combines the values of the resolver.secondary map, passed as its live
                        // values() view, with the subject held in resolver.tertiary.
                        l merged = l.h(l.t(collection), subject);
                        MultiTaskRunnable runnable = new MultiTaskRunnable(0, syncContext, (d70.a_2) subscription);
                        merged.getClass();
                        return u9.i_2.v(new m70.d_2(merged, runnable, 3));
                    }
                case 6:
                    {
                        DelayedRequester requester = (DelayedRequester) target;
                        RequestPayload payload = (RequestPayload) argument;
                        TimeOffset timing = (TimeOffset) requester.timing;
                        ClockOffset offset = timing.offset;
                        // With no ClockOffset the delay is 0. Otherwise it is whatever
                        // offset.adjust returns for the current clock time.
                        long delay = offset != null ? offset.adjust(timing.clock.now()) : 0L;
                        PayloadCallable callable = new PayloadCallable(payload, 0);
                        s_2 request = u9.i_2.w(new n70.d_2(callable, 0));
                        // The delay is a primitive computed once, at the moment get runs, and
                        // handed to DelayedMapper with mode 1. It is not recomputed later.
                        DelayedMapper mapper = new DelayedMapper(requester, 1, delay);
                        request.getClass();
                        return u9.i_2.w(new n70.g_2(request, mapper, 2));
                    }
                case 7:
                    {
                        LoginSession session = (LoginSession) target;
                        Message2 message = (Message2) argument;
                        z60.a_2 result;
                        // Only a message with id 129 is cast to LoginResponse. Any other message
                        // that arrives before login becomes the error branch built from
                        // DeferredWork.
                        if (message.getId() == 129) {
                            LoginResponse response = (LoginResponse) message;
                            // The login flag follows the response either way, but the state is
                            // applied only on success, with true as the second argument.
                            session.setLoggedIn(response.succeeded);
                            if (response.succeeded) {
                                session.applyState(response.state, true);
                            }
                            result = u9.i_2.t(i70.k_2.a);
                        } else {
                            Object[] args = {message};
                            int code = TypedException.code;
                            // The unexpected message travels as the single element of args, beside
                            // the {} placeholder in the text.
                            DeferredWork error = new DeferredWork(1,
                                    "Unexpected message received before login is succeeded: {}", args);
                            result = u9.i_2.t(new i70.h_2(error, 1));
                        }
                        return result;
                    }
                case 8:
                    {
                        ParametersReporter reporter = (ParametersReporter) target;
                        HashMap parameters = (HashMap) argument;
                        AnalyticsClient client = reporter.client;
                        client.getClass();
                        // The client and parameter map are captured in DeferredWork(6) and wrapped
                        // in i70.h_2 mode 0, instead of calling the client directly here.
                        DeferredWork action = new DeferredWork(6, client, parameters);
                        return u9.i_2.t(new i70.h_2(action, 0));
                    }
                case 9:
                    {
                        HttpRequestSpec request = (HttpRequestSpec) target;
                        ConnectionPool pool = (ConnectionPool) argument;
                        // A request with a tunnel set is refused with an IllegalArgumentException
                        // result rather than a thrown exception. Otherwise ClientFactory builds
                        // the client from the request and pool.
                        return request.tunnel != null ? s_2.d(new IllegalArgumentException("Tunnel is not available."))
                                : s_2.f(ClientFactory.INSTANCE.create(request, pool));
                    }
                case 10:
                    {
                        NavigationState handler = (NavigationState) target;
                        NavigationInfo info = (NavigationInfo) argument;
                        // toString is called directly, so a null info throws NullPointerException
                        // here.
                        handler.logger.debug("Processing navigation info: " + info.toString());
                        Map data = info.data;
                        z60.g_2 result;
                        // Comparing from the constant side means a missing NAVIGATION_INFO_TYPE
                        // entry simply takes the else branch. Any other type yields k70.o_2.a
                        // without saving anything.
                        if ("ORDER_TO_SAVED_PLACE_TYPE".equals(data.get("NAVIGATION_INFO_TYPE"))) {
                            // For the saved-place type the info is saved first. The place lookup
                            // chain is then passed to d on the save result, so it is built after
                            // the save step.
                            z60.a_2 saved = ((NavigationStore) handler.store).save(info);
                            String placeId = (String) data.get("ORDER_TO_SAVED_PLACE_ID_KEY");
                            // The id is read from ORDER_TO_SAVED_PLACE_ID_KEY and may be null if
                            // that key is absent; it is passed to SavedPlaceCallable as is.
                            SavedPlaceCallable query = new SavedPlaceCallable(placeId, 12);
                            s_2 place = u9.i_2.w(new s1_2(query, 2));
                            NavigationMapper mapper = new NavigationMapper(handler, 0);
                            place.getClass();
                            result = saved.d(u9.i_2.u(new g70.e_2(place, mapper, 1)));
                        } else {
                            result = u9.i_2.u(k70.o_2.a);
                        }
                        return result;
                    }
                case 11:
                    {
                        PayloadWrapper payloadWrapper = (PayloadWrapper) target;
                        DnsRecordInfo dnsRecordInfo = (DnsRecordInfo) argument;
                        PinningConfig config = (PinningConfig) payloadWrapper.payload;
                        z60.g_2 result;
                        if (config != null) {
                            // The pinned host is the configured host run through
                            // HostTemplates.substitute, with the record name for ${real_host}. The
                            // config pins are passed on without copying.
                            String host = HostTemplates.substitute(config.host, dnsRecordInfo.name, "${real_host}");
                            byte[][] pins = config.pins;
                            result = z60.g_2.j(new CertificatePinning(host, pins));
                        } else {
                            int type = dnsRecordInfo.type;
                            String name = dnsRecordInfo.name;
                            // With no config, pinning is built with null pins only for record type
                            // 2 whose name is non-null and not blank after trimming. Any other
                            // record yields k70.o_2.a. Example: type 2 with a name of spaces only
                            // gives k70.o_2.a.
                            result = type == 2 && name != null && !name.trim().isEmpty()
                                    ? z60.g_2.j(new CertificatePinning(name, null))
                                    : u9.i_2.u(k70.o_2.a);
                        }
                        return result;
                    }
                case 12:
                    {
                        HeaderInjector injector = (HeaderInjector) target;
                        DnsRecordInfo template = (DnsRecordInfo) argument;
                        HeaderConfig config = injector.config;
                        z60.g_2 result;
                        // A null config yields k70.o_2.a and builds no template.
                        if (config != null) {
                            String realHost = template.name;
                            Endpoint endpoint = template.endpoint;
                            // The builder starts from HttpRequestTemplate.builder(null), and
                            // headers are added straight into its list. Only a non-null config
                            // path or body overrides the builder's own value.
                            HttpRequestTemplateBuilder builder = HttpRequestTemplate.builder(null);
                            List headers = builder.headers;
                            String path = config.path;
                            if (path != null) {
                                builder.path = path;
                            }
                            List configuredHeaders = config.headers;
                            // A null header list is treated as empty. Each value gets ${real_host}
                            // filled with the record name first, then ${final_host} with the
                            // endpoint's final host. A header whose name or resulting value is
                            // null is dropped rather than added.
                            for (Iterator iterator = (configuredHeaders == null ? Collections.EMPTY_LIST : configuredHeaders)
                                    .iterator(); iterator.hasNext();) {
                                Pair header = (Pair) iterator.next();
                                String name = (String) header.first;
                                String value = HostTemplates.substitute(
                                        HostTemplates.substitute((String) header.second, realHost, "${real_host}"),
                                        endpoint.finalHost(), "${final_host}");
                                Pair resolved = new Pair(name, value);
                                if (resolved.first != null && resolved.second != null) {
                                    headers.add(resolved);
                                }
                            }
                            TrashHeaderConfig trash = config.trash;
                            if (trash != null) {
                                // The length comes from the configured range through resolve(7).
                                // Zero or a negative value adds no x-trash header.
                                int length = trash.lengthRange.resolve(7);
                                if (length > 0) {
                                    char[] alphabet = HeaderInjector.ALPHABET;
                                    if (length < 0) {
                                        throw new IllegalArgumentException(
                                                TextUtil.surround(length, "Length is less than 0: ", "."));
                                    }
                                    // random padding header value
                                    Random random = new Random();
                                    char[] padding = new char[length];
                                    for (int index = 0; index < length; index++) {
                                        // Only the first 16 characters of HeaderInjector.ALPHABET
                                        // can be picked, each position chosen independently.
                                        // Example: length 5 gives a five-character value drawn
                                        // from those 16.
                                        padding[index] = alphabet[random.nextInt(16)];
                                    }
                                    String s = new String(padding);
                                    int marker = PairSupport.marker;
                                    // The padding is added after all configured headers, so when
                                    // present it is the last header in the list.
                                    Pair trashHeader = new Pair("x-trash", s);
                                    if (trashHeader.first != null && trashHeader.second != null) {
                                        headers.add(trashHeader);
                                    }
                                }
                            }
                            byte[] body = config.body;
                            // A null config body keeps whatever body the builder started with.
                            if (body != null) {
                                builder.body = body;
                            }
                            byte[] bodyCopy;
                            // The template gets a fresh ArrayList of the headers and a copy of the
                            // body array, so later changes to the builder's list or byte array do
                            // not reach it. A null body stays null.
                            result = z60.g_2.j(new HttpRequestTemplate(builder.target, builder.path, new ArrayList<>(headers),
                                    (bodyCopy = builder.body) != null ? Arrays.copyOf(bodyCopy, bodyCopy.length) : null));
                        } else {
                            result = u9.i_2.u(k70.o_2.a);
                        }
                        return result;
                    }
                case 13:
                    {
                        DelegatingExecutor executor = (DelegatingExecutor) target;
                        HttpRequestSpec request = (HttpRequestSpec) argument;
                        // Plain delegation: the request is passed unchanged and the delegate's
                        // result is returned with no further stages.
                        return executor.delegate.execute(request);
                    }
                case 14:
                    {
                        TimedRequestExecutor executor = (TimedRequestExecutor) target;
                        HttpRequestSpec request = (HttpRequestSpec) argument;
                        // Each request takes the current counter as its id, and the counter
                        // advances by one. Reaching Long.MAX_VALUE resets it to 0, so ids run from
                        // 0 to Long.MAX_VALUE - 1 and then repeat. Example: a counter at
                        // Long.MAX_VALUE - 1 hands out that id and is left at 0. The update is a
                        // plain field write with no lock.
                        long requestId = executor.requestCounter;
                        if ((executor.requestCounter = requestId + 1L) == Long.MAX_VALUE) {
                            executor.requestCounter = 0L;
                        }
                        // The start time is taken just before the delegate call, so the timing
                        // callbacks measure from there.
                        long startMillis = System.currentTimeMillis();
                        s_2 response = executor.delegate.execute(request);
                        // Three n70.e_2 stages are stacked in this order: RequestLogCallback with
                        // mode 2, TimingCallback variant 0 with mode 3, and TimingCallback variant
                        // 1 with mode 1. All share the same request id and start time.
                        RequestLogCallback logCallback = new RequestLogCallback(executor, request, requestId, 4);
                        response.getClass();
                        s_2 logged = u9.i_2.w(new n70.e_2(response, logCallback, 2));
                        TimingCallback onSuccess = new TimingCallback(executor, requestId, startMillis, 0);
                        logged.getClass();
                        s_2 timed = u9.i_2.w(new n70.e_2(logged, onSuccess, 3));
                        TimingCallback onTimeout = new TimingCallback(executor, requestId, startMillis, 1);
                        timed.getClass();
                        return u9.i_2.w(new n70.e_2(timed, onTimeout, 1));
                    }
                case 15:
                    {
                        DnsHostResolver resolver = (DnsHostResolver) target;
                        Pair query = (Pair) argument;
                        // The host is taken from resolver.hostSource before any client check and
                        // may be null. A null host lets every client pass the supportsHost test.
                        String host = (String) resolver.hostSource.next();
                        Set recordTypes = (Set) query.second;
                        RoundRobin dnsClients = resolver.clients;
                        // An empty client list fails with DnsException at once, before next is
                        // called.
                        if (dnsClients.items.size() == 0) {
                            throw new DnsException("No DNS scheme provided for by_dns HostAddress scheme.");
                        }
                        int size = dnsClients.items.size();
                        DnsClient dnsClient;
                        // Tries at most as many next() results as there are clients. It takes the
                        // first client that supports hosts when a host is set and whose record
                        // types include every requested type. Example: with three clients and none
                        // covering both A and HTTPS, size counts 3, 2, 1 down to 0, and the step
                        // throws DnsException.
                        while (true) {
                            if (size == 0) {
                                dnsClient = null;
                                break;
                            }
                            dnsClient = (DnsClient) dnsClients.next();
                            if ((host == null || dnsClient.supportsHost) && dnsClient.recordTypes.containsAll(recordTypes)) {
                                break;
                            }
                            size--;
                        }
                        if (dnsClient == null) {
                            throw new DnsException("Can't find proper DNS client.");
                        }
                        // The TLS client hello in the query's first element is what gets resolved.
                        // TaggedCallback(29) keeps the resolver and host for the mapping stage,
                        // and m() is applied last.
                        s_2 response = dnsClient.resolve((TlsClientHello) query.first);
                        TaggedCallback callback = new TaggedCallback(29, resolver, host);
                        response.getClass();
                        return u9.i_2.w(new n70.i_2(response, callback, 1)).m();
                    }
                case 16:
                    {
                        ChallengeConfig challengeConfig = (ChallengeConfig) target;
                        String url = (String) argument;
                        String configuredUrl = (String) challengeConfig.url;
                        // A configured URL without text, or one whose scheme or host differs from
                        // the incoming URL, yields FALSE without saving.
                        if (Utils.hasText(configuredUrl)) {
                            // A malformed URL makes the URI constructor throw URISyntaxException,
                            // which get rethrows instead of returning FALSE.
                            URI configuredUri = new URI(configuredUrl);
                            URI uri = new URI(url);
                            // Objects.equals treats two null values as equal, so two URLs that
                            // both lack a host and share a scheme count as a match.
                            if (Objects.equals(configuredUri.getScheme(), uri.getScheme())
                                    && Objects.equals(configuredUri.getHost(), uri.getHost())) {
                                NavigationStore store = (NavigationStore) challengeConfig.store;
                                // On a match, the query parameters of the full incoming URL become
                                // the NavigationInfo that is saved. The save is followed by a TRUE
                                // value through f, errors are logged through ErrorConsumer(15),
                                // and ResultMapper(27) maps the outcome.
                                NavigationInfo info = new NavigationInfo(UrlParams.parseQuery(url));
                                store.getClass();
                                NavigationSaveAction saveAction = new NavigationSaveAction(store, info, 0);
                                s_2 saved = u9.i_2.t(new i70.g_2(saveAction, 2)).f(s_2.f(Boolean.TRUE));
                                Logger logger = (Logger) challengeConfig.logger;
                                // The logger must be non-null. requireNonNull fails here, before
                                // the logging stage is built.
                                Objects.requireNonNull(logger);
                                ErrorConsumer onError = new ErrorConsumer(logger, 15);
                                saved.getClass();
                                s_2 logged = u9.i_2.w(new n70.e_2(saved, onError, 1));
                                ResultMapper mapper = new ResultMapper(27);
                                logged.getClass();
                                return u9.i_2.w(new x_2(logged, mapper, null, 1));
                            }
                        }
                        return s_2.f(Boolean.FALSE);
                    }
                case 17:
                    {
                        PrimaryOrderState state = (PrimaryOrderState) target;
                        PrimaryCustomerOrderDetails primaryCustomerOrderDetails = (PrimaryCustomerOrderDetails) argument;
                        // The current pair from the state goes through z60.g_2.m, then
                        // FieldCallbacks bound to the order details via q_2 mode 0, then
                        // FunctionalAdapter(17) via k70.v_2.
                        z60.g_2 current = z60.g_2.m((Pair) state.current);
                        FieldCallbacks fieldCallbacks = new FieldCallbacks(primaryCustomerOrderDetails, 24);
                        current.getClass();
                        z60.g_2 updated = u9.i_2.u(new q_2(current, fieldCallbacks, 0));
                        FunctionalAdapter functionalAdapter = new FunctionalAdapter(17);
                        updated.getClass();
                        return u9.i_2.u(new k70.v_2(updated, functionalAdapter, 1));
                    }
                case 18:
                    {
                        SessionConnection connection = (SessionConnection) target;
                        ConnectionHandler connectionHandler = (ConnectionHandler) argument;
                        // The handler is set before start is called, so start runs with the new
                        // handler in place. Any handler set earlier is replaced.
                        connection.handler.set(connectionHandler);
                        return connection.start();
                    }
                case 19:
                    {
                        EnvelopeProcessor processor = (EnvelopeProcessor) target;
                        SessionConnection connection = (SessionConnection) argument;
                        Envelope envelope = (Envelope) processor.envelope;
                        List messages = envelope.messages;
                        long firstId = envelope.firstId;
                        // Envelope ids are consecutive: the first message has firstId and the last
                        // has firstId + size - 1. Example: firstId 10 with 5 messages gives lastId
                        // 14.
                        long lastId = messages.size() + firstId - 1L;
                        VolatileLongHolder lastReceivedId = connection.lastReceivedId;
                        Logger logger = connection.logger;
                        Long lastProcessedId = lastReceivedId.value;
                        i70.k_2 complete = i70.k_2.a;
                        z60.a_2 acknowledge = u9.i_2.t(complete);
                        // An acknowledgement up to lastId is built only when nothing was processed
                        // yet or lastId is past the last processed id. In that case lastReceivedId
                        // advances right away, before any message is handled. Otherwise the
                        // acknowledge step stays the plain complete value. Example: last processed
                        // 14 and a resent envelope 10 to 14 send no new acknowledgement.
                        if (lastProcessedId == null || lastProcessedId < lastId) {
                            lastReceivedId.value = lastId;
                            z60.a_2 send = u9.i_2.t(complete).i(new AckAction(logger, 1, lastId));
                            d60.c_2 onError = e70.e_2.f;
                            send.getClass();
                            // Errors of the send step are routed to e70.e_2.f through i70.a_2 mode
                            // 3.
                            acknowledge = u9.i_2.t(new i70.a_2(3, send, onError));
                        }
                        // A gap is logged but not rejected. Example: last processed 7 and firstId
                        // 10 logs that 8 was expected, and all ten through fourteen are still
                        // handled.
                        if (lastProcessedId != null && firstId > lastProcessedId + 1L) {
                            logger.error(new RuntimeException(TextBuilder.startWith(lastProcessedId.longValue() + 1L,
                                    "Expected next envelope with id=", " but received with id=").append(firstId).toString()));
                        }
                        // skip messages that were already processed
                        int skipped;
                        if (lastProcessedId != null && firstId <= lastProcessedId) {
                            // Example: firstId 10 and last processed 11 give skipped 2, so
                            // messages 10 and 11 are dropped and 12 onward are kept.
                            skipped = (int) (lastProcessedId - firstId + 1L);
                            logger.info(TextBuilder.startWith(firstId, "Messages ##", "-").append(skipped + firstId - 1L)
                                    .append(" are skipped because they have been already processed, last processed message id=")
                                    .append(lastProcessedId).toString());
                            // The list is trimmed by skipped; skipped equal to or above its size
                            // leaves an empty list.
                            if (skipped <= messages.size()) {
                                messages = messages.subList(skipped, messages.size());
                            } else {
                                messages = Collections.emptyList();
                            }
                        } else {
                            skipped = 0;
                        }
                        // Each kept message is paired with the id skipped + firstId + index. A
                        // null message is logged and left out but still uses up its id, so ids
                        // stay aligned with positions. Example: firstId 10, skipped 2, index 0
                        // gives id 12.
                        ArrayList numbered = new ArrayList<>(messages.size());
                        for (int index = 0; index < messages.size(); index++) {
                            Message2 message = (Message2) messages.get(index);
                            if (message != null) {
                                Long messageId = skipped + firstId + index;
                                numbered.add(new KeyValuePair(messageId, message));
                            } else {
                                logger.warn("A null message is received in the envelope: " + (Envelope) processor.envelope
                                        + " from connection " + (ConnectionSession) processor.connection);
                            }
                        }
                        z60.a_2[] steps = new z60.a_2[2];
                        // The acknowledgement is placed first and the message handling second in
                        // the steps handed to z60.a_2.g.
                        steps[0] = acknowledge;
                        boolean isPush = ((Envelope) processor.envelope).isPush;
                        int bufferSize = z60.e_2.c;
                        i70.v_2 source = new i70.v_2(numbered, 1);
                        // The handler receives the processor, the envelope's push flag and the
                        // connection. It is paired with the source of numbered messages through
                        // i70.a_2 mode 6.
                        com.google.firebase.messaging.i_2 handler = new com.google.firebase.messaging.i_2(processor, isPush,
                                connection);
                        e70.e_2.a(2, "prefetch");
                        steps[1] = u9.i_2.t(new i70.a_2(6, source, handler));
                        return z60.a_2.g(steps);
                    }
                case 20:
                    {
                        HostResolutionConfig config = (HostResolutionConfig) target;
                        TlsClientHello tlsClientHello = (TlsClientHello) argument;
                        RoundRobin ipVersionResolver = config.ipVersionSource;
                        boolean useRealHost = config.useRealHost;
                        RoundRobin hostSource = config.hostSource;
                        // Resolution happens only with a host source or in real-host mode; with
                        // neither, the result is k70.o_2.a.
                        if (hostSource != null || useRealHost) {
                            String hostName;
                            IpVersion ipVersion;
                            // A host name and IP version are drawn only when both round robins
                            // exist. With useRealHost alone, both stay null.
                            if (hostSource != null && ipVersionResolver != null) {
                                hostName = (String) hostSource.next();
                                ipVersion = (IpVersion) ipVersionResolver.next();
                            } else {
                                ipVersion = null;
                                hostName = null;
                            }
                            RoundRobin overrideSource = config.overrideSource;
                            // The service host is the next override when an override source
                            // exists, else the host name in real-host mode, else null.
                            // ${real_host} in it is then filled with the host name.
                            String serviceHost = HostTemplates.substitute(
                                    overrideSource != null ? (String) overrideSource.next() : useRealHost ? hostName : null,
                                    hostName, "${real_host}");
                            // Record types follow from what is known: a service host asks for
                            // HTTPS, and a host name asks for AAAA under IPV6 and A otherwise.
                            // Example: a non-IPV6 host name plus a service host gives HTTPS and A.
                            // With neither value, nothing is resolved.
                            if (hostName != null || serviceHost != null) {
                                HashSet recordTypes = new HashSet<>();
                                if (serviceHost != null) {
                                    recordTypes.add(RecordType.HTTPS);
                                }
                                if (hostName != null) {
                                    recordTypes.add(ipVersion == IpVersion.IPV6 ? RecordType.AAAA : RecordType.A);
                                }
                                DnsHostResolver hostResolver = config.hostResolver;
                                int marker = PairSupport.marker;
                                Pair query = new Pair(tlsClientHello, recordTypes);
                                hostResolver.getClass();
                                // Lookup goes through kind 15 of this class, over the host
                                // resolver and the hello with its record types. ResolvedHostMapper
                                // then gets the host name, service host and IP version chosen
                                // here.
                                StepSupplier stepSupplier = new StepSupplier(15, hostResolver, query);
                                z60.g_2 resolved = u9.i_2.u(new k70.f_2(stepSupplier, 1));
                                ResolvedHostMapper mapper = new ResolvedHostMapper(hostName, serviceHost, ipVersion, 25);
                                resolved.getClass();
                                return u9.i_2.u(new k70.v_2(resolved, mapper, 1));
                            }
                        }
                        return u9.i_2.u(k70.o_2.a);
                    }
                case 21:
                    {
                        DnsQueryHandler queryHandler = (DnsQueryHandler) target;
                        DnsRequest dnsRequest = (DnsRequest) argument;
                        // A new builder starts from the spec held in queryHandler.option and is
                        // customised by ActionConsumer with the handler and the DNS request.
                        RequestBuilder builder = HttpRequestSpec.newBuilder((HttpRequestSpec) queryHandler.option);
                        builder.customize(new ActionConsumer(queryHandler, dnsRequest));
                        HttpRequestSpec request = builder.build();
                        s_2 response = ((RequestExecutor) queryHandler.component).execute(request);
                        // The response is unwrapped by ResponseUnwrapper(22), and the body is
                        // decoded with the shared DnsResolver.codec, which must be non-null.
                        ResponseUnwrapper unwrapper = new ResponseUnwrapper(22);
                        response.getClass();
                        s_2 body = u9.i_2.w(new n70.i_2(response, unwrapper, 1));
                        DnsCodec codec = DnsResolver.codec;
                        Objects.requireNonNull(codec);
                        CodecFunction decoder = new CodecFunction(codec, 12);
                        body.getClass();
                        return u9.i_2.w(new n70.i_2(body, decoder, 1));
                    }
                case 22:
                    {
                        DnsQueryHandler queryHandler = (DnsQueryHandler) target;
                        DnsRequest dnsRequest = (DnsRequest) argument;
                        Endpoint endpoint;
                        Long timeout;
                        // The UDP query targets the endpoint's address and port. Its buffer is
                        // 4096 when the request has EDNS options and 512 otherwise, and its
                        // timeout comes from queryHandler.option, or 15000 when that is null.
                        UdpDnsQuery dns = new UdpDnsQuery((endpoint = (Endpoint) queryHandler.component).address,
                                endpoint.port, dnsRequest.ednsOptions != null ? 4096 : 512,
                                (timeout = (Long) queryHandler.option) != null ? timeout.longValue() : 15000L);
                        DnsCodec codec = DnsResolver.codec;
                        // The query id is a random int cut to 16 bits by the short cast, so it can
                        // be negative as a Java value.
                        short id = (short) new Random().nextInt();
                        codec.getClass();
                        byte[] requestBytes = DnsCodec.encode(id, dnsRequest);
                        // Sending the encoded bytes and reading the reply are separate stages. The
                        // send is wrapped in s1_2 mode 2, then TaskRunner2 over the same query
                        // object follows through n70.g_2.
                        com.google.firebase.messaging.h_2 send = new com.google.firebase.messaging.h_2(14, dns, requestBytes);
                        s_2 task = u9.i_2.w(new s1_2(send, 2));
                        TaskRunner2 reader = new TaskRunner2(dns, 13);
                        task.getClass();
                        return u9.i_2.w(new n70.g_2(task, reader, 0));
                    }
                case 23:
                    {
                        LookupRepository lookupRepository = (LookupRepository) target;
                        EntityId entityId = (EntityId) argument;
                        // Uses the add-payment-account request type with a LookupPayload body. A
                        // serialization IOException becomes an error result rather than a thrown
                        // exception, and then no request is executed.
                        PaymentAccountModule module = (PaymentAccountModule) lookupRepository.source;
                        module.getClass();
                        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(entityId);
                        LookupPayload requestData = new LookupPayload();
                        try {
                            request.requestData = Utils.serialize(requestData);
                        } catch (IOException e) {
                            return s_2.d(e);
                        }
                        s_2 response = module.bus.api.execute(request);
                        AccountMapper accountMapper = new AccountMapper(module, 2);
                        response.getClass();
                        // AccountMapper mode 2 maps the response. Case 24 differs only in its
                        // StatusPayload body and mapper mode 1.
                        return u9.i_2.w(new n70.i_2(response, accountMapper, 1));
                    }
                case 24:
                    {
                        StatusRepository statusRepository = (StatusRepository) target;
                        EntityId entityId = (EntityId) argument;
                        PaymentAccountModule module = (PaymentAccountModule) statusRepository.source;
                        module.getClass();
                        ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(entityId);
                        StatusPayload requestData = new StatusPayload();
                        try {
                            request.requestData = Utils.serialize(requestData);
                        } catch (IOException e) {
                            return s_2.d(e);
                        }
                        s_2 response = module.bus.api.execute(request);
                        AccountMapper accountMapper = new AccountMapper(module, 1);
                        response.getClass();
                        return u9.i_2.w(new n70.i_2(response, accountMapper, 1));
                    }
                case 25:
                    {
                        NetworkSwitcher switcher = (NetworkSwitcher) target;
                        NetworkInfo network = (NetworkInfo) argument;
                        ValueWrapper valueWrapper = switcher.valueWrapper;
                        // The switch is captured in NetworkUpdateAction mode 0 with the switcher's
                        // value wrapper instead of being called directly here.
                        NetworkUpdateAction action = new NetworkUpdateAction(0, valueWrapper, network);
                        return u9.i_2.t(new i70.g_2(action, 2));
                    }
                case 26:
                    {
                        HashMap parameters = (HashMap) target;
                        TaggedDelegate callback = (TaggedDelegate) argument;
                        ConfigMap configMap = new ConfigMap(1);
                        configMap.params = new HashMap<>();
                        // A new params map is filled entry by entry from the parameters. A key or
                        // value that is not a String throws ClassCastException.
                        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                            String key = (String) entry.getKey();
                            String value = (String) entry.getValue();
                            configMap.params.put(key, value);
                        }
                        ConfigCore configCore = (ConfigCore) callback.delegate;
                        com.bumptech.glide.h_2 request = new com.bumptech.glide.h_2(configMap);
                        // Tasks.call runs the config request on configCore.executor, and
                        // TaskAdapter wraps the returned Task for i70.g_2 mode 0.
                        Task configTask = Tasks.call(configCore.executor,
                                new com.google.firebase.messaging.h_2(5, configCore, request));
                        TaskAdapter taskAdapter = new TaskAdapter(configTask);
                        return u9.i_2.t(new i70.g_2(taskAdapter, 0));
                    }
                case 27:
                    {
                        GeocodingService geocodingService = (GeocodingService) target;
                        AccountKey location = (AccountKey) argument;
                        // Asks the platform Geocoder for at most one address at the location. The
                        // call blocks the current thread, and a null latitude or longitude throws
                        // NullPointerException.
                        return z60.g_2.j(((Geocoder) geocodingService.geocoder)
                                .getFromLocation(location.latitude.doubleValue(), location.longitude.doubleValue(), 1));
                    }
                case 28:
                    {
                        l source = (l) target;
                        l other = (l) argument;
                        // The three flags and the y70.d_2 instance are shared by SocketTask, both
                        // FlagRaiser callbacks, MultiTaskRunnable(28) and CompletionAction(21).
                        // Every stage built below therefore sees the same state for this one call
                        // of get.
                        AtomicBoolean combinedFlag = new AtomicBoolean(false);
                        AtomicBoolean finishedFlag = new AtomicBoolean(false);
                        AtomicBoolean otherFlag = new AtomicBoolean(false);
                        y70.d_2 done = new y70.d_2();
                        // The source is passed through l with SocketTask, then chained through
                        // ActionHandler(7) bound to the same source.
                        l tracked = source.l(new SocketTask(otherFlag, combinedFlag, finishedFlag, done, 2));
                        ActionHandler handler = new ActionHandler(source, 7);
                        tracked.getClass();
                        l chained = u9.i_2.v(new h0_2(tracked, handler, 3));
                        // The other stream passes through k with e70.e_2.a. A w_2 stage with a
                        // FlagRaiser over otherFlag follows, and MultiTaskRunnable(28) over
                        // otherFlag and done is attached through l.
                        l identity = other.k(e70.e_2.a);
                        FlagRaiser otherCheck = new FlagRaiser(otherFlag);
                        qe.f_2 emptyConsumer = e70.e_2.d;
                        e70.b_2 emptyAction = e70.e_2.c;
                        identity.getClass();
                        // l.e is given the chained source, the checked other stream and a
                        // FlagRaiser over combinedFlag. ActionHandler(8) then collects the
                        // combined output.
                        l combined = l.e(chained,
                                u9.i_2.v(new w_2(identity, otherCheck, emptyConsumer, emptyAction))
                                        .l(new MultiTaskRunnable(28, otherFlag, done)),
                                new FlagRaiser(combinedFlag));
                        ActionHandler collector = new ActionHandler(8);
                        combined.getClass();
                        l collected = u9.i_2.v(new g70.d_2(combined, collector, 0));
                        l completion;
                        // If done is also an f70.a_2, its a() supplies the completion; otherwise
                        // i70.w_2 mode 0 wraps done.
                        if ((Object) done instanceof f70.a_2) {
                            completion = ((f70.a_2) (Object) done).a();
                        } else {
                            completion = u9.i_2.v(new i70.w_2(done, 0));
                        }
                        collected.getClass();
                        Objects.requireNonNull(completion, "other is null");
                        // The collected stream is bound to that completion through m70.d_2 mode 9.
                        // CompletionAction(21) over finishedFlag and done is attached last with
                        // mode 2.
                        l untilDone = u9.i_2.v(new m70.d_2(collected, completion, 9));
                        CompletionAction finish = new CompletionAction(21, finishedFlag, done);
                        untilDone.getClass();
                        return u9.i_2.v(new m70.d_2(untilDone, finish, 2));
                    }
                default:
                    {
                        CaptchaProvider provider = (CaptchaProvider) target;
                        String action = (String) argument;
                        // Four outcomes by state ordinal. 0 initializes with the site key and runs
                        // RecaptchaCallable mode 0, 1 runs RecaptchaCallable mode 2, 2 verifies
                        // with the captcha client, and any other value returns provider.initError
                        // as the error.
                        int state = TextUtil.ordinal(provider.state);
                        s_2 result;
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    result = s_2.d(provider.initError);
                                } else {
                                    CaptchaClient captchaClient = provider.captchaClient;
                                    // State 2 still checks for a missing client and returns an
                                    // IllegalStateException result instead of throwing.
                                    if (captchaClient == null) {
                                        result = s_2.d(new IllegalStateException("captchaClient is null in INITED state"));
                                    } else {
                                        CaptchaVerifyCallable verify = new CaptchaVerifyCallable(provider, captchaClient, action, 8);
                                        result = u9.i_2.w(new n70.d_2(verify, 0));
                                    }
                                }
                            } else {
                                RecaptchaCallable pending = new RecaptchaCallable(provider, action, 2);
                                result = u9.i_2.w(new s1_2(pending, 1));
                            }
                        } else {
                            String siteKey = provider.siteKey;
                            if (siteKey != null) {
                                // initialize is called directly while get runs, before the execute
                                // callable is built. A null site key skips it and yields an error
                                // that carries initError as its cause.
                                provider.initialize(siteKey);
                                RecaptchaCallable execute = new RecaptchaCallable(provider, action, 0);
                                result = u9.i_2.w(new s1_2(execute, 1));
                            } else {
                                result = s_2.d(new IllegalStateException("ReCaptchaV3 requested with no site key.",
                                        provider.initError));
                            }
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // The throw keyword lets the catch block end with a throw under Java's flow rules.
            // sneakyThrow itself throws before it could return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time because of erasure, so the original Throwable is
        // thrown with its own type.
        throw (T) thrown;
    }
}
