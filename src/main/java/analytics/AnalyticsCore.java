package analytics;

import android.content.Context;

import app.hostaddress.HostAddressScheme;
import app.hostaddress.HostAddressSchemeRegular;
import app.payment5.PaymentCallbacks;
import tb.Assert;
import clienthello.ClientHelloConfig;
import clock.DefaultClock;
import app.util4.CollectionUtils;
import com.bumptech.glide.h_2;
import app.support.TaggedValue;
import app.network.protocol.DnsTransport;
import errors.MissingPointerException;
import app.throttle.ThrottlerFilter;
import logging.Loggable;
import app.core2.HttpRequest;
import http.HttpRequestDataScheme;
import json.JsonMap;
import options.NetworkRequestOptions;
import parsers.OptionsParser;
import parsers.TunnelParser;
import tls.config.CertificatePinning;
import pointers.PointerLists;
import dns.RecordType;
import fragments.IdFragment;
import dns.model.DnsScheme;
import tasks.BackendTask;
import tls.ClientHelloParser;
import analytics.Analytics;
import tracker.ServiceDispatcher;
import tracking.TrackerContext;
import tunnel.Tunnel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * Core of the Analytics services; also builds DNS schemes from JSON
*/
public final class AnalyticsCore implements Loggable, java.util.function.Function<Object, Object> {
	
	//Singleton instance
	public static volatile AnalyticsCore instance;
	
	//Services
	public final Object tlsResolver, analytics, certificateResolver, optionsResolver, tunnelResolver, requestDataResolver, sniResolver;
	
	//Parsers
	public final Object parser, clientHelloConfig, requestDataParser, certificateParser, optionsParser, tunnelParser;
	
	//Maps
	public final Object typeMap, protocolMap;

	/** The connection manager that the services share; made on first use. */
	public AnalyticsConnectionManager connectionManager;

	/** The hit sender's parts of the core, once set: the app info holder, the screen logger and the services the hits go through. */
	public Object appInfoHolder;
	public Object screenLogger;
	public Object serviceProvider;

	@SuppressWarnings("unchecked")
	public <T> T getServiceProvider() {
		return (T) serviceProvider;
	}
	
	/** Our Core initialization */
	public AnalyticsCore(TaggedValue tagged) {
		//Checks on our core
		final var applicationContext = (Context) tagged.first;
		// Both contexts are checked before anything is stored, so a missing one fails here rather
		// than in a later service.
		Assert.checkNotNull(applicationContext, "Application context can't be null");
		final var context = (Context) tagged.second;
		Assert.checkNotNull(context);
		
		//Keep both contexts
		typeMap = applicationContext;
		// In this constructor typeMap holds the application context, and the shared dispatcher
		// below is built from that field.
		protocolMap = context;
		
		//Default clock
		parser = DefaultClock.INSTANCE;
		
		//Dispatcher bound to this core
		requestDataParser = new ServiceDispatcher(this);
		
		//Create our logger
		final var logger = new ScreenLogger(this, 0);
		logger.initialize();
		certificateParser = logger;
		// The logger must be initialized before this check, which throws for an uninitialized
		// service; the startup message below goes through it.
		validateService((BaseComponent) certificateParser);
		
		//Simple Logging
		((androidx.fragment.app.l) certificateParser).O1(
				4,
				StringFormatter.concat(
						"Google Analytics ",
						AnalyticsVersion.version,
						" is starting up. To enable debug logging on a device run:\n" +
								"  adb shell setprop log.tag.GAv4 DEBUG\n" +
								"  adb logcat -s GAv4"
				),
				null,
				null,
				null
		);
		
		//Create our install referrer
		final var installReferrer = new InstallReferrer(this);
		installReferrer.initialize();
		sniResolver = installReferrer;
		
		//Create our config loader
		final var configLoader = new ConfigLoader(this);
		configLoader.initialize();
		tlsResolver = configLoader;
		
		//Create all of our analytics services
		final var serviceManager = new ServiceManager(this, tagged);
		final var clientIdStore = new ClientIdStore(this);
		final var trackerContext = new TrackerContext(this, 1);
		final var screenLogger = new ServiceManager(this);
		final var uncaughtHandler = new ScreenLogger(this, 2);
		
		//Shared dispatcher, created once per process
		if (ServiceDispatcher.instance == null) {
			// Double-checked creation: the outer test skips the lock once the dispatcher exists,
			// and the inner test stops two racing cores from both creating one.
			synchronized (ServiceDispatcher.class) {
				if (ServiceDispatcher.instance == null) {
					ServiceDispatcher.instance = new ServiceDispatcher((Context) typeMap);
				}
			}
		}
		final var dispatcher = ServiceDispatcher.instance;
		// The dispatcher is shared per process, so each new core replaces its exception handler
		// and the last one wins.
		dispatcher.exceptionHandler = new UncaughtHandler(this, 0);
		clientHelloConfig = dispatcher;
		
		//Create our Analytics instance
		final var analytics = new Analytics(this);
		new HashSet<>();
		
		//Initialize all of our services
		clientIdStore.initialize();
		requestDataResolver = clientIdStore;
		trackerContext.initialize();
		certificateResolver = trackerContext;
		screenLogger.initialize();
		optionsResolver = screenLogger;
		uncaughtHandler.initialize();
		tunnelResolver = uncaughtHandler;
		
		final var backgroundComponent = new BackgroundComponent(this);
		backgroundComponent.initialize();
		tunnelParser = backgroundComponent;
		
		// The service manager is initialized after the other services, and the backend started at
		// the end is read from it.
		serviceManager.initialize();
		optionsParser = serviceManager;
		
		//Apply the loaded config to our Analytics instance
		final var config = (ConfigLoader) ((AnalyticsCore) analytics.core).tlsResolver;
		// The config must already be initialized here, or validateService throws.
		validateService(config);
		config.ensureInitialized();
		config.ensureInitialized();
		// The loaded value is copied only when the config has one; otherwise the Analytics
		// instance keeps its own value.
		if (config.hasValue) {
			config.ensureInitialized();
			analytics.configValue = config.value;
		}
		config.ensureInitialized();
		// Marked initialized only after the config is applied; getAnalytics throws before this
		// point.
		analytics.initialized = true;
		this.analytics = analytics;
		
		//Lastly, start the backend on its executor
		final var backend = (AnalyticsBackend) ((ServiceManager) optionsParser).backend;
		backend.ensureInitialized();
		// Throws if this backend was already started, so its task is submitted only once; started
		// is set before the submit.
		Assert.checkState("Analytics backend already started", !backend.started);
		backend.started = true;
		final var backendDispatcher = backend.getDispatcher();
		final var task = new BackendTask(backend, 29);
		backendDispatcher.executor.submit(task);
	}
	
