// Stand-in for the app's server's payment accounts: the gateways it offers (gateways.tsv beside
// this file, or the file the setting passager.server.gateways names) and the accounts the
// passenger adds to them. A card is checked as a payment processor would check its number (the
// Luhn sum): a card that passes is accepted and kept (kept as expired once its month of expiry has passed), one that fails is refused with a card error,
// as is one of a brand that its gateway's row does not name (where the row names the brands it takes).
// A mobile-money account (a gateway of another type) is kept when it has a phone number; a Pix
// account when its key is a CPF (11 digits) or a CNPJ (14), as its type says. An account deleted
// is kept no more; one the server does not keep is refused (ERROR). A wallet topped up with an
// account makes a payment order: a card's waits for its payer on the card gateway's page, until the
// payer pays there (paid), a Pix one waits
// for its payer with a code the server makes and keeps, until a payer outside the app pays the code
// (codePaid) within its 15 minutes, a mobile-money one for its payer's confirmation with the gateway (its page's address, or
// what to do on the phone), until the payer pays on the page or confirms on the phone (phonePaid).
// A waiting order that its payer cancels (CancelPaymentRequest) is refused: it is paid no more.
// The accounts kept are sent to the passenger (UpdatePaymentAccountsMessage), each with the pay-gate
// payload the app reads its type with: a card's AddressData (its brand and its number's last
// digits), a mobile-money account's holder (names, email, phone: PaymentDetailData for Orange Money,
// PaymentData for MTN, InvoiceData for M-Pesa), a Pix account's PhoneData (holder, key, email, phone).
// A mobile-money account carries its gateway's minimum payment and transactional fee from the data file.
// No money moves: the server only holds what it was told.
package server;

import app.api.AddPaymentAccountInfoRequest;
import app.api.ApiAddPaymentAccountInfoResponse;
import app.api.ApiAddPaymentAccountInfo;
import app.api.ApiAddPaymentAccountRequest;
import app.api.ApiAddPaymentAccountResponse;
import app.api.ApiDeletePaymentAccountMessage;
import app.api.ApiDeletePaymentAccountResponse;
import app.api.ApiPaymentAccount;
import app.api.ApiPaymentAccountDataTuple;
import app.api.ErrorKind2;
import app.api.PaymentError;
import app.api.PaymentField;
import app.api.PaymentGateway;
import app.api.PaymentType;
import app.api.ResultCode;
import app.api.UpdatePaymentAccountsMessage;
import app.api.ValidationStatus;
import app.model.AddressData;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import proto.Message2;

public final class PaymentState {
    /** The gateways, by id, in the data file's order. */
    private final LinkedHashMap<EntityId, ApiAddPaymentAccountInfo> gateways = new LinkedHashMap<>();
    /** The payment type of each gateway's accounts, by the gateway's id. */
    private final LinkedHashMap<EntityId, PaymentType> types = new LinkedHashMap<>();
    /** The accounts added, by id, in the order they were added. */
    public final LinkedHashMap<EntityId, ApiPaymentAccount> accounts = new LinkedHashMap<>();
    /** The passenger's profile: the author and payer of its payment orders, sent at sign-in with the account's settings. */
    final EntityId profileId = newId();
    /** The top-up orders made, by id, in the order they were made. */
    public final LinkedHashMap<EntityId, app.api.ApiPaymentOrder> topUps = new LinkedHashMap<>();
    /** The gateways' rows of the data file, by the gateway's id: an account's minimum payment and fee and, for a card gateway, the brands it takes. */
    private final LinkedHashMap<EntityId, String[]> terms = new LinkedHashMap<>();
    /** The codes that pay the Pix top-ups, by their orders' ids. */
    public final LinkedHashMap<EntityId, String> pixCodes = new LinkedHashMap<>();
    /** When each code was made, by its order's id, on the server's clock: it pays for 15 minutes (what the code screen counts down). */
    private final LinkedHashMap<EntityId, Long> codesMade = new LinkedHashMap<>();
    /** The server's clock, that its codes are made and paid on (a test moves it on). */
    public java.time.Clock clock = java.time.Clock.systemUTC();
    /** The outside card gateway that the server charges cards through. */
    public final cardgateway.CardGateway cardGateway = new cardgateway.CardGateway();
    /** The outside Orange Money gateway: its payer pays on its page, as the card gateway's does. */
    public final cardgateway.CardGateway orangeMoney = new cardgateway.CardGateway("orange-money.invalid");
    /** The card accounts, by their gateway's id and the card's number: a card is added to a gateway once. */
    private final LinkedHashMap<String, ApiPaymentAccount> cards = new LinkedHashMap<>();

