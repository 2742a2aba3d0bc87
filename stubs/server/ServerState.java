// Stand-in for the app's server's own state: what the stand-in server (LocalServer) holds and how it
// answers each request that the app's screens and repositories send, built from the app's message
// classes in app/api. Orders live in memory: an order is prepared (its route and pickup time), then
// confirmed under the id the prepare gave (a pickup time already past is refused); a confirmed order is stored, listed among the recent
// orders (with the route and pickup time it was prepared with), and its status changes with an update
// (a cancel); a point is geocoded to the nearest of the places within 500 m of it (else named by its
// coordinates), and a taxi's time to reach it is reckoned from the nearest of the places, where the
// taxis wait.
// The places that searches find, the fixed-price fares, the regions, the companies (whose fares a region's
// info lists as its tariffs), the drivers and the passenger's cancel reasons come from small data files the
// server reads (places.tsv, fares.tsv, regions.tsv, companies.tsv, drivers.tsv and reasons.tsv beside this
// file, or the files the settings passager.server.places, passager.server.fares, passager.server.regions,
// passager.server.companies, passager.server.drivers and passager.server.reasons name).
// A confirmed order gets the nearest free driver; what the driver does next comes from the driver side,
// which is outside: the server offers a call for each (driverArrived, tripStarted, tripFinished, cashReceived, and driverWrote
// for a message of the driver's in the order's chat). Each
// change of an order is pushed to the session that made it (an UpdateOrderPassengerMessage), and a
// session that authenticates is sent its orders that have not ended. The passenger's earlier orders (made
// before this server started, so by no session of its) come from orders.tsv (or passager.server.orders): the server has
// one passenger, so they are every session's recent orders (records: no driver is assigned to them, nor are they pushed).
// So do the passenger's payment accounts kept from earlier sessions, from accounts.tsv (or passager.server.accounts).
// The wallets, the coupons that top one up and the referral codes come from wallets.tsv (or
// passager.server.wallets): each wallet is sent to a session once it authenticates (UpdateWallet), and
// again when its balance changes; a coupon tops up once, a passenger joins one referral, and an
// unknown or used code is refused. The brand's config (its driver sign-up link) comes from brand.tsv
// (or passager.server.brand) and is sent to a session once it authenticates (BrandConfigUpdatedEvent).
package server;

import app.api.AutocompleteHint;
import app.api.AutocompleteRequest;
import app.api.AutocompleteResponse;
import app.api.CancellationInfoRequest;
import app.api.CancellationInfoResponse;
import app.api.CancellationReason;
import app.api.ClientEtaMessage;
import app.api.ConfirmOrderCustomerRequest;
import app.api.ConfirmOrderCustomerResponse;
import app.api.Car;
import app.api.Driver;
import app.api.DriverSession;
import app.api.TripSummary;
import app.api.UpdateOrderPassengerMessage;
import app.model.GeoLocation;
import app.api.EtaRequest;
import app.api.FixedPriceFareDescription;
import app.api.FixedPriceFaresRequest;
import app.api.GeocodeRequest;
import app.api.GeocodeResponse;
import app.api.LocationUpdateMode;
import app.api.ListResponse;
import app.api.LogoutInvocation;
import app.api.Message26;
import app.api.NearbyPlaceDetailsRequest;
import app.api.NearbyPlaceDetailsResponse;
import app.api.NearbyPlacesRequest;
import app.api.NearbyPlace;
import app.api.Order;
import app.api.OrderDetails;
import app.api.OrderLog;
import app.api.OrderErrorCode2;
import app.api.SecondaryCustomerOrderDetails;
import app.api.OptionMode;
import app.api.OrderStatus;
import app.api.PassengerRecentOrdersResponse;
import app.api.OrderIdRequest;
import app.api.RateRequest;
import app.api.PrepareOrderCustomerRequest;
import app.api.PrepareOrderCustomerResponse;
import app.api.OrderPreparationData;
import app.api.TripEstimation;
import app.api.CostType;
import app.api.PrimaryCustomerOrderDetails;
import app.api.RecentOrdersRequest;
import app.api.RegionInfo;
import app.api.RegionInfoRequest;
import app.api.RegionInfoResponse;
import app.api.CompanyServiceInfo;
import app.api.RegionRef;
import app.api.Tariff;
import app.api.UpdateOrderStatusRequest;
import app.api.UpdateOrderStatusResponse;
import app.api.VehicleClass;
import app.api.CouponActivationResponse;
import app.api.JoinReferralRequest;
import app.api.JoinReferralResponse;
import app.api.UpdateBrandMerchantRequest;
import app.api.UpdateWallet;
import app.api.ValidationResult;
import app.api.WalletCouponTopUpRequest;
import app.api.WalletCreateRequest;
import app.api.WalletOperationResponse;
import app.model.AccountKey;
import app.model.Address2;
import app.model.Amount;
import app.model.Currency;
import app.model.MessageEnvelope;
import app.model.EntityId;
import app.model.MeasurementUnit;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import pricing.TaximeterMode;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import proto.Message2;

public final class ServerState {
    /** The company the passengers of this server book with. */
    private final EntityId passengerCompany = newId();
    /** The profile of the passenger of this server, who makes its payments. */
    private final EntityId passengerProfile = newId();
    /** The places searches find, in the data file's order. */
    private final List<String[]> places = readTable("passager.server.places", "stubs/server/places.tsv");
    /** The fixed-price fares, in the data file's order. */
    private final List<String[]> fares = readTable("passager.server.fares", "stubs/server/fares.tsv");
    /** The regions served, in the data file's order. */
    private final List<String[]> regions = readTable("passager.server.regions", "stubs/server/regions.tsv");
    /** The taxi companies, in the data file's order. */
    private final List<String[]> companies = readTable("passager.server.companies", "stubs/server/companies.tsv");
    /** The reasons a passenger may cancel for, with the statuses each is offered in, in the data file's order. */
    private final List<String[]> reasons = readTable("passager.server.reasons", "stubs/server/reasons.tsv");
    /** The route and pickup time of each prepared order, by the order's id, until it is confirmed. */
    private final LinkedHashMap<EntityId, PrimaryCustomerOrderDetails> prepared = new LinkedHashMap<>();
    /** The confirmation id each prepared order was given, by the order's id. */
    private final LinkedHashMap<EntityId, EntityId> confirmations = new LinkedHashMap<>();
    /** The orders, by id, in the order they were created. */
    private final LinkedHashMap<EntityId, Order> orders = new LinkedHashMap<>();

    /** The payment gateways offered and the accounts added to them. */
    public final PaymentState payments = new PaymentState(readTable("passager.server.gateways", "stubs/server/gateways.tsv"));
    /** The drivers, in the data file's order. */
    private final List<String[]> drivers = readTable("passager.server.drivers", "stubs/server/drivers.tsv");
    /** The driver (and car) serving each order, by the order's id, while it has one. */
    private final LinkedHashMap<EntityId, DriverSession> assigned = new LinkedHashMap<>();
    /** The driver (and car) that drove each finished order, by the order's id: its driver is free again, the order still names it. */
    private final LinkedHashMap<EntityId, DriverSession> drove = new LinkedHashMap<>();
    /** The company serving each order, by the order's id, from when a driver of its is assigned. */
    private final LinkedHashMap<EntityId, app.api.Company> serving = new LinkedHashMap<>();
    /** The messages the passenger sent in each order's chat with its driver, in order. */
    private final LinkedHashMap<EntityId, List<String>> chats = new LinkedHashMap<>();
    /** The time of the last message a driver wrote. */
    private long lastMessageTime;
    /** When each running trip started, by the order's id. */
    private final LinkedHashMap<EntityId, Long> started = new LinkedHashMap<>();
    /** The token of the session that made each order, by the order's id. */
    private final LinkedHashMap<EntityId, String> owners = new LinkedHashMap<>();
    /** The session that asked for each top-up order, by the order's id. */
    private final LinkedHashMap<EntityId, String> payers = new LinkedHashMap<>();
    /** The passenger's rating of each ended order (its stars and comment), by the order's id. */
    public final Map<EntityId, RateRequest> ratings = new ConcurrentHashMap<>();
    /** Sends a message to the session under a token (set by the server that holds this state). */
    public java.util.function.BiConsumer<String, Message2> push = (token, message) -> { };

