package screenmodel;

/** The texts the order summary sets from its view model (OrderPresenter.handleState): the high-demand notice's, the set-pickup button's (setPickupText) and the add-stop row's (addStopOnDestinationText). */
public interface HighDemandStrings {
    String formText();

    String setPickupText();

    String addStopOnDestinationText();

    String noteFieldText();
}