    public PaymentState(final List<String[]> rows) {
        for (String[] row : rows) {
            final ApiAddPaymentAccountInfo gateway = new ApiAddPaymentAccountInfo();
            gateway.name = row[0];
            gateway.paymentGateway = PaymentGateway.valueOf(row[1]);
            gateway.sandbox = Boolean.TRUE;
            gateway.paymentGatewayId = newId();
            gateways.put(gateway.paymentGatewayId, gateway);
            types.put(gateway.paymentGatewayId, PaymentType.valueOf(row[2]));
            terms.put(gateway.paymentGatewayId, row);
        }
    }

    /** The response to a payment request; null for a request that is not one. */
    public synchronized Message2 answer(final Message2 request) {
        if (request instanceof AddPaymentAccountInfoRequest) {
            return accountInfo((AddPaymentAccountInfoRequest) request);
        }
        if (request instanceof ApiAddPaymentAccountRequest) {
            return addAccount((ApiAddPaymentAccountRequest) request);
        }
        if (request instanceof app.api.TopUpRequest) {
            return topUp((app.api.TopUpRequest) request);
        }
        if (request instanceof app.api.ApiWalletTopUpRequest) {
            return walletTopUp((app.api.ApiWalletTopUpRequest) request);
        }
        if (request instanceof ApiDeletePaymentAccountMessage) {
            return deleteAccount((ApiDeletePaymentAccountMessage) request);
        }
        if (request instanceof app.api.CancelPaymentRequest) {
            return cancel((app.api.CancelPaymentRequest) request);
        }
        return null;
    }

    /** A payment cancelled by its payer: a top-up order still waiting for its payer waits no more (refused, so its page pays it no more); GENERAL_ERROR for none. */
    private app.api.ApiPaymentChangeResponse cancel(final app.api.CancelPaymentRequest request) {
        final app.api.ApiPaymentOrder order = topUps.get(request.paymentId);
        final app.api.ApiPaymentChangeResponse response = new app.api.ApiPaymentChangeResponse();
        if (order != null && order.paymentOrderStatus == app.api.PaymentStatus.PROCESSING_3DS) {
            order.paymentOrderStatus = app.api.PaymentStatus.REJECTED;
        } else {
            response.error = app.api.GeneralErrorCode.GENERAL_ERROR;
        }
        return response;
    }

    /** An account deleted: OK when it was kept (it is no more), ERROR for one the server does not keep. */
    private ApiDeletePaymentAccountResponse deleteAccount(final ApiDeletePaymentAccountMessage request) {
        final ApiPaymentAccount removed = accounts.remove(request.paymentAccountId);
        cards.values().remove(removed);
        final ApiDeletePaymentAccountResponse response = new ApiDeletePaymentAccountResponse();
        response.result = removed != null ? ResultCode.OK : ResultCode.ERROR;
        return response;
    }

    /** An account kept from an earlier session: the gateway of the row's name, with the row's fields (PaymentField=value), added as an app adds one. */
    public synchronized void keep(final String[] row) {
        for (ApiAddPaymentAccountInfo gateway : new ArrayList<>(gateways.values())) {
            if (gateway.name.equals(row[0])) {
                final ApiAddPaymentAccountRequest request = new ApiAddPaymentAccountRequest(gateway.paymentGatewayId);
                request.data = new ArrayList<>();
                for (int i = 1; i < row.length; i++) {
                    final ApiPaymentAccountDataTuple tuple = new ApiPaymentAccountDataTuple();
                    tuple.dataType = PaymentField.valueOf(row[i].substring(0, row[i].indexOf('=')));
                    tuple.value = row[i].substring(row[i].indexOf('=') + 1);
                    request.data.add(tuple);
                }
                addAccount(request);
            }
        }
    }

    /** The accounts kept, as the app's message carries them. */
    public synchronized UpdatePaymentAccountsMessage accountsUpdate() {
        final UpdatePaymentAccountsMessage update = new UpdatePaymentAccountsMessage();
        update.paymentAccounts = new ArrayList(accounts.values());
        return update;
    }

