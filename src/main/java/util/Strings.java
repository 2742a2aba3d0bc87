package util;

import android.content.res.Resources;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import sn.com.senexpat.dakar.passager.R;
import strings.StringUtil;

/** String helpers of the messages (see {@link StringUtil}), and, as an instance, the app's texts. */
public class Strings implements labels.StatusLabels, app.text.PaymentTexts, app.texts.Messages,
        resources.ScreenStrings, mvi.NamedResources, mvi.Plurals, payments.PaymentTypeNames,
        app.places.PlacesTexts, strings.SessionStrings, app.payment.form.CardFormTexts, app.text.TripTexts,
        app.checkout.CheckoutTexts, CommonScreenTexts, texts.CancellationTexts, app.analytics.SettingsScreenTexts {
    /** Where an instance reads the app's texts from; the static helpers need no instance. */
    private final Resources resources;

    private Strings() {
        resources = null;
    }

    /** The app's texts, read from its resources. */
    public Strings(Resources resources) {
        this.resources = resources;
    }

    private String text(int id) {
        return resources.getString(id);
    }

    /** The saved place screen's title and its save button. */
    public String placeTitle() {
        return text(R.string.Texts_PlaceTitle);
    }

    public String saveText() {
        return text(R.string.Texts_SaveText);
    }

    /** A trip's time as its info rows read it: before, at or after the time, or with no time. */
    public String formatBefore(String time) {
        return resources.getString(R.string.Texts_TripTimeBefore, time);
    }

    public String formatAt(String time) {
        return resources.getString(R.string.Texts_TripTimeAt, time);
    }

    public String formatAfter(String time) {
        return resources.getString(R.string.Texts_TripTimeAfter, time);
    }

    public String emptyBefore() {
        return text(R.string.Texts_TripTimeNoneBefore);
    }

    public String emptyAt() {
        return text(R.string.Texts_TripTimeNoneAt);
    }

    public String emptyAfter() {
        return text(R.string.Texts_TripTimeNoneAfter);
    }

    /** The trips screen's title. */
    public String tripsTitle() {
        return text(R.string.Texts_TripsTitle);
    }

    /** The pickup time screen's title, header and book button. */
    public String preorderTitle() {
        return text(R.string.Texts_PreorderTitle);
    }

    public String preorderHeader() {
        return text(R.string.Texts_PreorderHeader);
    }

    public String bookButton() {
        return text(R.string.Texts_BookButton);
    }

    /** The hint under the pickup time: the time shown is the pickup place's local time. */
    public String timeHint() {
        return text(R.string.Texts_TimeHint);
    }

    /** The tip screen's header. */
    public String tipTitle() {
        return text(R.string.Texts_TipTitle);
    }

    public String gatewaysUnavailable() {
        return text(R.string.Texts_GatewaysUnavailable);
    }

    /** The message shown when a card was tried too many times. */
    public String tooManyAttempts() {
        return text(R.string.Texts_TooManyAttempts);
    }

    public String threeDsDeclined() {
        return text(R.string.Texts_ThreeDsDeclined);
    }

    /** The title of the saved place marked as home. */
    public String homeTitle() {
        return text(R.string.Texts_HomeTitle);
    }

    /** The title of the saved place marked as work. */
    public String workTitle() {
        return text(R.string.Texts_WorkTitle);
    }

    /** The title of the saved places' list. */
    public String placesTitle() {
        return text(R.string.Texts_SavedPlacesTitle);
    }

    /** The title of a saved favourite place with no name of its own. */
    public String favouriteTitle() {
        return text(R.string.Texts_FavouriteTitle);
    }

    public String minutesLabel() {
        return text(R.string.Texts_MinutesLabel);
    }

    /** Logs a clicked view's event, with the text it showed and any values measured with it. */
    public static void logEvent(String event, String text, float[] values) {
        java.util.Map<String, Object> params = new java.util.LinkedHashMap<>();
        params.put("text", text);
        if (values.length > 0) {
            params.put("values", java.util.Arrays.toString(values));
        }
        analytics.Analytics.logEvent(event, params);
    }

    /** Shown instead of an amount of zero. */
    public String noAmount() {
        return text(R.string.Texts_NoAmount);
    }

    /** The label of a trip card's action button. */
    public String actionText() {
        return text(R.string.Texts_TripAction);
    }

    /** How a trip stands with its payment: the amount still to pay (status code 1), else the amount paid and how; null with no amount. */
    public String paymentStatus(int statusCode, app.model.Amount amount, String method) {
        String money = formatting.AmountFormatter.DEFAULT.format(amount);
        return money == null ? null : statusCode == 1 ? toPay(money) : resources.getString(R.string.Texts_PaidWith, money, method);
    }

    /** The label of an amount still to be paid. */
    @Override
    public String toPay(String amount) {
        return resources.getString(R.string.Texts_ToPay, amount);
    }

    /** The headers of the trips list's sections: the saved (scheduled) trips and the recent ones. */
    public String savedTripsHeader() {
        return text(R.string.Texts_SavedTrips);
    }

    public String recentTripsHeader() {
        return text(R.string.Texts_RecentTrips);
    }

    // An order's status as the customer reads it.
    @Override
    public String placed() {
        return text(R.string.Texts_StatusCancelledByDispatcher);
    }

    @Override
    public String accepted() {
        return text(R.string.Texts_StatusCancelledByDriver);
    }

    @Override
    public String cookedForPickup() {
        return text(R.string.Texts_StatusCancelled);
    }

    @Override
    public String arrived() {
        return text(R.string.Texts_StatusSearching);
    }

    @Override
    public String refunded() {
        return text(R.string.Texts_StatusDriverAssigned);
    }

    @Override
    public String mocked() {
        return text(R.string.Texts_StatusDriverOnTheWay);
    }

    @Override
    public String completed() {
        return text(R.string.Texts_StatusDriverArrived);
    }

    @Override
    public String canceled() {
        return text(R.string.Texts_StatusTransferring);
    }

    @Override
    public String scheduled() {
        return text(R.string.Texts_StatusFinished);
    }

    @Override
    public String gotToCustomer() {
        return text(R.string.Texts_StatusWaitingForPayment);
    }

    @Override
    public String deliveryFailed() {
        return text(R.string.Texts_StatusUnpaid);
    }

    // Why an order was cancelled, each under the name its caller (EventUtils.getValueByKind) gives the reason.
    @Override
    public String notAvailable() {
        return text(R.string.Texts_ReasonFareTooHigh);
    }

    @Override
    public String rejected() {
        return text(R.string.Texts_ReasonDriverTooFar);
    }

    @Override
    public String technicalProblems() {
        return text(R.string.Texts_ReasonVehicleNotAsBooked);
    }

    @Override
    public String paymentError() {
        return text(R.string.Texts_ReasonJustTrying);
    }

    @Override
    public String clientUnavailable() {
        return text(R.string.Texts_ReasonChangedMyMind);
    }

    @Override
    public String deliveryPermanentError() {
        return text(R.string.Texts_ReasonDriverDidNotShowUp);
    }

    @Override
    public String clientCanceled() {
        return text(R.string.Texts_ReasonNoDriverAssigned);
    }

    @Override
    public String customReason() {
        return text(R.string.Texts_ReasonOther);
    }

    @Override
    public String noDrivers() {
        return text(R.string.Texts_ReasonPassengerAskedToCancel);
    }

    @Override
    public String deliveryError() {
        return text(R.string.Texts_ReasonDriverAskedToCancel);
    }

    @Override
    public String fraud() {
        return text(R.string.Texts_ReasonWrongDetails);
    }

    @Override
    public String refundingError() {
        return text(R.string.Texts_ReasonDuplicateOrder);
    }

    @Override
    public String alreadyCooked() {
        return text(R.string.Texts_ReasonFakeOrder);
    }

    @Override
    public String customerRequest() {
        return text(R.string.Texts_ReasonNoCars);
    }

    @Override
    public String cookError() {
        return text(R.string.Texts_ReasonDriverNoShow);
    }

    @Override
    public String orderAcceptTimeout() {
        return text(R.string.Texts_ReasonServiceRefused);
    }

    @Override
    public String cancelationApiCall() {
        return text(R.string.Texts_ReasonNoPassenger);
    }

    @Override
    public String alreadyCookedReally() {
        return text(R.string.Texts_ReasonPaymentFailed);
    }

    @Override
    public String stubCanceled() {
        return text(R.string.Texts_ReasonInsufficientFunds);
    }

    @Override
    public String deliveryInternalError() {
        return text(R.string.Texts_ReasonWithdrawalLimit);
    }

    @Override
    public String noCookAcceptedOrderDynamicRetry() {
        return text(R.string.Texts_ReasonCardCheckRequired);
    }

    /** The style of a trip card's action button. */
    public app.navigation.ButtonStyle actionStyle() {
        return app.navigation.ButtonStyle.SECONDARY;
    }

    /** A number of seconds with its unit ("12 s"). */
    public String formatSeconds(String seconds) {
        return resources.getString(R.string.Texts_FormatSeconds, seconds);
    }

    public String connectingText() {
        return text(R.string.Texts_ConnectingText);
    }

    public String genericErrorTitle() {
        return text(R.string.Texts_GenericErrorTitle);
    }

    public String profileErrorMessage() {
        return text(R.string.Texts_ProfileErrorMessage);
    }

    public String profileUnavailableMessage() {
        return text(R.string.Texts_ProfileUnavailableMessage);
    }

    public String logoutRequiredMessage() {
        return text(R.string.Texts_LogoutRequiredMessage);
    }

    public String updateRequiredTitle() {
        return text(R.string.Texts_UpdateRequiredTitle);
    }

    public String updateRequiredMessage() {
        return text(R.string.Texts_UpdateRequiredMessage);
    }

    public String connectionFailedTitle() {
        return text(R.string.Texts_ConnectionFailedTitle);
    }

    public String connectionFailedMessage() {
        return text(R.string.Texts_ConnectionFailedMessage);
    }

    public String updateAvailableTitle() {
        return text(R.string.Texts_UpdateAvailableTitle);
    }

    public String updateAvailableMessage() {
        return text(R.string.Texts_UpdateAvailableMessage);
    }

    /** The update screen's text: the update-available message. */
    public String updateAvailableText() {
        return updateAvailableMessage();
    }

    /** The tariff list's title and the titles of its sections. */
    public String tariffsTitle() {
        return text(R.string.Texts_TariffsTitle);
    }

    public String serviceTitle() {
        return text(R.string.Texts_ServiceTitle);
    }

    public String fareTitle() {
        return text(R.string.Texts_FareTitle);
    }

    public String paymentTitle() {
        return text(R.string.Texts_PaymentTitle);
    }

    /**
     * The title of a row of a tariff's fares, by its kind (TariffRow.type): its base fare (6; a fixed fare's price when fixed),
     * extra fare (1), price of an hour (2) or of a kilometre (4), surcharge (5), taximeter (7), a notice (8), an option (11)
     * and its fixed-price fares (10, 9 while they load; 12 with none).
     */
    public String fareRowTitle(int type, boolean fixed) {
        switch (type) {
            case 1:
                return text(R.string.Texts_FareExtra);
            case 2:
                return text(R.string.Texts_FarePerHour);
            case 4:
                return text(R.string.Texts_FarePerKilometre);
            case 5:
                return text(R.string.Texts_FareSurcharge);
            case 6:
                return text(fixed ? R.string.Texts_FareFixed : R.string.Texts_FareBase);
            case 7:
                return text(R.string.Texts_FareTaximeter);
            case 8:
                return text(R.string.Texts_FareNotice);
            case 11:
                return text(R.string.Texts_FareOption);
            case 12:
                return text(R.string.Texts_FixedPriceFaresNone);
            case 9:
            case 10:
                return text(R.string.Texts_FixedPriceFares);
            default:
                return fareTitle();
        }
    }

    /** A fixed fare's rate by the kilometre: included in its price. */
    public String fareIncluded() {
        return text(R.string.Texts_FareIncluded);
    }

    /** How a tariff's taximeter charges: by the hour, or by time and distance; none for no mode. */
    public String taximeterModeText(pricing.TaximeterMode mode) {
        return mode == null ? null : text(mode == pricing.TaximeterMode.TIME_HOURLY ? R.string.Texts_TaximeterTimeHourly : R.string.Texts_TaximeterTimeAndMileage);
    }

    public String chatTitle() {
        return text(R.string.Texts_ChatTitle);
    }

    public String unavailableMessage() {
        return text(R.string.Texts_UnavailableMessage);
    }

    public String accountErrorMessage() {
        return text(R.string.Texts_AccountErrorMessage);
    }

    public String loginRequiredTitle() {
        return text(R.string.Texts_LoginRequiredTitle);
    }

    public String loginRequiredMessage() {
        return text(R.string.Texts_LoginRequiredMessage);
    }

    public String otherAppTitle() {
        return text(R.string.Texts_OtherAppTitle);
    }

    public String otherAppMessage() {
        return text(R.string.Texts_OtherAppMessage);
    }

    public String sessionExpiredMessage() {
        return text(R.string.Texts_SessionExpiredMessage);
    }

    public String downloadAppTitle() {
        return text(R.string.Texts_DownloadAppTitle);
    }

    public String downloadAppMessage() {
        return text(R.string.Texts_DownloadAppMessage);
    }

    public String loadingText() {
        return text(R.string.Texts_LoadingText);
    }

    public String authErrorTitle() {
        return text(R.string.Texts_AuthErrorTitle);
    }

    public String authErrorMessage() {
        return text(R.string.Texts_AuthErrorMessage);
    }

    public String serverErrorTitle() {
        return text(R.string.Texts_ServerErrorTitle);
    }

    public String serverErrorMessage() {
        return text(R.string.Texts_ServerErrorMessage);
    }

    public String waitingText() {
        return text(R.string.Texts_WaitingText);
    }

    public String disconnectedTitle() {
        return text(R.string.Texts_DisconnectedTitle);
    }

    public String cancelText() {
        return text(R.string.Texts_CancelText);
    }

    public String retryText() {
        return text(R.string.Texts_RetryText);
    }

    public String enabledText() {
        return text(R.string.Texts_EnabledText);
    }

    public String disabledText() {
        return text(R.string.Texts_DisabledText);
    }

    public String cardAdded() {
        return text(R.string.Texts_CardAdded);
    }

    public String cardNotAdded() {
        return text(R.string.Texts_CardNotAdded);
    }

    /** The card form's messages for the fields it rejects, and its confirm button. */
    public String invalidCardNumberText() {
        return text(R.string.CardForm_InvalidCardNumber);
    }

    public String invalidExpiryText() {
        return text(R.string.CardForm_InvalidExpiry);
    }

    public String invalidCvvText() {
        return text(R.string.CardForm_InvalidCvv);
    }

    public String invalidPostalCodeText() {
        return text(R.string.CardForm_InvalidPostalCode);
    }

    public String confirmText() {
        return text(R.string.CardForm_Confirm);
    }

    public String cityHint() {
        return text(R.string.Texts_CityHint);
    }

    public String documentHint() {
        return text(R.string.Texts_DocumentHint);
    }

    public String emailHint() {
        return text(R.string.Texts_EmailHint);
    }

    public String payerNameHint() {
        return text(R.string.Texts_PayerNameHint);
    }

    public String streetHint() {
        return text(R.string.Texts_StreetHint);
    }

    public String postalCodeLabel() {
        return text(R.string.Texts_PostalCodeLabel);
    }

    public String zipCodeLabel() {
        return text(R.string.Texts_ZipCodeLabel);
    }

    public String providerErrorMessage() {
        return text(R.string.Texts_ProviderErrorMessage);
    }

    public String settingsErrorMessage() {
        return text(R.string.Texts_SettingsErrorMessage);
    }

    public String secureInfo() {
        return text(R.string.Texts_SecureInfo);
    }

    public String closeDescription() {
        return text(R.string.Texts_CloseDescription);
    }

    public String topUpTitle() {
        return text(R.string.Texts_TopUpTitle);
    }

    public String nameLabel() {
        return text(R.string.Texts_NameLabel);
    }

    public String surnameLabel() {
        return text(R.string.Texts_SurnameLabel);
    }

    public String paymentInstructionTitle() {
        return text(R.string.Texts_PaymentInstructionTitle);
    }

    /** The time zone screen's header and description. */
    public String timeZoneHeader() {
        return text(R.string.Texts_TimeZoneHeader);
    }

    public String timeZoneDescription() {
        return text(R.string.Texts_TimeZoneDescription);
    }

    public String notificationsHeader() {
        return text(R.string.Texts_NotificationsHeader);
    }

    public String emptyNotificationsText() {
        return text(R.string.Texts_EmptyNotificationsText);
    }

    public String topUpHint() {
        return text(R.string.Texts_TopUpHint);
    }

    /** A top-up method's name. */
    public String topUpMethodName(app.api.PaymentMethod method) {
        switch (method) {
            case BY_COUPON:
                return text(R.string.Texts_TopUpByCoupon);
            case BY_CARD:
                return text(R.string.Texts_TopUpByCard);
            case BY_PIX:
                return text(R.string.Texts_TopUpByPix);
            case BY_ORANGE_MONEY:
                return text(R.string.Texts_TopUpByOrangeMoney);
            case BY_MTN:
                return text(R.string.Texts_TopUpByMtn);
            case BY_MPESA:
                return text(R.string.Texts_TopUpByMpesa);
            default:
                return text(R.string.Texts_TopUpByOther);
        }
    }

    /** The saved cards screen's title, header, description and the hint's title and body. */
    public String cardsTitle() {
        return text(R.string.Texts_CardsTitle);
    }

    public String cardsHeader() {
        return text(R.string.Texts_CardsHeader);
    }

    public String cardsDescription() {
        return text(R.string.Texts_CardsDescription);
    }

    public String cardsHintTitle() {
        return text(R.string.Texts_CardsHintTitle);
    }

    public String cardsHintBody() {
        return text(R.string.Texts_CardsHintBody);
    }

    // The payment-code screen's texts (app.checkout.CheckoutTexts).
    public String detailsText() {
        return text(R.string.Texts_PaymentCodeDetails);
    }

    public String fawryInstructions() {
        return text(R.string.Texts_PaymentCodeFawryInstructions);
    }

    public String pixInstructions() {
        return text(R.string.Texts_PaymentCodePixInstructions);
    }

    public String copyCodeLabel() {
        return text(R.string.Texts_PaymentCodeCopy);
    }

    public String regenerateCodeLabel() {
        return text(R.string.Texts_PaymentCodeRegenerate);
    }

    public String codeErrorText() {
        return text(R.string.Texts_PaymentCodeExpired);
    }

    public String localize(String text) {
        return text;
    }

    public String titleText() {
        return text(R.string.Trip_TitleText);
    }

    public String walletTitle() {
        return text(R.string.Texts_WalletTitle);
    }

    public String closeTitle() {
        return text(R.string.Texts_CloseTitle);
    }

    public String resetOptionsText() {
        return text(R.string.Texts_ResetOptionsText);
    }

    public String optionsTitle() {
        return text(R.string.Texts_OptionsTitle);
    }

    public String accountInfoText() {
        return text(R.string.Texts_AccountInfoText);
    }

    public String phoneNumberLabel() {
        return text(R.string.Texts_PhoneNumberLabel);
    }

    public String emailLabel() {
        return text(R.string.Texts_EmailLabel);
    }

    /** The rewards list's title (the side menu's rewards row). */
    public String getScreenTitle() {
        return text(R.string.Menu_Rewards);
    }

    /** The rewards list's subtitle. */
    public String getTag() {
        return text(R.string.Texts_RewardsSubtitle);
    }

    public String getCouponsLabel() {
        return text(R.string.Texts_Coupons);
    }

    public String getReferralsLabel() {
        return text(R.string.Menu_Referrals);
    }

    // The texts of the other settings screens (a pickup's details, a choice's options), which no
    // screen shows: the navigator shows only the rewards list.
    public String getTitle() {
        return null;
    }

    public String subtitleText() {
        return null;
    }

    public String firstOptionTitle() {
        return null;
    }

    public String secondOptionTitle() {
        return null;
    }

    public String thirdOptionTitle() {
        return null;
    }

    public String fourthOptionTitle() {
        return null;
    }

    public String fifthOptionTitle() {
        return null;
    }

    public String menuTitle() {
        return text(R.string.Texts_MenuTitle);
    }

    public String menuSubtitle() {
        return text(R.string.Texts_MenuSubtitle);
    }

    public String userInfoTitle() {
        return text(R.string.Texts_UserInfoTitle);
    }

    public String documentsTitle() {
        return text(R.string.Texts_DocumentsTitle);
    }

    public String verificationErrorTitle() {
        return text(R.string.Texts_VerificationErrorTitle);
    }

    public String verificationErrorMessage() {
        return text(R.string.Texts_VerificationErrorMessage);
    }

    public String threeDsTitle() {
        return text(R.string.Texts_ThreeDsTitle);
    }

    public String paymentButtonText() {
        return text(R.string.Texts_PaymentButtonText);
    }

    @Override
    public String paymentMessage() {
        return text(R.string.Texts_PaymentMessage);
    }

    /** The title of a payment method's prompt: the method's name. */
    @Override
    public String paymentTitle(String method) {
        return resources.getString(R.string.Texts_PaymentMethodTitle, method);
    }

    /** A linked card's label: its type and its id. */
    @Override
    public String cardLabel(Object cardId, Object cardType) {
        return resources.getString(R.string.Texts_CardLabel, String.valueOf(cardType), String.valueOf(cardId));
    }

    @Override
    public String noCardLabel() {
        return text(R.string.Texts_NoCardLabel);
    }

    // The wallet screen's texts: its title, its about button, and its options' and values' dialogs.
    @Override
    public String screenTitle() {
        return text(R.string.Texts_WalletTitle);
    }

    @Override
    public String aboutLabel() {
        return text(R.string.Texts_WalletAbout);
    }

    @Override
    public String extraOption() {
        return text(R.string.Texts_WalletExtraOption);
    }

    @Override
    public String valuesTitle() {
        return text(R.string.Texts_WalletValuesTitle);
    }

    @Override
    public String emptyTitle() {
        return text(R.string.Texts_WalletEmptyTitle);
    }

    @Override
    public String emptyMessage() {
        return text(R.string.Texts_WalletEmptyMessage);
    }

    // The referral's share texts: the customer, the reward (in link) and the app's name and link
    // (first and second, as the referral page was given them).
    @Override
    public String shareWithAmount(String customerName, String link, String first, String second) {
        return resources.getString(R.string.Texts_ShareWithAmount, customerName, link, first, second);
    }

    @Override
    public String shareWithPercent(String customerName, String link, String first, String second) {
        return resources.getString(R.string.Texts_ShareWithPercent, customerName, link, first, second);
    }

    @Override
    public String shareText(String first, String second) {
        return resources.getString(R.string.Texts_ShareText, first, second);
    }

    @Override
    public String shareWithoutReward(String first, String second, String customerName) {
        return resources.getString(R.string.Texts_ShareWithoutReward, first, second, customerName);
    }

    /** The text as shown: a missing text shows as empty. */
    public static String format(String text) {
        return text == null ? "" : text;
    }

    /** Each item through the mapper, joined with ", ". */
    public static String join(List items, java.util.function.Function mapper) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(mapper.apply(item));
        }
        return builder.toString();
    }

    /** A new map of the entries, in order; a later entry of the same key replaces an earlier one. */
    public static java.util.HashMap hashMapOf(java.util.Map.Entry... entries) {
        java.util.HashMap map = new java.util.HashMap(entries.length * 2);
        for (java.util.Map.Entry entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    /** The pairs as a lookup map, key to value; a later pair with the same key wins. */
    public static java.util.HashMap toMap(java.util.Map.Entry... entries) {
        return hashMapOf(entries);
    }

    public static String concat(Object... parts) {
        return StringUtil.concat(parts);
    }

    /** The parts in order, each as String.valueOf gives it (the analytics interpreter's messages). */
    public static String format(Object... parts) {
        return StringUtil.concat(parts);
    }

    /** Trims the text; null, empty or blank text gives null. */
    public static String normalize(String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** Whether the text is a value: not null and not blank (as {@link #hasText}). */
    public static boolean isValid(String text) {
        return hasText(text);
    }

    /** True when the text holds at least one character other than whitespace. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The text as an optional value: empty for a missing text. */
    public static Optional<String> wrap(String text) {
        return Optional.ofNullable(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNotEmpty(Collection items) {
        return !isEmpty(items);
    }

    /** True for null text and for text made of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** True when the list is non-null and holds at least one item. */
    public static boolean hasItems(Collection items) {
        return items != null && !items.isEmpty();
    }

    /** The last item; an empty list throws. */
    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static boolean anyNull(Object... values) {
        for (Object value : values) {
            if (value == null) return true;
        }
        return false;
    }

    /** Two nulls are equal, one null is not; otherwise {@code equal} decides. */
    public static boolean nullSafeEquals(Object a, Object b, BiFunction equal) {
        if (a == null || b == null) return a == b;
        return (Boolean) equal.apply(a, b);
    }

    /** Two empty optionals are equal, one empty is not; otherwise {@code equal} decides on the values. */
    public static boolean optionalsEqual(Optional a, Optional b, BiFunction equal) {
        return nullSafeEquals(a.orElse(null), b.orElse(null), equal);
    }

    /** Same size and {@code equal} holds for each pair of items at the same position. */
    public static boolean listsEqual(List a, List b, BiFunction equal) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) {
            if (!nullSafeEquals(a.get(i), b.get(i), equal)) return false;
        }
        return true;
    }

    /**
     * A request's extra data as bytes: the payload's public fields as a JSON object, in UTF-8; a
     * payload without fields gives "{}".
     */
    public static byte[] toBytes(Object payload) throws java.io.IOException {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (java.lang.reflect.Field field : payload.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    Object value = field.get(payload);
                    json.put(field.getName(), value != null ? value.toString() : org.json.JSONObject.NULL);
                }
            }
        } catch (IllegalAccessException | org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Each item mapped, in order, into a new list; null maps to an empty list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.ArrayList map(java.util.Collection items, java.util.function.Function mapper) {
        java.util.ArrayList result = new java.util.ArrayList();
        if (items != null) {
            for (Object item : items) {
                result.add(mapper.apply(item));
            }
        }
        return result;
    }

    /** Each item of a list mapped by mapper, in order. */
    public static java.util.ArrayList mapList(List items, java.util.function.Function mapper) {
        java.util.ArrayList result = new java.util.ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    // The order and route screens' texts (ScreenStrings), the high-demand notice's, the payment
    // types' names, the plural of a stop, and the screens' named texts.

    @Override
    public String addStop() {
        return text(R.string.Texts_AddStop);
    }

    @Override
    public String asSoonAsPossible() {
        return text(R.string.Texts_AsSoonAsPossible);
    }

    @Override
    public String choosePayment() {
        return text(R.string.Texts_ChoosePayment);
    }

    @Override
    public String destinationAddressTitle() {
        return text(R.string.Texts_DestinationAddressTitle);
    }

    @Override
    public String highDemandMessage() {
        return text(R.string.Texts_HighDemandMessage);
    }

    @Override
    public String highDemandTitle() {
        return text(R.string.Texts_HighDemandTitle);
    }

    @Override
    public String noServiceMessage() {
        return text(R.string.Texts_NoServiceMessage);
    }

    @Override
    public String noServiceTitle() {
        return text(R.string.Texts_NoServiceTitle);
    }

    @Override
    public String orderErrorMessage() {
        return text(R.string.Texts_OrderErrorMessage);
    }

    @Override
    public String orderWarningMessage() {
        return text(R.string.Texts_OrderWarningMessage);
    }

    @Override
    public String orderWarningTitle() {
        return text(R.string.Texts_OrderWarningTitle);
    }

    @Override
    public String paymentErrorMessage() {
        return text(R.string.Texts_PaymentErrorMessage);
    }

    @Override
    public String paymentErrorTitle() {
        return text(R.string.Texts_PaymentErrorTitle);
    }

    @Override
    public String pickupAddressTitle() {
        return text(R.string.Texts_PickupAddressTitle);
    }

    /** The confirm screen's button that opens the pickup's details. */
    public String pickupDetails() {
        return text(R.string.Texts_PickupDetails);
    }

    @Override
    public String pickupWarningMessage() {
        return text(R.string.Texts_PickupWarningMessage);
    }

    @Override
    public String pickupWarningTitle() {
        return text(R.string.Texts_PickupWarningTitle);
    }

    @Override
    public String searchErrorMessage() {
        return text(R.string.Texts_SearchErrorMessage);
    }

    @Override
    public String selectDestinationTitle() {
        return text(R.string.Texts_SelectDestinationTitle);
    }

    @Override
    public String selectPickupTitle() {
        return text(R.string.Texts_SelectPickupTitle);
    }

    @Override
    public String selectPlaceTitle() {
        return text(R.string.Texts_SelectPlaceTitle);
    }

    @Override
    public String selectStopTitle() {
        return text(R.string.Texts_SelectStopTitle);
    }

    @Override
    public String stopAddressTitle() {
        return text(R.string.Texts_StopAddressTitle);
    }

    @Override
    public String stopsAlertMessage() {
        return text(R.string.Texts_StopsAlertMessage);
    }

    @Override
    public String stopsAlertTitle() {
        return text(R.string.Texts_StopsAlertTitle);
    }

    @Override
    public String stopsLimitMessage() {
        return text(R.string.Texts_StopsLimitMessage);
    }

    @Override
    public String thirdPartyMessage() {
        return text(R.string.Texts_ThirdPartyMessage);
    }

    @Override
    public String thirdPartyTitle() {
        return text(R.string.Texts_ThirdPartyTitle);
    }

    @Override
    public String timeErrorAction() {
        return text(R.string.Texts_TimeErrorAction);
    }

    @Override
    public String timeErrorMessage() {
        return text(R.string.Texts_TimeErrorMessage);
    }

    @Override
    public String timeErrorTitle() {
        return text(R.string.Texts_TimeErrorTitle);
    }

    @Override
    public String savedPlacesTitle() {
        return text(R.string.Texts_SavedPlacesTitle);
    }

    @Override
    public String savedPlacesSubtitle() {
        return text(R.string.Texts_SavedPlacesSubtitle);
    }

    @Override
    public String backText() {
        return text(R.string.Texts_BackText);
    }

    @Override
    public String formText() {
        return text(R.string.Texts_HighDemandFormText);
    }

    @Override
    public String setPickupText() {
        return text(R.string.Texts_SetPickup);
    }

    @Override
    public String addStopOnDestinationText() {
        return text(R.string.Texts_AddStop);
    }

    @Override
    public String noteFieldText() {
        return text(R.string.Texts_HighDemandNoteFieldText);
    }

    @Override
    public String cash() {
        return text(R.string.Texts_PaymentCash);
    }

    @Override
    public String card() {
        return text(R.string.Texts_PaymentCard);
    }

    @Override
    public String terminal() {
        return text(R.string.Texts_PaymentTerminal);
    }

    @Override
    public String wallet() {
        return text(R.string.Texts_PaymentWallet);
    }

    @Override
    public String paymentUnavailableMessage(String methodName) {
        return resources.getString(R.string.Texts_PaymentUnavailableMessage, methodName);
    }

    /** The noun that goes with a count of stops. */
    @Override
    public String forCount(int count) {
        return resources.getQuantityString(R.plurals.Texts_Stops, count);
    }

    /** The text of the string resource of that name; none when the app has no such text. */
    @Override
    public Object getString(String name) {
        int id = resources.getIdentifier(name, "string", R.class.getPackage().getName());
        return id == 0 ? null : resources.getString(id);
    }

    // The session's screens' texts (strings.SessionStrings).
    public String couponDialogTitle() {
        return text(R.string.Texts_CouponDialogTitle);
    }

    public String couponDialogMessage() {
        return text(R.string.Texts_CouponDialogMessage);
    }

    public String invalidCodeText() {
        return text(R.string.Texts_InvalidCodeText);
    }

    public String codeAlreadyUsedText() {
        return text(R.string.Texts_CodeAlreadyUsedText);
    }

    public String codeUnavailableText() {
        return text(R.string.Texts_CodeUnavailableText);
    }

    public String activeHeader() {
        return text(R.string.Texts_ActiveHeader);
    }

    public String inactiveHeader() {
        return text(R.string.Texts_InactiveHeader);
    }

    public String feeTitle() {
        return text(R.string.Texts_FeeTitle);
    }

    public String cancelConfirmTitle() {
        return text(R.string.Texts_CancelConfirmTitle);
    }

    public String cancelConfirmMessage() {
        return text(R.string.Texts_CancelConfirmMessage);
    }

    public String cancelConfirmNote() {
        return text(R.string.Texts_CancelConfirmNote);
    }

    public String infoMessage() {
        return text(R.string.Texts_InfoMessage);
    }

    public String contactMessage() {
        return text(R.string.Texts_ContactMessage);
    }

    public String chatLabel() {
        return text(R.string.Texts_ChatLabel);
    }

    public String cancel() {
        return text(R.string.Texts_CancelText);
    }

    public String confirm() {
        return text(R.string.Texts_ConfirmText);
    }

    public String backDescription() {
        return text(R.string.Texts_BackText);
    }

    public String minutesSuffix() {
        return text(R.string.Texts_MinutesSuffix);
    }

    public String firstCarOptionTitle() {
        return text(R.string.Texts_FirstCarOptionTitle);
    }

    public String secondCarOptionTitle() {
        return text(R.string.Texts_SecondCarOptionTitle);
    }

    public String thirdCarOptionTitle() {
        return text(R.string.Texts_ThirdCarOptionTitle);
    }

    public String fourthCarOptionTitle() {
        return text(R.string.Texts_FourthCarOptionTitle);
    }

    public String fifthCarOptionTitle() {
        return text(R.string.Texts_FifthCarOptionTitle);
    }

    public String sixthCarOptionTitle() {
        return text(R.string.Texts_SixthCarOptionTitle);
    }

    public String seventhCarOptionTitle() {
        return text(R.string.Texts_SeventhCarOptionTitle);
    }

    public String eighthCarOptionTitle() {
        return text(R.string.Texts_EighthCarOptionTitle);
    }

    public String ninthCarOptionTitle() {
        return text(R.string.Texts_NinthCarOptionTitle);
    }

    public String tenthCarOptionTitle() {
        return text(R.string.Texts_TenthCarOptionTitle);
    }

    public String formatNote(String note) {
        return note;
    }
}