	/** Constructor for building DNS schemes */
	public AnalyticsCore(HttpRequest httpRequest, h_2 requestDataParser, PaymentCallbacks certificateParser, ClientHelloParser clientHelloConfig, OptionsParser optionsParser, TunnelParser tunnelParser, IdFragment tlsResolver, IdFragment sniResolver, IdFragment analytics, IdFragment requestDataResolver, IdFragment certificateResolver, IdFragment optionsResolver, IdFragment tunnelResolver) {
		//Initialize our maps
		typeMap = new HashMap<>();
		// These maps let buildRequest look up enum constants by their JSON strings; if two
		// constants share a label, the later one wins.
		protocolMap = new HashMap<>();
		
		//Initialize our parser
		parser = httpRequest;
		
		//Set our parsers
		this.requestDataParser = requestDataParser;
		this.certificateParser = certificateParser;
		this.clientHelloConfig = clientHelloConfig;
		this.optionsParser = optionsParser;
		this.tunnelParser = tunnelParser;
		
		//Set our resolvers
		this.tlsResolver = tlsResolver;
		this.sniResolver = sniResolver;
		this.requestDataResolver = requestDataResolver;
		this.certificateResolver = certificateResolver;
		this.optionsResolver = optionsResolver;
		this.tunnelResolver = tunnelResolver;
		this.analytics = analytics;
		
		//Populates our map for our connection type
		for (final var type : DnsTransport.values())
			((HashMap) typeMap).put(type.label, type);
		
		//Populates our map for our protocol
		for (final var protocol : RecordType.values())
			((HashMap) protocolMap).put(protocol.typeName, protocol);
	}
	
