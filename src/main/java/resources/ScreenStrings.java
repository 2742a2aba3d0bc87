package resources;

/**
 * The texts of the order and route screens, in the user's language (the order form's high-demand
 * notice among them).
 */
public interface ScreenStrings extends screenmodel.HighDemandStrings {
    String addStop();
    String asSoonAsPossible();
    String choosePayment();
    String destinationAddressTitle();
    String highDemandMessage();
    String highDemandTitle();
    String noServiceMessage();
    String noServiceTitle();
    String orderErrorMessage();
    String orderWarningMessage();
    String orderWarningTitle();
    String paymentErrorMessage();
    String paymentErrorTitle();
    String paymentUnavailableMessage(String methodName);
    String pickupAddressTitle();
    String pickupWarningMessage();
    String pickupWarningTitle();
    String screenTitle();
    String searchErrorMessage();
    String selectDestinationTitle();
    String selectPickupTitle();
    String selectPlaceTitle();
    String selectStopTitle();
    String stopAddressTitle();
    String stopsAlertMessage();
    String stopsAlertTitle();
    String stopsLimitMessage();
    String thirdPartyMessage();
    String thirdPartyTitle();
    String timeErrorAction();
    String timeErrorMessage();
    String timeErrorTitle();
    String savedPlacesTitle();
    String savedPlacesSubtitle();

    /** The text of a back button. */
    String backText();
}