    /** The wallets, coupons and referral codes, in the data file's order (its first column names the kind). */
    public final List<String[]> walletData = readTable("passager.server.wallets", "stubs/server/wallets.tsv");
    /** The wallets, by id, as their updates tell them. */
    public final LinkedHashMap<EntityId, UpdateWallet> wallets = new LinkedHashMap<>();

    /** The id of the first wallet (the data file's first), read under the server's lock. */
    public synchronized EntityId firstWalletId() {
        return wallets.keySet().iterator().next();
    }
    /** The coupon codes that topped a wallet up. */
    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
    /** What the server sends unasked, in order, until the client's connection takes it. */
    private final List<Message2> outbox = new ArrayList<>();

    public ServerState() {
        for (String[] row : walletData) {
            if (row[0].equals("wallet")) {
                final UpdateWallet wallet = new UpdateWallet();
                wallet.walletId = entityId(row[1]);
                wallet.merchantId = entityId(row[2]);
                wallet.merchantName = row[3];
                wallet.generationNumber = 1L;
                wallet.balance = new ArrayList<>(Arrays.asList(new Amount(Long.valueOf(row[4]), Currency.of(row[5]))));
                wallets.put(wallet.walletId, wallet);
            }
            if (row[0].equals("transaction")) {
                record(wallets.get(entityId(row[1])), new Amount(Long.valueOf(row[2]), Currency.of(row[3])), app.api.WalletTransactionCategory.valueOf(row[4]),
                        app.api.WalletOperation.valueOf(row[5]), Long.parseLong(row[6]), Long.parseLong(row[7])).comment = row.length > 8 ? row[8] : null;
            }
        }
        // The passenger's payment accounts kept from earlier sessions.
        for (String[] row : readTable("passager.server.accounts", "stubs/server/accounts.tsv")) {
            payments.keep(row);
        }
        for (String[] row : readTable("passager.server.orders", "stubs/server/orders.tsv")) {
            final Order order = new Order();
            order.passengerCompanyId = passengerCompany;
            order.orderId = entityId(row[0]);
            order.orderStatus = OrderStatus.valueOf(row[1]);
            order.orderLog = new OrderLog();
            order.orderLog.createdAt = Long.parseLong(row[2]);
            order.orderDetails = new OrderDetails();
            order.orderDetails.pickupTime = Long.parseLong(row[3]);
            order.orderDetails.waypoints = new ArrayList<>();
            for (int i = 4; i + 2 < row.length; i += 3) {
                final app.model.Waypoint point = new app.model.Waypoint(app.api.PointType.LOCATION);
                point.displayName = row[i].isEmpty() ? null : row[i];
                point.location = new GeoLocation(Double.valueOf(row[i + 1]), Double.valueOf(row[i + 2]), null);
                order.orderDetails.waypoints.add(point);
            }
            orders.put(order.orderId, order);
        }
    }

    /** The orders the server holds, newest first (as a test reads them, not a session's request). */
    public synchronized List<Order> orders() {
        final List<Order> all = new ArrayList<>(orders.values());
        java.util.Collections.reverse(all);
        return all;
    }

    /** The fares (fares.tsv), in the data file's order, read only (as a test reads them). */
    public synchronized List<String[]> fares() {
        return java.util.Collections.unmodifiableList(fares);
    }

    /** The driver assigned to an order, none before one is. */
    public synchronized DriverSession driverOf(final EntityId orderId) {
        return assigned.get(orderId);
    }

    /** Whether the order is the session's under token (every order is, for none): one it made, or one of the passenger's earlier orders. */
    private boolean ownedBy(final EntityId orderId, final String token) {
        return token == null || !owners.containsKey(orderId) || token.equals(owners.get(orderId));
    }

    /** The tokens of the sessions that authenticated and are not closed. */
    public final Set<String> sessions = ConcurrentHashMap.newKeySet();

    /**
     * Whether the message ends the session under token: a logout or a session close, sent as a
     * message that has no response. The session is forgotten.
     */
    public boolean closesSession(final Message2 message, final String token) {
        if (!(message instanceof MessageEnvelope) || ((MessageEnvelope) message).request || ((MessageEnvelope) message).messages == null) {
            return false;
        }
        for (Object each : ((MessageEnvelope) message).messages) {
            if (each instanceof LogoutInvocation && token != null) {
                sessions.remove(token);
                return true;
            }
        }
        return false;
    }

    /** The signed-in passenger, from passenger.tsv (or passager.server.passenger): its name and phone. */
    private final List<String[]> passenger = readTable("passager.server.passenger", "stubs/server/passenger.tsv");

    /** The brand, from brand.tsv (or passager.server.brand): its id, service space and driver sign-up link. */
    private final List<String[]> brand = readTable("passager.server.brand", "stubs/server/brand.tsv");

    /**
     * A session authenticated: the brand's config and the account's settings (PaymentSettings, with the passenger's profile), the passenger (its name and phone), each merchant (the ways its wallets are topped
     * up), each wallet, the passenger's payment accounts and referrals to share are sent to it.
     */
    public synchronized void authenticated() {
        for (String[] row : brand) {
            final app.api.BrandConfigUpdatedEvent config = new app.api.BrandConfigUpdatedEvent();
            config.brandId = entityId(row[0]);
            config.serviceSpace = app.api.EnvironmentType.fromValue(Integer.parseInt(row[1]));
            config.becomeDriverLink = row[2].isEmpty() ? null : row[2];
            config.becomeDriverLinkEnabled = config.becomeDriverLink != null;
            config.sharePassengerLink = row[3].isEmpty() ? null : row[3];
            config.creditCardSignUp = app.api.OptionMode.valueOf(row[4]);
            config.confirmBookingShowETA = Boolean.valueOf(row[5]);
            config.confirmBookingShowCostEstimation = Boolean.valueOf(row[6]);
            outbox.add(config);
            // The account's config, as the brand's: the confirm step shows the cost when the brand does.
            final app.api.PaymentSettings account = new app.api.PaymentSettings();
            account.showCostEnabled = config.confirmBookingShowCostEstimation;
            account.defaultProfileId = payments.profileId;
            outbox.add(account);
        }
        for (String[] row : passenger) {
            final app.api.PassengerSession session = new app.api.PassengerSession();
            session.passenger = new app.api.Passenger();
            session.passenger.name = row[0];
            session.passenger.phone = row[1];
            outbox.add(session);
        }
        for (String[] row : walletData) {
            if (row[0].equals("merchant")) {
                final UpdateBrandMerchantRequest merchant = new UpdateBrandMerchantRequest();
                merchant.merchantId = entityId(row[1]);
                merchant.merchantName = row[2];
                merchant.availableTopUpMethods = new ArrayList();
                for (String method : row[3].split(",")) {
                    merchant.availableTopUpMethods.add(app.api.PaymentMethod.valueOf(method));
                }
                // Its top-up routes: the server's gateways of each payment type it takes, in its currency.
                merchant.currencyPaymentGatewaysEntries = new ArrayList();
                final app.api.ApiCurrencyPaymentGatewaysEntry routes = new app.api.ApiCurrencyPaymentGatewaysEntry();
                routes.currency = app.model.Currency.of(row[4]);
                routes.paymentGateways = new ArrayList();
                for (String type : row[5].split(",")) {
                    routes.paymentGateways.addAll(payments.gatewaysOf(app.api.PaymentType.valueOf(type)));
                }
                merchant.currencyPaymentGatewaysEntries.add(routes);
                outbox.add(merchant);
            }
        }
        outbox.addAll(wallets.values());
        if (!payments.accounts.isEmpty()) {
            outbox.add(payments.accountsUpdate());
        }
        for (String[] row : walletData) {
            if (row[0].equals("invite")) {
                final app.api.ClientReferral referral = new app.api.ClientReferral();
                referral.referralId = entityId(UUID.nameUUIDFromBytes(row[1].getBytes()).toString());
                referral.referralCode = row[1];
                referral.companyName = row[2];
                referral.companyLocation = new app.model.AccountKey(Double.parseDouble(row[6]), Double.parseDouble(row[7]));
                referral.customerName = row[3];
                referral.current = true;
                referral.createdAt = Long.valueOf(row[8]);
                referral.invitesLimited = Boolean.TRUE;
                referral.invitesLimit = Integer.parseInt(row[4]);
                referral.invitesCounter = Integer.valueOf(row[5]);
                referral.status = app.api.ProductStatus.ACTIVE;
                referral.serviceSpace = app.api.EnvironmentType.fromValue(Integer.parseInt(brand.get(0)[1]));
                if (row.length > 10) {
                    referral.couponBySharing = reward(row[9]);
                    referral.couponForSharing = reward(row[10]);
                }
                outbox.add(referral);
            }
        }
    }