    /** The gateways of the request's ids (every card gateway when it names none: the card form asks so). */
    private ApiAddPaymentAccountInfoResponse accountInfo(final AddPaymentAccountInfoRequest request) {
        final ApiAddPaymentAccountInfoResponse response = new ApiAddPaymentAccountInfoResponse();
        response.addPaymentAccountInfos = new ArrayList<>();
        for (ApiAddPaymentAccountInfo gateway : gateways.values()) {
            if (request.paymentGatewayIds == null || request.paymentGatewayIds.isEmpty() ? types.get(gateway.paymentGatewayId) == PaymentType.CREDIT_CARD
                    : request.paymentGatewayIds.contains(gateway.paymentGatewayId)) {
                response.addPaymentAccountInfos.add(gateway);
            }
        }
        return response;
    }

    /**
     * The card account kept under the id, or, for a gateway's id, the passenger's card account on
     * that gateway (its default, else its first); none for one on a gateway that accepted does not hold.
     */
    public synchronized ApiPaymentAccount card(final EntityId id, final List<?> accepted) {
        ApiPaymentAccount found = accounts.get(id);
        if (found == null) {
            for (ApiPaymentAccount account : accounts.values()) {
                if (account.paymentGatewayId.equals(id) && (found == null || Boolean.TRUE.equals(account.isDefault))) {
                    found = account;
                }
            }
        }
        return found != null && found.paymentType == PaymentType.CREDIT_CARD && accepted != null && accepted.contains(found.paymentGatewayId) ? found : null;
    }

    /** The gateways of a payment type, as a merchant's top-up routes name them. */
    public synchronized List<app.api.ApiPaymentGateway> gatewaysOf(final PaymentType type) {
        final List<app.api.ApiPaymentGateway> found = new ArrayList<>();
        for (EntityId id : types.keySet()) {
            if (types.get(id) == type) {
                final app.api.ApiPaymentGateway gateway = new app.api.ApiPaymentGateway();
                gateway.paymentGatewayId = id;
                gateway.paymentType = type;
                found.add(gateway);
            }
        }
        return found;
    }