	/** Builds a DNS scheme from JSON, or returns null when it can't be built */
	public DnsScheme buildRequest(JsonMap json) {
		//Basic Type
		if (json == null)
			return null;
		
		//Current Connection Type
		final var currentTransport = (DnsTransport) ((HashMap) typeMap).get(json.optString("type", null));
		// A missing or unknown "type", or a missing "id", gives null rather than an exception.
		if (currentTransport == null)
			return null;
		
		final var id = json.optString("id", null);
		if (id == null)
			return null;
		
		final var profile = json.optArray("supported_requests");
		
		// A missing or unreadable "edns" value leaves the default of false.
		var edns = false;
		try {
			edns = json.getBoolean("edns");
		} catch (Exception exception) {
			//If it doesn't exist, assume default value vs throw
		}
		
		//Supported record types
		final var tempProfile = new ArrayList<RecordType>(10);
		// A missing or empty "supported_requests" gives null. Names that are not in the map are
		// looked up as null before filtering.
		if (profile != null && profile.items.size() != 0) {
			final var protocols = (HashMap) protocolMap;
			final var supportedRequests = new ArrayList<RecordType>();
			try {
				for (int index = 0; index < profile.items.size(); index++)
					supportedRequests.add((RecordType) protocols.get(profile.getString(index)));
			} catch (Throwable throwable) {
				// A failure while reading an entry throws instead of returning null, unlike
				// missing top-level fields.
				throw new IllegalArgumentException(throwable);
			}
			tempProfile.addAll(CollectionUtils.filter(supportedRequests, new ThrottlerFilter(10)));

			// If no record type is left after filtering, no scheme is built.
			if (CollectionUtils.isEmpty(tempProfile))
				return null;
		} else {
			return null;
		}
			
		final var addressInfo = json.optObject("host_address");
		final var addressInfoPointer = json.optString("host_address_pointer", null);
		
		final var httpRequestJson = json.optObject("http_request_data");
		final var httpRequestDataPointer = json.optString("http_request_data_pointer", null);
		
		final var certPinningInfo = json.optObject("certificate_pinning");
		final var certPinningPointer = json.optString("certificate_pinning_pointer", null);
		
		final var clientHelloConfigJson = json.optObject("ch_config");
		final var clientHelloConfigPointer = json.optArray("ch_config_pointers");
		
		final var sniIndex = json.optArray("sni_list");
		final var sniPointer = json.optArray("sni_list_pointers");
		
		final var networkOptionsJson = json.optObject("options");
		final var networkOptionsPointer = json.optString("options_pointer", null);
		
		final var tunnelJson = json.optObject("tunnel");
		final var tunnelPointer = json.optString("tunnel_pointer", null);
		
		//Basic Address Information: a pointer is resolved, else the JSON is parsed
		final var addressRegistry = (IdFragment) analytics;
		final var addressParser = (HttpRequest) parser;
		Object addressInfoScheme;
		// A pointer takes precedence over the inline object. A pointer that does not resolve
		// throws MissingPointerException, and a parse failure is wrapped in
		// IllegalArgumentException. The same rule applies to request data, pinning, options and
		// tunnel below.
		if (addressInfoPointer != null) {
			addressInfoScheme = addressRegistry.v1(addressInfoPointer);
			if (addressInfoScheme == null)
				throw new MissingPointerException("Host Address", addressInfoPointer);
		} else {
			try {
				// The inline object may be null when the key is absent; it is passed to the parser
				// as is.
				addressInfoScheme = addressParser.parse(addressInfo);
			} catch (Throwable throwable) {
				throw new IllegalArgumentException(throwable);
			}
		}
		final var hostAddress = (HostAddressScheme) addressInfoScheme;
		
		//Basic HttpData information
		final var requestDataRegistry = (IdFragment) requestDataResolver;
		final var httpDataParser = (h_2) requestDataParser;
		Object httpDataScheme;
		if (httpRequestDataPointer != null) {
			httpDataScheme = requestDataRegistry.v1(httpRequestDataPointer);
			if (httpDataScheme == null)
				throw new MissingPointerException("Http Request Data", httpRequestDataPointer);
		} else {
			try {
				httpDataScheme = httpDataParser.c(httpRequestJson);
			} catch (Throwable throwable) {
				throw new IllegalArgumentException(throwable);
			}
		}
		final var httpRequestData = (HttpRequestDataScheme) httpDataScheme;
		
		//Basic CertPinning information
		final var certificateRegistry = (IdFragment) certificateResolver;
		Object pinningScheme;
		if (certPinningPointer != null) {
			pinningScheme = certificateRegistry.v1(certPinningPointer);
			if (pinningScheme == null)
				throw new MissingPointerException("Certificate Pinning", certPinningPointer);
		} else {
			try {
				pinningScheme = PaymentCallbacks.parse(certPinningInfo);
			} catch (Throwable throwable) {
				throw new IllegalArgumentException(throwable);
			}
		}
		final var pinningConfig = (CertificatePinning) pinningScheme;
		
		//Basic Network Options Information
		final var optionsRegistry = (IdFragment) optionsResolver;
		Object optionsScheme;
		if (networkOptionsPointer != null) {
			optionsScheme = optionsRegistry.v1(networkOptionsPointer);
			if (optionsScheme == null)
				throw new MissingPointerException("Network Request Options", networkOptionsPointer);
		} else {
			try {
				optionsScheme = OptionsParser.parse(networkOptionsJson);
			} catch (Throwable throwable) {
				throw new IllegalArgumentException(throwable);
			}
		}
		NetworkRequestOptions networkRequestOptions = (NetworkRequestOptions) optionsScheme;
		
		//Basic Tunnel information
		final var tunnelRegistry = (IdFragment) tunnelResolver;
		Object tunnelScheme;
		if (tunnelPointer != null) {
			tunnelScheme = tunnelRegistry.v1(tunnelPointer);
			if (tunnelScheme == null)
				throw new MissingPointerException("Tunnel", tunnelPointer);
		} else {
			try {
				tunnelScheme = TunnelParser.parse(tunnelJson);
			} catch (Throwable throwable) {
				throw new IllegalArgumentException(throwable);
			}
		}
		Tunnel tunnel = (Tunnel) tunnelScheme;
		
		ArrayList<ClientHelloConfig> clientHelloConfigs = new ArrayList<>();
		// Unlike the single-value sections, the inline config and the pointer configs are
		// combined. The inline config comes first when the parser returns one.
		ClientHelloConfig defaultClientHelloConfig = ((ClientHelloParser) this.clientHelloConfig).parse(clientHelloConfigJson);
		if (defaultClientHelloConfig != null) {
			clientHelloConfigs.add(defaultClientHelloConfig);
		}
		
		//Basic Client Config information
		final var tlsRegistry = (IdFragment) tlsResolver;
		ArrayList<String> clientHelloPointers = new ArrayList<>();
		if (clientHelloConfigPointer != null) {
			try {
				for (int index = 0; index < clientHelloConfigPointer.items.size(); index++)
					clientHelloPointers.add(clientHelloConfigPointer.getString(index));
			} catch (Throwable throwable) {
				throw new IllegalArgumentException(throwable);
			}
		}
		clientHelloConfigs.addAll(PointerLists.resolve(clientHelloPointers, tlsRegistry, "TLS Client Hello"));
		
		ArrayList<String> sniStringList = new ArrayList<>(),
				sniList = new ArrayList<>();
		
		// Inline SNI entries come before the entries resolved from pointers.
		if (sniIndex != null) {
			try {
				for (int index = 0; index < sniIndex.items.size(); index++)
					sniList.add(sniIndex.getString(index));
			} catch (Throwable throwable) {
				throw new IllegalArgumentException(throwable);
			}
		}
		
		//Add our convenience data
		sniStringList.addAll(sniList);
		
		//Basic SNI list information
		sniStringList.addAll(PointerLists.resolveFromJson(sniPointer, (IdFragment) sniResolver, "SNI List"));
		
		// Empty lists are stored as null, so the scheme never holds an empty config or SNI list.
		final var clientHelloConfigList = CollectionUtils.isEmpty(clientHelloConfigs) ?
				null :
				clientHelloConfigs;
		final var sniResultList = CollectionUtils.isEmpty(sniStringList) ?
				null :
				sniStringList;
		
		final var scheme = new DnsScheme();
		scheme.type = currentTransport;
		scheme.id = id;
		// Copied into a set, so duplicate record types collapse and their order is not kept.
		scheme.supportedRequests = new HashSet<>(tempProfile);
		scheme.edns = edns;
		// The parsed address must be a HostAddressSchemeRegular, or this cast throws.
		scheme.hostAddressScheme = (HostAddressSchemeRegular) hostAddress;
		scheme.httpRequestDataScheme = httpRequestData;
		scheme.certificatePinningScheme = pinningConfig;
		scheme.tlsClientHelloSchemeList = clientHelloConfigList;
		scheme.optionsScheme = networkRequestOptions;
		scheme.sniList = sniResultList;
		scheme.tunnelScheme = tunnel;
		return scheme;
	}
	
	/** Returns our Analytics instance, which must have been initialized */
	public final Analytics getAnalytics() {
		//Check we have created
		var analyticsCheck = (Analytics) this.analytics;
		// Only cores built from the context constructor hold an Analytics here. It must also have
		// finished initialization, or this throws.
		Assert.checkNotNull(analyticsCheck);
		
		//Check if it was initialized - if not, throw an error
		Assert.checkInitialized("Analytics instance not initialized", analyticsCheck.initialized);
		return analyticsCheck;
	}
	
	@Override
	public Object apply(Object value) {
		// The value must be a JsonMap or the cast throws; null passes through and yields null.
		return buildRequest((JsonMap) value);
	}
	
	/** Validator for the logger: a service like the others. */
	public static final void validateLogger(ScreenLogger logger) {
		validateService(logger);
	}
	
	/** Validator for a service */
	public static final void validateService(BaseComponent service) {
		//Check we have a service (non-null reference)
		Assert.checkNotNull(service, "Analytics service not created/initialized");
		// Throws for a null service and for one whose initialization has not completed.
		Assert.checkInitialized("Analytics service not initialized", service.initialized);
	}
}