    /** What the server has to send unasked, in order; the outbox is emptied. */
    public synchronized List<Message2> takePushes() {
        final List<Message2> taken = new ArrayList<>(outbox);
        outbox.clear();
        return taken;
    }

    /** The response to one request; null for a request the server does not answer. */
    public Message2 answer(final Message2 request) {
        return answer(request, null);
    }

    /** The response to one request of the session under token; null for a request the server does not answer. */
    public synchronized Message2 answer(final Message2 request, final String token) {
        if (request instanceof WalletCreateRequest) {
            return createWallet((WalletCreateRequest) request);
        }
        if (request instanceof WalletCouponTopUpRequest) {
            return topUp((WalletCouponTopUpRequest) request);
        }
        if (request instanceof app.api.WalletTransactionsRequest) {
            return transactions((app.api.WalletTransactionsRequest) request);
        }
        if (request instanceof JoinReferralRequest) {
            return joinReferral((JoinReferralRequest) request);
        }
        if (request instanceof PrepareOrderCustomerRequest) {
            return prepareOrder((PrepareOrderCustomerRequest) request);
        }
        if (request instanceof ConfirmOrderCustomerRequest) {
            return confirmOrder((ConfirmOrderCustomerRequest) request, token);
        }
        if (request instanceof RecentOrdersRequest) {
            return recentOrders((RecentOrdersRequest) request, token);
        }
        if (request instanceof OrderIdRequest) {
            return removeRecentOrder((OrderIdRequest) request, token);
        }
        if (request instanceof RateRequest) {
            return rate((RateRequest) request, token);
        }
        if (request instanceof UpdateOrderStatusRequest) {
            return updateOrderStatus((UpdateOrderStatusRequest) request);
        }
        if (request instanceof GeocodeRequest) {
            return geocode((GeocodeRequest) request);
        }
        if (request instanceof CancellationInfoRequest) {
            return cancellationInfo((CancellationInfoRequest) request);
        }
        if (request instanceof FixedPriceFaresRequest) {
            return fixedPriceFares((FixedPriceFaresRequest) request);
        }
        if (request instanceof AutocompleteRequest) {
            return autocomplete((AutocompleteRequest) request);
        }
        if (request instanceof NearbyPlacesRequest) {
            return nearbyPlaces((NearbyPlacesRequest) request);
        }
        if (request instanceof NearbyPlaceDetailsRequest) {
            return placeDetails((NearbyPlaceDetailsRequest) request);
        }
        if (request instanceof RegionInfoRequest) {
            return regionInfo((RegionInfoRequest) request);
        }
        if (request instanceof EtaRequest) {
            return eta((EtaRequest) request);
        }
        if (request instanceof app.api.PayOrderRequest) {
            return payOrder((app.api.PayOrderRequest) request, token);
        }
        if (request instanceof app.api.SendOrderChatMessageRequest) {
            return sendChatMessage((app.api.SendOrderChatMessageRequest) request);
        }
        if (request instanceof app.api.GenerateFollowLinkRequest) {
            return followLink((app.api.GenerateFollowLinkRequest) request, token);
        }
        final Message2 answer = payments.answer(request);
        // A top-up order's changes go to the session that asked for it.
        if (answer instanceof app.api.ApiWalletTopUpResponse && token != null) {
            payers.put(((app.api.ApiWalletTopUpResponse) answer).paymentOrder.paymentOrderId, token);
        }
        // An account added: after the add's reply, the passenger is sent its accounts as they now stand.
        if (request instanceof app.api.ApiAddPaymentAccountRequest) {
            outbox.add(payments.accountsUpdate());
        }
        return answer;
    }

    /**
     * A payer outside the app has paid the code of a top-up order: the order is paid, its wallet
     * topped up with its amount, and the session that asked for it is sent the order's update and the
     * wallet's next generation. False for a code the server did not make, one paid before or one run out.
     */
    public synchronized boolean codePaid(final String code) {
        return topUpPaid(payments.codePaid(code));
    }

    /**
     * The payer of a mobile-money top-up (MTN, M-Pesa) has confirmed it on the phone: the order whose
     * instructions it was last sent is paid as a code's. False when that order waits no more (or there is none).
     */
    public synchronized boolean phonePaid(final String phone) {
        return topUpPaid(payments.phonePaid(phone));
    }

    /**
     * The payer has paid on the card gateway's page (or Orange Money's) at that address: the payment waiting there is
     * paid; a top-up order's as a code's (its update and the wallet's next generation sent), a trip
     * order's card payment with its order (its update sent). False when nothing waits at the address.
     */
    public synchronized boolean pagePaid(final String address) {
        final EntityId card = payments.cardGateway.paid(address);
        final EntityId paid = card != null ? card : payments.orangeMoney.paid(address);
        final app.api.Payment payment = paid == null ? null : cardPayments.remove(paid);
        // A trip order's card payment (charged under the order's id): it is paid, and so is the order.
        if (payment != null) {
            payment.paymentStatus = app.api.PaymentStatus.PAID;
            payment.state = app.payment.PaymentState.PAID;
            payment.completedAt = System.currentTimeMillis();
            return driverStep(paid, OrderStatus.PAYMENT, OrderStatus.FINISHED_PAID);
        }
        return topUpPaid(payments.paid(paid));
    }