    /**
     * An account added to a gateway: a card kept and accepted when its number passes the Luhn sum,
     * a mobile-money account when it has a phone number; else refused.
     */
    private ApiAddPaymentAccountResponse addAccount(final ApiAddPaymentAccountRequest request) {
        final ApiAddPaymentAccountInfo gateway = gateways.get(request.paymentGatewayId);
        if (gateway != null && types.get(gateway.paymentGatewayId) == PaymentType.PIX) {
            return pixAccount(request, gateway);
        }
        final String number = field(request, PaymentField.NUMBER);
        final ApiPaymentAccount account = new ApiPaymentAccount();
        account.paymentAccountId = newId();
        account.paymentGatewayId = request.paymentGatewayId;
        account.createdAt = System.currentTimeMillis();
        account.errors = new ArrayList<>();
        // Refused, it is still written whole: of its gateway's type (a card's for an unknown gateway), not the default.
        account.paymentType = gateway != null ? types.get(gateway.paymentGatewayId) : PaymentType.CREDIT_CARD;
        account.isDefault = Boolean.FALSE;
        final String phone = field(request, PaymentField.PHONE_NUMBER);
        if (gateway != null && types.get(gateway.paymentGatewayId) != PaymentType.CREDIT_CARD) {
            if (phone == null || phone.trim().isEmpty()) {
                account.status = ValidationStatus.REJECTED;
                final PaymentError error = new PaymentError();
                error.paymentErrorType = ErrorKind2.CARD_ERROR;
                error.code = "MISSING_PHONE";
                error.message = "The phone number is missing.";
                account.errors.add(error);
            } else {
                account.status = ValidationStatus.ACCEPTED;
                account.paymentGatewayName = gateway.name;
                account.displayName = phone;
                account.isDefault = firstOf(request.paymentGatewayId);
                terms(account, terms.get(gateway.paymentGatewayId));
                account.responseData = mobileMoneyData(account.paymentType, field(request, PaymentField.FIRST_NAME),
                        field(request, PaymentField.LAST_NAME), field(request, PaymentField.EMAIL), phone);
                accounts.put(account.paymentAccountId, account);
            }
        } else if (gateway == null || number == null || !luhn(number.replace(" ", ""))) {
            account.status = ValidationStatus.REJECTED;
            final PaymentError error = new PaymentError();
            error.paymentErrorType = ErrorKind2.CARD_ERROR;
            error.code = gateway == null ? "UNKNOWN_GATEWAY" : "INVALID_NUMBER";
            error.message = gateway == null ? "Unknown payment gateway." : "The card number is not valid.";
            account.errors.add(error);
        } else if (terms.get(gateway.paymentGatewayId).length > 3
                && !List.of(terms.get(gateway.paymentGatewayId)).subList(3, terms.get(gateway.paymentGatewayId).length).contains(brand(number.replace(" ", ""), gateway.name))) {
            // The gateway's row names the card brands it takes: a card of another is declined.
            account.status = ValidationStatus.REJECTED;
            final PaymentError error = new PaymentError();
            error.paymentErrorType = ErrorKind2.CARD_ERROR;
            error.code = "BRAND_DECLINED";
            final String brand = brand(number.replace(" ", ""), null);
            error.message = (brand != null ? brand + " cards" : "Cards of this brand") + " are not accepted.";
            account.errors.add(error);
        } else if (cards.containsKey(request.paymentGatewayId + number.replace(" ", ""))) {
            // The card is this gateway's already: the account it made is the answer.
            final ApiAddPaymentAccountResponse response = new ApiAddPaymentAccountResponse();
            response.paymentAccount = cards.get(request.paymentGatewayId + number.replace(" ", ""));
            return response;
        } else {
            final String digits = number.replace(" ", "");
            account.paymentGatewayName = gateway.name;
            account.displayName = "•••• " + digits.substring(digits.length() - 4);
            account.expireMonth = field(request, PaymentField.EXPIRE_MONTH);
            account.expireYear = field(request, PaymentField.EXPIRE_YEAR);
            // A card whose month of expiry has passed on the server's clock (a two-digit year is of this century) is kept as expired.
            account.status = account.expireMonth != null && account.expireYear != null && java.time.YearMonth.of(2000 + Integer.parseInt(account.expireYear) % 100,
                    Integer.parseInt(account.expireMonth)).isBefore(java.time.YearMonth.now(clock)) ? ValidationStatus.EXPIRED : ValidationStatus.ACCEPTED;
            account.isDefault = firstOf(request.paymentGatewayId);
            final AddressData payload = new AddressData();
            payload.primary = brand(digits, gateway.name);
            payload.secondary = account.displayName;
            try {
                account.responseData = AnimatedViewHolder.encode(payload);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            accounts.put(account.paymentAccountId, account);
            cards.put(request.paymentGatewayId + digits, account);
        }
        final ApiAddPaymentAccountResponse response = new ApiAddPaymentAccountResponse();
        response.paymentAccount = account;
        return response;
    }

    /**
     * A top-up of a wallet: an order kept as processing (its payment is the gateway's, which pays
     * nothing here), for the amount asked, paid with the passenger's account named; refused with no
     * amount or with an account the server does not hold. Asked with a Pix account (or its gateway, as
     * the app names it) whose order waits, a new code for that order.
     */
    private app.api.ApiWalletTopUpResponse topUp(final app.api.TopUpRequest request) {
        final app.api.ApiPaymentOrder order = new app.api.ApiPaymentOrder();
        order.paymentOrderId = newId();
        // What it tops up: the wallet named, or the order itself while the top-up names none.
        order.referenceId = request.walletId != null ? request.walletId : order.paymentOrderId;
        order.authorProfileId = profileId;
        order.payerProfileId = profileId;
        // Paid through the account named, a card's (the wire's kinds of order are card and Apple Pay).
        order.methodType = app.api.PaymentMethodType.BY_CARD;
        order.paymentAccountId = request.cardId;
        order.requestedAt = System.currentTimeMillis();
        order.errors = new ArrayList<>();
        final app.api.ApiPaymentOrder waiting = pixWaiting(request.cardId);
        if (request.money == null || request.money.value <= 0 || request.cardId != null && !accounts.containsKey(request.cardId) && waiting == null) {
            order.paymentOrderStatus = app.api.PaymentStatus.REJECTED;
        } else if (waiting != null) {
            newCode(order, waiting);
        } else {
            order.paymentOrderStatus = app.api.PaymentStatus.PROCESSING;
            order.money = money.MoneyMapper.toApi(request.money);
            topUps.put(order.paymentOrderId, order);
        }
        final app.api.ApiWalletTopUpResponse response = new app.api.ApiWalletTopUpResponse();
        response.paymentOrder = order;
        return response;
    }

    /**
     * A wallet topped up with one of the passenger's accounts: an order for the amount asked, for
     * that wallet, kept; paid as the account's type pays. A card is charged through the card gateway:
     * the order waits for the payer on the gateway's page (its address in the order's data). By Pix the order waits for the payer (its status the one the app hands to the
     * payer's part), with the code that pays it in its data: a code the server makes and keeps; by
     * mobile money it waits so too, with what its payer confirms it with. Refused with no amount, with an account the server does not hold, or of another type.
     */
    private app.api.ApiWalletTopUpResponse walletTopUp(final app.api.ApiWalletTopUpRequest request) {
        final ApiPaymentAccount account = accounts.get(request.paymentAccountId);
        final PaymentType type = account == null ? null : account.paymentType;
        final app.api.ApiPaymentOrder order = new app.api.ApiPaymentOrder();
        order.paymentOrderId = newId();
        order.referenceId = request.walletId;
        order.authorProfileId = profileId;
        order.payerProfileId = profileId;
        // The wire's kinds of order are card and Apple Pay.
        order.methodType = app.api.PaymentMethodType.BY_CARD;
        order.paymentAccountId = request.paymentAccountId;
        order.money = request.money;
        order.requestedAt = System.currentTimeMillis();
        order.errors = new ArrayList<>();
        final boolean amount = request.money != null && request.money.amount != null && request.money.amount > 0;
        try {
            if (amount && type == PaymentType.PIX) {
                order.paymentOrderStatus = app.api.PaymentStatus.PROCESSING_3DS;
                final String code = pixCode(order.paymentOrderId);
                pixCodes.put(order.paymentOrderId, code);
                codesMade.put(order.paymentOrderId, clock.millis());
                final model.TapResponseData data = new model.TapResponseData();
                data.value = code;
                order.responseData = AnimatedViewHolder.encode(data);
            } else if (amount && (type == PaymentType.ORANGE_MONEY || type == PaymentType.MTN || type == PaymentType.MPESA)) {
                order.paymentOrderStatus = app.api.PaymentStatus.PROCESSING_3DS;
                order.responseData = AnimatedViewHolder.encode(mobileMoneyOrderData(type, order, account));
            } else if (amount && type == PaymentType.CREDIT_CARD) {
                // A card's order waits for its payer on the card gateway's page (its address in the order's data).
                order.paymentOrderStatus = app.api.PaymentStatus.PROCESSING_3DS;
                final response.DetailResponseData data = new response.DetailResponseData();
                data.label = cardGateway.charge(order.paymentOrderId);
                order.responseData = AnimatedViewHolder.encode(data);
            } else {
                order.paymentOrderStatus = app.api.PaymentStatus.REJECTED;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        topUps.put(order.paymentOrderId, order);
        final app.api.ApiWalletTopUpResponse response = new app.api.ApiWalletTopUpResponse();
        response.paymentOrder = order;
        return response;
    }

    /** The Pix order that the account (or the passenger's account on the gateway) of the id pays and that waits for its payer (the latest); null for none. */
    private app.api.ApiPaymentOrder pixWaiting(final EntityId id) {
        app.api.ApiPaymentOrder found = null;
        for (app.api.ApiPaymentOrder order : topUps.values()) {
            final ApiPaymentAccount account = accounts.get(order.paymentAccountId);
            if (pixCodes.containsKey(order.paymentOrderId) && account != null && (account.paymentAccountId.equals(id) || account.paymentGatewayId.equals(id))
                    && order.paymentOrderStatus == app.api.PaymentStatus.PROCESSING_3DS) {
                found = order;
            }
        }
        return found;
    }

    /**
     * A new code for the Pix order that waits, made and kept (the former code pays it no more): the
     * answer is the order with the code as the pay-gate's payload, as the app reads a new code.
     */
    private void newCode(final app.api.ApiPaymentOrder answer, final app.api.ApiPaymentOrder waiting) {
        final String code = pixCode(newId());
        pixCodes.put(waiting.paymentOrderId, code);
        codesMade.put(waiting.paymentOrderId, clock.millis());
        answer.paymentOrderId = waiting.paymentOrderId;
        answer.referenceId = waiting.referenceId;
        answer.paymentOrderStatus = waiting.paymentOrderStatus;
        answer.money = waiting.money;
        final model.TapResponseData kept = new model.TapResponseData();
        kept.value = code;
        final model.PayGateResponseData data = new model.PayGateResponseData();
        data.callbackUrl = code;
        try {
            waiting.responseData = AnimatedViewHolder.encode(kept);
            answer.responseData = AnimatedViewHolder.encode(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the passenger holds no account of the gateway yet: its first account is its default. */
    private boolean firstOf(final EntityId gatewayId) {
        return accounts.values().stream().noneMatch(kept -> gatewayId.equals(kept.paymentGatewayId));
    }

    /**
     * A mobile-money order's data, as the app reads each type's: the payer confirms it with the
     * gateway, outside (which pays nothing here): on its page for Orange Money (its address: the
     * order waits there), on the phone for MTN and M-Pesa (what to do).
     */
    private Message2 mobileMoneyOrderData(final PaymentType type, final app.api.ApiPaymentOrder order, final ApiPaymentAccount account) {
        final String instruction = "Confirm the payment of " + order.money.amount + " on the phone " + account.displayName + ".";
        if (type == PaymentType.MPESA) {
            final model.CheckoutResponseData data = new model.CheckoutResponseData();
            data.value = instruction;
            return data;
        }
        final app.model.MtnPaymentResponseData data = new app.model.MtnPaymentResponseData();
        data.paymentInstruction = type == PaymentType.ORANGE_MONEY ? orangeMoney.charge(order.paymentOrderId) : instruction;
        return data;
    }

    /**
     * A payer outside the app has paid the code: the order it pays, while it waits, is paid (PAID,
     * completed now). The order; null for a code the server did not make, one paid before or one
     * past its 15 minutes.
     */
    public synchronized app.api.ApiPaymentOrder codePaid(final String code) {
        for (java.util.Map.Entry<EntityId, String> entry : pixCodes.entrySet()) {
            if (entry.getValue().equals(code)) {
                return clock.millis() - codesMade.get(entry.getKey()) <= java.util.concurrent.TimeUnit.MINUTES.toMillis(15) ? paid(entry.getKey()) : null;
            }
        }
        return null;
    }

    /**
     * The payer of the phone has confirmed on it the mobile-money order (MTN, M-Pesa) whose
     * instructions it was last sent: that order, paid while it waits; null for none that waits.
     */
    public synchronized app.api.ApiPaymentOrder phonePaid(final String phone) {
        EntityId last = null;
        for (app.api.ApiPaymentOrder order : topUps.values()) {
            final ApiPaymentAccount account = accounts.get(order.paymentAccountId);
            if (account != null && (account.paymentType == PaymentType.MTN || account.paymentType == PaymentType.MPESA) && account.displayName.equals(phone)) {
                last = order.paymentOrderId;
            }
        }
        return paid(last);
    }

    /** The top-up order of that id, while it waits, paid (PAID, completed now); null for none that waits. */
    public synchronized app.api.ApiPaymentOrder paid(final EntityId orderId) {
        final app.api.ApiPaymentOrder order = orderId == null ? null : topUps.get(orderId);
        if (order == null || order.paymentOrderStatus != app.api.PaymentStatus.PROCESSING_3DS) {
            return null;
        }
        order.paymentOrderStatus = app.api.PaymentStatus.PAID;
        order.completedAt = System.currentTimeMillis();
        return order;
    }

    /** A code that pays an order by Pix: an id (the order's for its first) in capitals, without dashes. */
    private static String pixCode(final EntityId id) {
        return "PIX" + id.toString().replace("-", "").toUpperCase();
    }

    /** A Pix account: kept when its key has the digits of its type (CPF 11, CNPJ 14); else refused. */
    private ApiAddPaymentAccountResponse pixAccount(final ApiAddPaymentAccountRequest request, final ApiAddPaymentAccountInfo gateway) {
        final app.api.ApiPixAccount account = new app.api.ApiPixAccount();
        account.paymentAccountId = newId();
        account.paymentGatewayId = request.paymentGatewayId;
        account.createdAt = System.currentTimeMillis();
        account.errors = new ArrayList<>();
        account.paymentGatewayName = gateway.name;
        account.paymentType = PaymentType.PIX;
        account.isDefault = firstOf(request.paymentGatewayId);
        final String type = field(request, PaymentField.DNI_TYPE);
        // Sent as its code, read back as ApiPixAccount reads it: 1 CPF, 2 CNPJ, any other none.
        account.dniType = "1".equals(type) ? app.api.PixDocumentType.CPF : "2".equals(type) ? app.api.PixDocumentType.CNPJ : null;
        account.dni = field(request, PaymentField.DNI);
        account.fullName = field(request, PaymentField.PAYER_NAME);
        account.email = field(request, PaymentField.EMAIL);
        account.phoneNumber = field(request, PaymentField.PHONE_NUMBER);
        final int digits = account.dniType == app.api.PixDocumentType.CNPJ ? 14 : 11;
        if (account.dni == null || !account.dni.replaceAll("[.\\-/ ]", "").matches("[0-9]{" + digits + "}")) {
            account.status = ValidationStatus.REJECTED;
            final PaymentError error = new PaymentError();
            error.paymentErrorType = ErrorKind2.BANK_ERROR;
            error.code = "INVALID_KEY";
            error.message = "The key is not a " + (account.dniType == null ? "CPF" : account.dniType.name()) + ".";
            account.errors.add(error);
        } else {
            account.status = ValidationStatus.ACCEPTED;
            account.displayName = account.dni;
            try {
                // The pay-gate payload the app reads a Pix account with.
                final app.model.PhoneData payload = new app.model.PhoneData();
                payload.primary = account.fullName;
                payload.tertiary = account.dni;
                payload.quaternary = account.email;
                payload.quinary = account.phoneNumber;
                account.responseData = AnimatedViewHolder.encode(payload);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            accounts.put(account.paymentAccountId, account);
        }
        final ApiAddPaymentAccountResponse response = new ApiAddPaymentAccountResponse();
        response.paymentAccount = account;
        return response;
    }

    /** An account's minimum payment and transactional fee, as its gateway's row gives them (none where it gives none). */
    private static void terms(final ApiPaymentAccount account, final String[] row) {
        if (row.length > 6) {
            account.minimumPaymentAmount = new app.api.ApiMoney();
            account.minimumPaymentAmount.amount = Long.parseLong(row[3]);
            account.minimumPaymentAmount.currency = app.model.Currency.of(row[4]);
            final app.api.ApiFeeValue value = new app.api.ApiFeeValue();
            value.amount = Long.parseLong(row[5]);
            value.percent = Double.parseDouble(row[6]);
            account.transactionalFee = new app.api.ApiFee();
            account.transactionalFee.type = app.api.FeeType.TRANSACTIONAL;
            account.transactionalFee.values = new ArrayList<>(List.of(value));
        }
    }

    /** The pay-gate payload the app reads a mobile-money account of its type with: the holder's names, email and phone. */
    private static byte[] mobileMoneyData(final PaymentType type, final String name, final String surname, final String email, final String phone) {
        try {
            if (type == PaymentType.ORANGE_MONEY) {
                final app.model.PaymentDetailData data = new app.model.PaymentDetailData();
                data.primary = name;
                data.secondary = surname;
                data.tertiary = email;
                data.quaternary = phone;
                return AnimatedViewHolder.encode(data);
            } else if (type == PaymentType.MTN) {
                final app.model.PaymentData data = new app.model.PaymentData();
                data.primary = name;
                data.secondary = surname;
                data.tertiary = email;
                data.quaternary = phone;
                return AnimatedViewHolder.encode(data);
            }
            final app.model.InvoiceData data = new app.model.InvoiceData();
            data.primary = name;
            data.secondary = surname;
            data.tertiary = email;
            data.quaternary = phone;
            return AnimatedViewHolder.encode(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String field(final ApiAddPaymentAccountRequest request, final PaymentField type) {
        if (request.data != null) {
            for (ApiPaymentAccountDataTuple tuple : request.data) {
                if (tuple.dataType == type) {
                    return tuple.value;
                }
            }
        }
        return null;
    }

    /** The card's brand, as a card processor tells it by the number's first digits; the gateway's name for another. */
    private static String brand(final String digits, final String gatewayName) {
        if (digits.startsWith("4")) {
            return "Visa";
        }
        if (digits.matches("5[1-5].*|2[2-7].*")) {
            return "Mastercard";
        }
        return digits.matches("3[47].*") ? "American Express" : gatewayName;
    }

    /** Whether the digits pass the Luhn sum (12 to 19 digits). */
    static boolean luhn(final String digits) {
        if (!digits.matches("[0-9]{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static EntityId newId() {
        final UUID fresh = UUID.randomUUID();
        return new EntityId(fresh.getMostSignificantBits(), fresh.getLeastSignificantBits());
    }
}
