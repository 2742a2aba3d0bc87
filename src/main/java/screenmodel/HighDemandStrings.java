package screenmodel;

/** The texts the order summary sets from its view model (OrderPresenter.handleState): the high-demand notice's, the set-pickup button's (noteText) and the add-stop row's (addStopOnDestinationText). */
public interface HighDemandStrings {
    String formText();

    String noteText();

    String addStopOnDestinationText();

    String noteFieldText();
}