    /**
     * The address of the card gateway's page where the order's card payment waits (the last payment of its log, its
     * data), as the payer outside finds it; null when its log holds none.
     */
    public synchronized String paymentPage(final EntityId orderId) {
        final Order order = orders.get(orderId);
        final List<app.api.Payment> log = order == null || order.orderLog.payments == null ? new ArrayList<>() : order.orderLog.payments;
        try {
            return log.isEmpty() || log.get(log.size() - 1).responseData == null ? null
                    : ((response.DetailResponseData) proto.ProtoReader.parse(log.get(log.size() - 1).responseData, new app.model.TypeRegistry())).label;
        } catch (proto.ProtoReadException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A top-up order paid: the session that asked for it is sent its update and its wallet topped up; false for none. */
    private boolean topUpPaid(final app.api.ApiPaymentOrder order) {
        if (order == null) {
            return false;
        }
        final String token = payers.get(order.paymentOrderId);
        // An order that no session is known to have asked for: its changes follow the next reply.
        final java.util.function.Consumer<Message2> send = token == null ? outbox::add : message -> push.accept(token, message);
        final app.api.ApiUpdateTopUpPaymentOrderMessage update = new app.api.ApiUpdateTopUpPaymentOrderMessage();
        update.paymentOrder = order;
        send.accept(update);
        final UpdateWallet wallet = wallets.get(order.referenceId);
        if (wallet != null) {
            credit(wallet, money.MoneyMapper.fromApi(order.money));
            send.accept(wallet);
        }
        return true;
    }

    /** A wallet for the request's merchant, under the merchant's name (its row of the data file), empty; it is sent to the session. */
    private WalletOperationResponse createWallet(final WalletCreateRequest request) {
        final UpdateWallet wallet = new UpdateWallet();
        wallet.walletId = request.walletId != null ? request.walletId : newId();
        wallet.merchantId = request.merchantId;
        for (String[] row : walletData) {
            if (row[0].equals("merchant") && entityId(row[1]).equals(request.merchantId)) {
                wallet.merchantName = row[2];
            }
        }
        wallet.generationNumber = 1L;
        wallet.balance = new ArrayList<>();
        wallets.put(wallet.walletId, wallet);
        outbox.add(wallet);
        final WalletOperationResponse response = new WalletOperationResponse();
        response.success = true;
        response.walletId = wallet.walletId;
        return response;
    }

    /** The row of the data file of that kind whose code is the given one; null for none. */
    private String[] code(final String kind, final String code) {
        for (String[] row : walletData) {
            if (row[0].equals(kind) && row[1].equals(code)) {
                return row;
            }
        }
        return null;
    }

    /**
     * Tops the request's wallet up with the coupon's amount, in the coupon's currency: the wallet's
     * next generation is sent to the session. An unknown code (or wallet) is invalid; a used code is
     * expired (the answer the app words as already used).
     */
    private CouponActivationResponse topUp(final WalletCouponTopUpRequest request) {
        final CouponActivationResponse response = new CouponActivationResponse();
        final String[] coupon = code("coupon", request.code);
        final UpdateWallet wallet = wallets.get(request.walletId);
        response.walletId = request.walletId;
        response.status = coupon == null || wallet == null ? ValidationResult.INVALID
                : usedCodes.contains(request.code) ? ValidationResult.VALID_EXPIRED : ValidationResult.SUCCEEDED;
        response.success = response.status == ValidationResult.SUCCEEDED;
        if (!response.success) {
            return response;
        }
        usedCodes.add(request.code);
        response.topupAmount = new Amount(Long.valueOf(coupon[2]), Currency.of(coupon[3]));
        credit(wallet, response.topupAmount);
        outbox.add(wallet);
        return response;
    }

    /** The wallets' transactions, by wallet id, in the order they were made. */
    public final LinkedHashMap<EntityId, List<app.api.WalletTransactionInfo>> transactions = new LinkedHashMap<>();

    /** A wallet's transactions from the request's generation on, sent unasked; the answer carries nothing. */
    private app.api.WalletTransactionsResponse transactions(final app.api.WalletTransactionsRequest request) {
        final app.api.WalletTransactionsPage page = new app.api.WalletTransactionsPage();
        page.accountId = request.walletId;
        page.transactions = new ArrayList<>();
        for (app.api.WalletTransactionInfo made : transactions.getOrDefault(request.walletId, new ArrayList<>())) {
            if (made.generation >= request.generation) {
                page.transactions.add(made);
            }
        }
        outbox.add(page);
        return new app.api.WalletTransactionsResponse();
    }

    /** Keeps a transaction of the wallet, of its present generation: its amount, kind, operation, time and the balance it left; gives it. */
    private app.api.WalletTransactionInfo record(final UpdateWallet wallet, final Amount amount, final app.api.WalletTransactionCategory category,
            final app.api.WalletOperation operation, final long time, final long balance) {
        final app.api.WalletTransactionInfo made = new app.api.WalletTransactionInfo(amount);
        made.transactionId = newId();
        made.timestamp = time;
        made.category = category;
        made.operation = operation;
        made.balance = balance;
        made.balanceCurrency = amount.currency;
        made.generation = wallet.generationNumber;
        transactions.computeIfAbsent(wallet.walletId, id -> new ArrayList<>()).add(made);
        return made;
    }

    /** The wallet topped up with the amount, in its currency: its next generation, kept as its transaction. */
    private void credit(final UpdateWallet wallet, final Amount paid) {
        final ArrayList<Amount> balance = new ArrayList<>();
        boolean added = false;
        for (Amount amount : wallet.balance) {
            final boolean same = amount.currency.equals(paid.currency);
            balance.add(same ? new Amount(amount.value + paid.value, amount.currency) : amount);
            added |= same;
        }
        if (!added) {
            balance.add(paid);
        }
        wallet.balance = balance;
        wallet.generationNumber = wallet.generationNumber + 1;
        for (Amount amount : balance) {
            if (amount.currency.equals(paid.currency)) {
                record(wallet, paid, app.api.WalletTransactionCategory.TOP_UP, app.api.WalletOperation.CREDIT, System.currentTimeMillis(), amount.value);
            }
        }
    }

    /** Joins the referral whose code the request gives: an unknown code is invalid; once the passenger joined one, already joined. */
    private JoinReferralResponse joinReferral(final JoinReferralRequest request) {
        final JoinReferralResponse response = new JoinReferralResponse();
        final String[] referral = code("referral", request.referralCode);
        response.status = referral == null ? ValidationResult.INVALID
                : joinedReferral != null ? ValidationResult.VALID_ALREADY_JOINED : ValidationResult.SUCCEEDED;
        if (response.status == ValidationResult.SUCCEEDED) {
            joinedReferral = request.referralCode;
            response.referralId = entityId(UUID.nameUUIDFromBytes(referral[1].getBytes()).toString());
        }
        return response;
    }

    /** The code of the referral the passenger joined; null until one is. */
    private String joinedReferral;

    private static EntityId newId() {
        final UUID fresh = UUID.randomUUID();
        return new EntityId(fresh.getMostSignificantBits(), fresh.getLeastSignificantBits());
    }

    /**
     * Keeps the prepared order's route and pickup time under its id (the request's, or a new one),
     * with the confirmation id it gives, and estimates it: each fare (fares.tsv) by its rates over
     * the route, or at its price where it is fixed.
     */
    private PrepareOrderCustomerResponse prepareOrder(final PrepareOrderCustomerRequest request) {
        final PrepareOrderCustomerResponse response = new PrepareOrderCustomerResponse();
        response.orderId = request.orderId != null ? request.orderId : newId();
        response.confirmationId = newId();
        response.orderPreparationData = new OrderPreparationData();
        response.orderPreparationData.createdAt = System.currentTimeMillis();
        response.orderPreparationData.allTariffsTripEstimations = new ArrayList<>();
        final double routeMetres = routeMetres(request.primaryCustomerOrderDetails);
        for (String[] fare : fares) {
            final TripEstimation estimation = new TripEstimation();
            estimation.tariffId = entityId(fare[1]);
            estimation.cost = new Amount(estimate(fare, routeMetres), Currency.of(fare[6]));
            estimation.costType = fare[9].equals("-") ? CostType.FIXED_ESTIMATED : CostType.ESTIMATED;
            estimation.routeIndex = 0;
            estimation.priceMultiplier = 1.0;
            response.orderPreparationData.allTariffsTripEstimations.add(estimation);
        }
        prepared.put(response.orderId, request.primaryCustomerOrderDetails);
        confirmations.put(response.orderId, response.confirmationId);
        return response;
    }

    /** The length of the order's route (its points in turn), in metres. */
    private static double routeMetres(final PrimaryCustomerOrderDetails details) {
        double length = 0;
        for (int i = 1; details != null && details.waypoints != null && i < details.waypoints.size(); i++) {
            final GeoLocation from = ((app.model.Waypoint) details.waypoints.get(i - 1)).location;
            final GeoLocation to = ((app.model.Waypoint) details.waypoints.get(i)).location;
            if (from != null && to != null) {
                length += metres(from.latitude, from.longitude, to.latitude, to.longitude);
            }
        }
        return length;
    }

    /**
     * A fare's price for a route (fares.tsv): its price where it is fixed; else its base fare and, by time and mileage, the
     * route's kilometres and minutes (driven at 30 km/h, as the taxis come) at its rates, or, hourly, each hour started at its price.
     */
    private static long estimate(final String[] fare, final double routeMetres) {
        if (fare[9].equals("-")) {
            return Long.parseLong(fare[5]);
        }
        final double minutes = routeMetres / (30000.0 / 60);
        if (LocationUpdateMode.valueOf(fare[4]) == LocationUpdateMode.HOURLY) {
            return Long.parseLong(fare[9]) + Math.max(1, (long) Math.ceil(minutes / 60)) * Long.parseLong(fare[5]);
        }
        return Math.round(Long.parseLong(fare[9]) + routeMetres / 1000 * Long.parseLong(fare[10]) + minutes * Long.parseLong(fare[11]));
    }

    /**
     * Stores the confirmed order, for the session under token, as searching for a taxi from now (its update pushed; then
     * a free driver of its fare's company and class is assigned to it), with what it was prepared with (route,
     * pickup time) and what the confirm adds (payment method and its gateways, coupon, tariff type, bonus, tips, notes); a
     * tariff type names the first fare of that type (fares.tsv), of the confirm's class where it gives one, the order's tariff with the
     * payment types it takes (confirmed to be paid other than in cash, that way only) and its estimate over the route. Refused: an order not prepared,
     * or under another confirmation id, and a pickup time already past.
     */
    private ConfirmOrderCustomerResponse confirmOrder(final ConfirmOrderCustomerRequest request, final String token) {
        final ConfirmOrderCustomerResponse response = new ConfirmOrderCustomerResponse();
        final PrimaryCustomerOrderDetails primary = prepared.get(request.orderId);
        if (primary == null || !confirmations.get(request.orderId).equals(request.confirmationId)) {
            return refused(response, OrderErrorCode2.NO_VALID_PREPARED_ORDER_DATA);
        }
        if (primary.pickupTime > 0 && primary.pickupTime < System.currentTimeMillis()) {
            return refused(response, OrderErrorCode2.NO_VALID_PREPARED_ORDER_DATA);
        }
        prepared.remove(request.orderId);
        confirmations.remove(request.orderId);
        final Order order = new Order();
        order.passengerCompanyId = passengerCompany;
        order.orderId = request.orderId;
        order.orderStatus = OrderStatus.SEARCH;
        order.orderLog = new OrderLog();
        order.orderLog.createdAt = System.currentTimeMillis();
        order.orderDetails = new OrderDetails();
        order.orderDetails.waypoints = primary.waypoints == null ? null : new ArrayList<>(primary.waypoints);
        order.orderDetails.pickupTime = primary.pickupTime;
        order.orderDetails.timezoneOffset = primary.timezoneOffset;
        final SecondaryCustomerOrderDetails secondary = request.secondaryCustomerOrderDetails;
        if (secondary != null) {
            order.orderDetails.notes = secondary.notes;
            order.orderDetails.couponId = secondary.couponId;
            order.orderDetails.bonusAmount = secondary.bonusAmount;
            order.orderDetails.tips = secondary.tips;
            order.orderDetails.premise = secondary.premise;
            order.orderDetails.tariffType = secondary.tariffType;
            order.orderDetails.paymentGatewayIds = secondary.paymentGatewayIds;
            if (secondary.paymentMethod != null) {
                order.orderDetails.paymentMethods = new ArrayList<>(Arrays.asList(secondary.paymentMethod));
                order.orderDetails.paymentMethodTypes = new ArrayList<>(Arrays.asList(secondary.paymentMethod.paymentMethodType));
            }
            for (String[] fare : fares) {
                if (secondary.tariffType != null && secondary.tariffType == LocationUpdateMode.valueOf(fare[4])
                        && (secondary.vehicleType == null || secondary.vehicleType == VehicleClass.valueOf(fare[3]))) {
                    order.orderDetails.tariffId = entityId(fare[1]);
                    order.orderDetails.customTariffName = fare[2];
                    order.orderDetails.vehicleType = VehicleClass.valueOf(fare[3]);
                    // The order's tariff, with the payment types its fare takes.
                    order.tariff = new Tariff();
                    order.tariff.id = order.orderDetails.tariffId;
                    order.tariff.name = fare[2];
                    order.tariff.vehicleType = order.orderDetails.vehicleType;
                    order.tariff.type = secondary.tariffType;
                    // Its estimate: the fare's over the route it was prepared with.
                    order.estimation = new app.api.Estimation();
                    order.estimation.cost = new Amount(estimate(fare, routeMetres(primary)), Currency.of(fare[6]));
                    order.estimation.fixedCost = fare[9].equals("-");
                    order.tariff.paymentTypes = new ArrayList<>();
                    final app.api.PaymentType way = secondary.paymentMethod == null ? null : secondary.paymentMethod.paymentMethodType;
                    for (String type : fare[7].split(",")) {
                        // Confirmed to be paid other than in cash, the order is paid that way only.
                        if (way == null || way == app.api.PaymentType.CASH || way == app.api.PaymentType.valueOf(type)) {
                            order.tariff.paymentTypes.add(app.api.PaymentType.valueOf(type));
                        }
                    }
                    break;
                }
            }
        }
        orders.put(order.orderId, order);
        owners.put(order.orderId, token);
        pushUpdate(order);
        assignDriver(order);
        response.success = true;
        response.orderId = order.orderId;
        return response;
    }

    private static ConfirmOrderCustomerResponse refused(final ConfirmOrderCustomerResponse response, final OrderErrorCode2 error) {
        response.success = false;
        response.error = error;
        return response;
    }

    /**
     * The orders of the session under token (every order for none) not taken off, made before the one the request
     * starts from (all of them for a start below zero), newest first.
     */
    private PassengerRecentOrdersResponse recentOrders(final RecentOrdersRequest request, final String token) {
        final List<Order> all = new ArrayList<>();
        for (Order order : orders.values()) {
            if (ownedBy(order.orderId, token) && !order.archived) {
                all.add(order);
            }
        }
        int end = all.size();
        if (request.fromId != null && request.fromId >= 0 && request.fromId < end) {
            end = request.fromId.intValue();
        }
        final PassengerRecentOrdersResponse response = new PassengerRecentOrdersResponse();
        response.orders = new ArrayList();
        for (int i = end - 1; i >= 0; i--) {
            response.orders.add(all.get(i));
        }
        return response;
    }

    /** The session's order is taken off its recent orders (kept, archived): its update is the answer; null for an order not its own. */
    private UpdateOrderPassengerMessage removeRecentOrder(final OrderIdRequest request, final String token) {
        final Order order = orders.get(request.orderId);
        if (order == null || !ownedBy(order.orderId, token)) {
            return null;
        }
        order.archived = true;
        return update(order);
    }

    /** Whether a driver of the fare's company and vehicle class (fares.tsv, drivers.tsv) is free. */
    private boolean freeDriver(final String[] fare) {
        for (String[] driver : drivers) {
            if (!busy(driver) && driver[11].equals(fare[0]) && driver[8].equals(fare[3])) {
                return true;
            }
        }
        return false;
    }

    /** Whether an order is assigned to the driver. */
    private boolean busy(final String[] driver) {
        for (DriverSession session : assigned.values()) {
            if (session.driver.driverId.equals(entityId(driver[0]))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The free driver nearest to the order's first stop (the first free one when it has none) serves
     * it, for the driver's company (drivers.tsv, companies.tsv): of the company and vehicle class of the order's fare (fares.tsv)
     * where it has one; the order is assigned, and its update pushed. With no driver free it goes on searching.
     */
    private void assignDriver(final Order order) {
        final OrderDetails details = order.orderDetails;
        final boolean located = details.getWaypointCount() > 0 && details.getWaypoint(0).location != null;
        String[] nearest = null;
        double nearestMetres = Double.MAX_VALUE;
        String[] fare = null;
        for (String[] each : fares) {
            if (entityId(each[1]).equals(details.tariffId)) {
                fare = each;
            }
        }
        for (String[] driver : drivers) {
            final boolean busy = busy(driver) || fare != null && !(driver[11].equals(fare[0]) && driver[8].equals(fare[3]));
            final double metres = located ? metres(new String[] { null, null, driver[3], driver[4] }, details.getWaypoint(0).location.latitude,
                    details.getWaypoint(0).location.longitude) : 0;
            if (!busy && (nearest == null || metres < nearestMetres)) {
                nearest = driver;
                nearestMetres = metres;
            }
        }
        if (nearest == null) {
            return;
        }
        final Driver driver = new Driver();
        driver.driverId = entityId(nearest[0]);
        driver.overriddenFullName = nearest[1];
        driver.phone = nearest[2];
        driver.rating = Float.parseFloat(nearest[12]);
        driver.car = new Car();
        driver.car.model = nearest[5];
        driver.car.color = nearest[6];
        driver.car.numberPlate = nearest[7];
        driver.car.vehicleType = VehicleClass.valueOf(nearest[8]);
        driver.car.maxPassengers = Integer.valueOf(nearest[9]);
        driver.car.year = Integer.valueOf(nearest[10]);
        final DriverSession session = new DriverSession();
        session.driver = driver;
        session.companyId = entityId(nearest[11]);
        for (String[] company : companies) {
            if (company[0].equals(nearest[11])) {
                final app.api.Company serves = new app.api.Company();
                serves.companyId = session.companyId;
                serves.name = company[1];
                serves.emergencyPhone = company[3];
                serving.put(order.orderId, serves);
                order.orderChatEnabled = Boolean.parseBoolean(company[4]);
            }
        }
        session.location = new GeoLocation(Double.valueOf(nearest[3]), Double.valueOf(nearest[4]), System.currentTimeMillis());
        assigned.put(order.orderId, session);
        changeStatus(order, OrderStatus.ASSIGNED);
    }

    /** The order takes the status, and the session that made it is told. */
    private void changeStatus(final Order order, final OrderStatus status) {
        order.orderStatus = status;
        pushUpdate(order);
    }

    /** Sends the order's update (with its driver, while it has one, and its company) to the session that made it. */
    private void pushUpdate(final Order order) {
        final String token = owners.get(order.orderId);
        if (token != null) {
            push.accept(token, update(order));
        }
    }

    private UpdateOrderPassengerMessage update(final Order order) {
        final UpdateOrderPassengerMessage update = new UpdateOrderPassengerMessage();
        update.order = order;
        update.driverSession = assigned.getOrDefault(order.orderId, drove.get(order.orderId));
        update.company = serving.get(order.orderId);
        // An order its passenger cancelled says so.
        update.byPassenger = order.cancellation == null ? null : new app.api.PassengerInfo();
        // The gateways it can be paid through: those of the payment types its tariff takes.
        if (order.tariff != null && order.tariff.paymentTypes != null) {
            update.acceptedPaymentGatewayIds = new ArrayList();
            for (app.api.PaymentType type : order.tariff.paymentTypes) {
                for (app.api.ApiPaymentGateway gateway : payments.gatewaysOf(type)) {
                    update.acceptedPaymentGatewayIds.add(gateway.paymentGatewayId);
                }
            }
        }
        return update;
    }

    /** The session under token has authenticated: it is sent each of its orders that has not ended. */
    public synchronized void sessionStarted(final String token) {
        for (Order order : orders.values()) {
            if (token != null && token.equals(owners.get(order.orderId)) && order.orderStatus.code > 0 && order.orderStatus.code < OrderStatus.FINISHED_PAID.code) {
                push.accept(token, update(order));
            }
        }
    }

    /** The driver side: the order's driver has arrived at the pickup. False for an order without a driver. */
    public synchronized boolean driverArrived(final EntityId orderId) {
        return driverStep(orderId, OrderStatus.ASSIGNED, OrderStatus.ARRIVED);
    }

    /** The driver side: the passenger is aboard and the trip runs. */
    public synchronized boolean tripStarted(final EntityId orderId) {
        started.put(orderId, System.currentTimeMillis());
        if (!driverStep(orderId, OrderStatus.ARRIVED, OrderStatus.TRANSFERRING)) {
            started.remove(orderId);
            return false;
        }
        return true;
    }

    /**
     * The driver side: the trip ended at the cost the driver's meter gives (in the currency of the
     * region the order starts in), after the time since it started and the distance along its route; the order waits for its payment,
     * and its driver is free again.
     */
    public synchronized boolean tripFinished(final EntityId orderId, final long cost) {
        final Order order = orders.get(orderId);
        if (order == null || order.orderStatus != OrderStatus.TRANSFERRING) {
            return false;
        }
        final RegionInfoRequest where = new RegionInfoRequest();
        if (order.orderDetails.getWaypointCount() > 0 && order.orderDetails.getWaypoint(0).location != null) {
            final GeoLocation pickup = order.orderDetails.getWaypoint(0).location;
            where.point = new AccountKey(pickup.latitude, pickup.longitude);
        }
        order.tripSummary = new TripSummary();
        order.tripSummary.time = System.currentTimeMillis() - started.remove(orderId);
        // The distance along the route's points, in metres.
        for (int i = 1; i < order.orderDetails.getWaypointCount(); i++) {
            final GeoLocation from = order.orderDetails.getWaypoint(i - 1).location;
            final GeoLocation to = order.orderDetails.getWaypoint(i).location;
            if (from != null && to != null) {
                order.tripSummary.distance += Math.round(metres(new String[] { null, null, String.valueOf(from.latitude), String.valueOf(from.longitude) }, to.latitude, to.longitude));
            }
        }
        order.tripSummary.tripCost = new Amount(cost, Currency.of(regionInfo(where).info.currencyCode));
        order.tripSummary.totalCost = order.tripSummary.tripCost;
        order.tripSummary.finalCost = order.tripSummary.tripCost;
        order.tripSummary.grandTotal = order.tripSummary.tripCost;
        drove.put(orderId, assigned.remove(orderId));
        changeStatus(order, OrderStatus.PAYMENT);
        return true;
    }

    /**
     * The driver side: the driver took the trip's cost in cash, so the order waiting for its payment is paid (the
     * payment kept in its log, made by the passenger).
     */
    public synchronized boolean cashReceived(final EntityId orderId) {
        final Order order = orders.get(orderId);
        if (order != null && order.orderStatus == OrderStatus.PAYMENT) {
            final app.api.Payment cash = new app.api.Payment();
            cash.paymentId = newId();
            cash.referenceId = orderId;
            cash.method = app.api.PaymentType.CASH;
            cash.money = order.tripSummary.finalCost;
            cash.authorProfileId = cash.payerProfileId = passengerProfile;
            cash.paymentStatus = app.api.PaymentStatus.PAID;
            cash.requestedAt = cash.completedAt = System.currentTimeMillis();
            order.orderLog.payments = order.orderLog.payments == null ? new ArrayList<>() : order.orderLog.payments;
            order.orderLog.payments.add(cash);
        }
        return driverStep(orderId, OrderStatus.PAYMENT, OrderStatus.FINISHED_PAID);
    }

    /** The dispatch side: the dispatcher cancelled the order, its driver (if any) free again. False for an order the server does not hold. */
    public synchronized boolean dispatcherCancelled(final EntityId orderId) {
        final Order order = orders.get(orderId);
        if (order == null) {
            return false;
        }
        assigned.remove(orderId);
        changeStatus(order, OrderStatus.CANCELLED_BY_DISPATCHER);
        return true;
    }

    private boolean driverStep(final EntityId orderId, final OrderStatus from, final OrderStatus to) {
        final Order order = orders.get(orderId);
        if (order == null || order.orderStatus != from) {
            return false;
        }
        changeStatus(order, to);
        return true;
    }

    /**
     * What cancelling the order involves: the passenger's reasons (reasons.tsv) offered in its
     * status, none for an order in no reason's statuses or that the server does not hold; no fee.
     */
    private CancellationInfoResponse cancellationInfo(final CancellationInfoRequest request) {
        final Order order = orders.get(request.orderId);
        final CancellationInfoResponse response = new CancellationInfoResponse();
        response.allowedReasons = new ArrayList();
        for (String[] reason : reasons) {
            if (order != null && Arrays.asList(reason[1].split(",")).contains(order.orderStatus.name())) {
                response.allowedReasons.add(CancellationReason.valueOf(reason[0]));
            }
        }
        return response;
    }

    /** The trip orders' card payments waiting on the card gateway's page, by the order's id (the id they are charged under). */
    private final Map<EntityId, app.api.Payment> cardPayments = new ConcurrentHashMap<>();

    /**
     * A message of the passenger to the driver of an order with a chat: kept in the order's chat (the driver, outside,
     * does not answer). None for an order without a chat.
     */
    private app.api.SendOrderChatMessageResponse sendChatMessage(final app.api.SendOrderChatMessageRequest request) {
        final Order order = orders.get(request.orderId);
        if (order == null || !order.orderChatEnabled) {
            return null;
        }
        chats.computeIfAbsent(request.orderId, id -> new ArrayList<>()).add(request.text);
        final app.api.SendOrderChatMessageResponse response = new app.api.SendOrderChatMessageResponse();
        response.orderChatMessageId = new app.model.OrderChatMessageId();
        return response;
    }

    /**
     * The driver side: the order's driver writes to the passenger in the order's chat; the message is pushed to the
     * session that made the order (an OrderChatMessage). False for an order without a driver or a chat.
     */
    public synchronized boolean driverWrote(final EntityId orderId, final String text) {
        final Order order = orders.get(orderId);
        final DriverSession driver = assigned.getOrDefault(orderId, drove.get(orderId));
        final String token = owners.get(orderId);
        if (order == null || driver == null || !order.orderChatEnabled || token == null) {
            return false;
        }
        final app.api.OrderChatMessage message = new app.api.OrderChatMessage();
        message.orderChatMessageId = new app.model.OrderChatMessageId();
        // The message's time on the server, each past the last, so that no two messages share a key.
        lastMessageTime = Math.max(System.currentTimeMillis(), lastMessageTime + 1);
        message.orderChatMessageId.id = lastMessageTime;
        message.orderId = orderId;
        message.senderId = driver.driver.driverId;
        message.recipientId = passengerProfile;
        message.text = text;
        push.accept(token, message);
        return true;
    }

    /** The messages the passenger sent in the order's chat, in order. */
    public synchronized List<String> chat(final EntityId orderId) {
        return new ArrayList<>(chats.getOrDefault(orderId, new ArrayList<>()));
    }

    /**
     * The session's order that waits for its payment is paid by card as the request says: the
     * passenger's card account it names (by the account's id, or its gateway's, one of the gateways
     * the order accepts) is charged the order's cost at the outside card gateway, which pays nothing
     * itself: the card payment waits, in the order's log, for its payer on the gateway's page (its
     * address in the payment's data), the card the order's payment method; the order's update is the
     * answer. None (an error) for an order not its own or not waiting for its payment, another way to
     * pay, or a card the server does not keep.
     */
    private UpdateOrderPassengerMessage payOrder(final app.api.PayOrderRequest request, final String token) {
        final Order order = orders.get(request.orderId);
        if (order == null || !ownedBy(order.orderId, token) || order.orderStatus != OrderStatus.PAYMENT
                || request.type != app.api.PaymentType.CREDIT_CARD) {
            return null;
        }
        final app.api.ApiPaymentAccount card = payments.card(request.cardId, update(order).acceptedPaymentGatewayIds);
        if (card == null) {
            return null;
        }
        order.orderDetails.paymentMethodTypes = new ArrayList<>(Arrays.asList(request.type));
        final app.api.Payment payment = new app.api.Payment();
        payment.paymentId = newId();
        payment.referenceId = order.orderId;
        payment.method = request.type;
        payment.cardId = card.paymentAccountId;
        payment.money = order.tripSummary.finalCost;
        payment.authorProfileId = payment.payerProfileId = passengerProfile;
        payment.paymentStatus = app.api.PaymentStatus.PROCESSING_3DS;
        payment.state = app.payment.PaymentState.PROCESSING;
        payment.requestedAt = System.currentTimeMillis();
        final response.DetailResponseData page = new response.DetailResponseData();
        page.label = payments.cardGateway.charge(order.orderId);
        try {
            payment.responseData = encoding.AnimatedViewHolder.encode(page);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        order.orderLog.payments = order.orderLog.payments == null ? new ArrayList<>() : order.orderLog.payments;
        order.orderLog.payments.add(payment);
        cardPayments.put(order.orderId, payment);
        pushUpdate(order);
        return update(order);
    }

    /** The link that follows an order of the session's: the brand's follow address (brand.tsv) and the order's id; none for another's. */
    private app.api.GenerateFollowLinkResponse followLink(final app.api.GenerateFollowLinkRequest request, final String token) {
        if (!orders.containsKey(request.orderId) || !ownedBy(request.orderId, token)) {
            return null;
        }
        final app.api.GenerateFollowLinkResponse response = new app.api.GenerateFollowLinkResponse();
        response.link = brand.get(0)[7] + request.orderId;
        return response;
    }

    /** A rating of an order of the session's is kept on it (a later one replaces it); it has no reply. */
    private Message2 rate(final RateRequest request, final String token) {
        final Order order = orders.get(request.orderId);
        if (order != null && ownedBy(order.orderId, token)) {
            ratings.put(order.orderId, request);
        }
        return null;
    }

    /**
     * The order takes the request's status and keeps the request as its cancellation (its driver is
     * free again, and its session told); unknown orders fail.
     */
    private UpdateOrderStatusResponse updateOrderStatus(final UpdateOrderStatusRequest request) {
        final Order order = orders.get(request.orderId);
        final UpdateOrderStatusResponse response = new UpdateOrderStatusResponse();
        response.success = order != null;
        if (order != null) {
            order.cancellation = request;
            assigned.remove(order.orderId);
            changeStatus(order, request.orderStatus);
        }
        return response;
    }

    /**
     * The address at the request's point: named for the nearest of the places within 500 m of it,
     * else by its coordinates.
     */
    private GeocodeResponse geocode(final GeocodeRequest request) {
        final GeocodeResponse response = new GeocodeResponse();
        response.succeeded = true;
        final Address2 address = new Address2();
        address.point = request.point;
        String[] nearest = null;
        double nearestMetres = 500;
        for (String[] place : places) {
            final double metres = metres(place, request.point.latitude, request.point.longitude);
            if (metres <= nearestMetres) {
                nearest = place;
                nearestMetres = metres;
            }
        }
        if (nearest != null) {
            address.placeId = nearest[0];
            address.title = nearest[1];
            address.poiName = nearest[1];
            address.city = nearest[4];
            address.formattedAddress = nearest[1] + ", " + nearest[4];
            response.address = address;
            return response;
        }
        address.formattedAddress = String.format(Locale.ROOT, "%.5f, %.5f", request.point.latitude, request.point.longitude);
        address.title = address.formattedAddress;
        response.address = address;
        return response;
    }

    /** A referral's reward as the data writes it: a percent ("10%"), else an amount and its currency ("50000 XOF"). */
    private static app.api.Coupon reward(final String written) {
        final app.api.Coupon reward = new app.api.Coupon();
        if (written.endsWith("%")) {
            reward.percent = Double.valueOf(written.substring(0, written.length() - 1));
        } else {
            reward.amount = new Amount(Long.valueOf(written.split(" ")[0]), Currency.of(written.split(" ")[1]));
        }
        return reward;
    }

    /** A data file's rows, their columns split at tabs (the file the setting names, else path); lines starting with # are notes. */
    private static List<String[]> readTable(final String setting, final String path) {
        final List<String[]> read = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty(setting, path)))) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    read.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return read;
    }

    /** The places whose name or city holds the request's text (in any case), as hints. */
    private AutocompleteResponse autocomplete(final AutocompleteRequest request) {
        final String text = request.text == null ? "" : request.text.toLowerCase(Locale.ROOT);
        final AutocompleteResponse response = new AutocompleteResponse();
        response.hints = new ArrayList();
        for (String[] place : places) {
            if (place[1].toLowerCase(Locale.ROOT).contains(text) || place[4].toLowerCase(Locale.ROOT).contains(text)) {
                final AutocompleteHint hint = new AutocompleteHint();
                hint.placeId = place[0];
                hint.displayName = place[1];
                hint.addressString = place[1] + ", " + place[4];
                hint.isPoi = true;
                response.hints.add(hint);
            }
        }
        return response;
    }

    /** The places within the request's radius (metres) of its point, as places found near it. */
    private ListResponse nearbyPlaces(final NearbyPlacesRequest request) {
        final ListResponse response = new ListResponse();
        for (String[] place : places) {
            final double north = Math.toRadians(Double.parseDouble(place[2]) - request.point.latitude);
            final double east = Math.toRadians(Double.parseDouble(place[3]) - request.point.longitude) * Math.cos(Math.toRadians(request.point.latitude));
            if (6371000 * Math.hypot(north, east) <= request.radius) {
                final NearbyPlace found = new NearbyPlace();
                final NearbyPlaceDetailsRequest details = new NearbyPlaceDetailsRequest();
                details.placeId = found.placeId = place[0];
                found.address = placeDetails(details).address;
                if (response.items == null) {
                    response.items = new ArrayList<>();
                }
                response.items.add(found);
            }
        }
        return response;
    }

    /** The address of the place with the request's id; none for an unknown id. */
    private NearbyPlaceDetailsResponse placeDetails(final NearbyPlaceDetailsRequest request) {
        final NearbyPlaceDetailsResponse response = new NearbyPlaceDetailsResponse();
        for (String[] place : places) {
            if (place[0].equals(request.placeId)) {
                final Address2 address = new Address2();
                address.placeId = place[0];
                address.title = place[1];
                address.city = place[4];
                address.formattedAddress = place[1] + ", " + place[4];
                address.point = new AccountKey(Double.valueOf(place[2]), Double.valueOf(place[3]));
                response.address = address;
            }
        }
        return response;
    }

    /** The fixed-price fares of the request's company (of its tariff, when it names one), from the data file. */
    private Message26 fixedPriceFares(final FixedPriceFaresRequest request) {
        final Message26 response = new Message26();
        final List<Object> found = new ArrayList<>();
        for (String[] fare : fares) {
            final EntityId company = entityId(fare[0]);
            final EntityId tariff = entityId(fare[1]);
            if ((request.companyId == null || request.companyId.equals(company)) && (request.tariffId == null || request.tariffId.equals(tariff))) {
                final FixedPriceFareDescription description = new FixedPriceFareDescription();
                description.companyId = company;
                description.tariffId = tariff;
                description.name = fare[2];
                description.vehicleType = VehicleClass.valueOf(fare[3]);
                description.tariffType = LocationUpdateMode.valueOf(fare[4]);
                description.fixedPrice = new Amount(Long.valueOf(fare[5]), Currency.of(fare[6]));
                found.add(description);
            }
        }
        response.items = found;
        return response;
    }

    /**
     * The region at the request's point, from the data file: the first whose bounds hold it (the
     * first of all when no point is given); a point outside every region is out of area, in the first.
     */
    private RegionInfoResponse regionInfo(final RegionInfoRequest request) {
        final RegionInfoResponse response = new RegionInfoResponse();
        String[] found = null;
        for (String[] region : regions) {
            if (request.point == null || request.point.latitude >= Double.parseDouble(region[1]) && request.point.longitude >= Double.parseDouble(region[2])
                    && request.point.latitude <= Double.parseDouble(region[3]) && request.point.longitude <= Double.parseDouble(region[4])) {
                found = region;
                break;
            }
        }
        response.outOfArea = found == null;
        if (found == null) {
            found = regions.get(0);
        }
        final RegionInfo info = new RegionInfo();
        info.geocodeRegion = found[5];
        info.geocodeLanguage = found[6];
        info.destinationAddressMode = OptionMode.valueOf(found[7]);
        info.measurement = MeasurementUnit.valueOf(found[8]);
        info.currencyCode = found[9];
        response.info = info;
        for (String[] company : companies) {
            if (company[2].equals(found[0])) {
                response.companyServiceInfos = response.companyServiceInfos != null ? response.companyServiceInfos : new ArrayList();
                response.companyServiceInfos.add(companyService(company, found));
            }
        }
        return response;
    }

    /**
     * A company's service in its region: working there (the region's bounds), with its fares (fares.tsv) as tariffs, each
     * with the gateways (gateways.tsv) of the payment types it takes; the service's gateways are its tariffs'.
     */
    private CompanyServiceInfo companyService(final String[] company, final String[] region) {
        final CompanyServiceInfo service = new CompanyServiceInfo();
        service.companyId = entityId(company[0]);
        service.companyName = company[1];
        service.currency = Currency.of(region[9]);
        final RegionRef zone = new RegionRef();
        zone.polygon = new ArrayList<>(Arrays.asList(new GeoLocation(Double.valueOf(region[1]), Double.valueOf(region[2]), null),
                new GeoLocation(Double.valueOf(region[3]), Double.valueOf(region[2]), null),
                new GeoLocation(Double.valueOf(region[3]), Double.valueOf(region[4]), null),
                new GeoLocation(Double.valueOf(region[1]), Double.valueOf(region[4]), null)));
        service.workingZones = new ArrayList<>(Arrays.asList(zone));
        service.tariffs = new ArrayList<>();
        service.paymentGatewayIds = new ArrayList<>();
        for (String[] fare : fares) {
            if (fare[0].equals(company[0])) {
                // Its company's fares are the data file's fixed-price fares: the tariff says it has them.
                final app.api.ExtendedTariff tariff = new app.api.ExtendedTariff();
                tariff.companyId = service.companyId;
                tariff.companyName = service.companyName;
                tariff.currency = service.currency;
                tariff.measurement = app.model.Measurement.fromCode(MeasurementUnit.valueOf(region[8]).code);
                tariff.hasFixedPriceFares = true;
                tariff.id = entityId(fare[1]);
                tariff.name = fare[2];
                tariff.vehicleType = VehicleClass.valueOf(fare[3]);
                tariff.type = LocationUpdateMode.valueOf(fare[4]);
                tariff.availableNow = freeDriver(fare);
                // fares.tsv names no fare that can't be booked ahead: each may be.
                tariff.prebookingAllowed = true;
                tariff.taximeterMode = tariff.type == LocationUpdateMode.HOURLY ? TaximeterMode.TIME_HOURLY : TaximeterMode.TIME_AND_MILEAGE;
                tariff.seats = Integer.parseInt(fare[8]);
                // The base fare it starts from.
                tariff.baseFare = fare[9].equals("-") ? 0 : Long.parseLong(fare[9]);
                // Its rates: a kilometre's price and an hour's (its minute's by sixty; an hourly one's price); a fare fixed at
                // its price, that price.
                if (fare[9].equals("-")) {
                    tariff.value = Long.parseLong(fare[5]);
                } else if (tariff.type == LocationUpdateMode.HOURLY) {
                    tariff.pricePerHour = Long.parseLong(fare[5]);
                } else {
                    tariff.pricePerKm = Long.parseLong(fare[10]);
                    tariff.pricePerHour = Long.parseLong(fare[11]) * 60;
                }
                tariff.paymentTypes = new ArrayList<>();
                tariff.paymentGatewayIds = new ArrayList<>();
                for (String type : fare[7].split(",")) {
                    tariff.paymentTypes.add(app.api.PaymentType.valueOf(type));
                    for (app.api.ApiPaymentGateway gateway : payments.gatewaysOf(app.api.PaymentType.valueOf(type))) {
                        tariff.paymentGatewayIds.add(gateway.paymentGatewayId);
                        if (!service.paymentGatewayIds.contains(gateway.paymentGatewayId)) {
                            service.paymentGatewayIds.add(gateway.paymentGatewayId);
                        }
                    }
                }
                service.tariffs.add(tariff);
            }
        }
        return service;
    }

    /**
     * How long a taxi needs to reach the request's point (or its order's first stop): the server's
     * taxis wait at its places (places.tsv), and the nearest one drives there, straight, at 30 km/h.
     */
    private ClientEtaMessage eta(final EtaRequest request) {
        double latitude = request.latitude != null ? request.latitude : 0;
        double longitude = request.longitude != null ? request.longitude : 0;
        if (request.latitude == null && request.details != null && request.details.getWaypointCount() > 0) {
            latitude = request.details.getWaypoint(0).location.latitude;
            longitude = request.details.getWaypoint(0).location.longitude;
        }
        double nearest = Double.MAX_VALUE;
        for (String[] place : places) {
            nearest = Math.min(nearest, metres(place, latitude, longitude));
        }
        final ClientEtaMessage response = new ClientEtaMessage();
        response.etaId = newId();
        response.arriveDistance = Math.round(nearest);
        response.arriveTime = Math.round(nearest / (30000.0 / 3600000.0));
        return response;
    }

    /** How far a place of the data file is from a point, in metres, over the earth's surface. */
    private static double metres(final String[] place, final double latitude, final double longitude) {
        return metres(latitude, longitude, Double.parseDouble(place[2]), Double.parseDouble(place[3]));
    }

    /** How far two points are, in metres, over the earth's surface. */
    private static double metres(final double latitude, final double longitude, final double toLatitude, final double toLongitude) {
        final double dLat = Math.toRadians(toLatitude - latitude);
        final double dLon = Math.toRadians(toLongitude - longitude);
        final double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(toLatitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static EntityId entityId(final String uuid) {
        final UUID id = UUID.fromString(uuid);
        return new EntityId(id.getMostSignificantBits(), id.getLeastSignificantBits());
    }
}
