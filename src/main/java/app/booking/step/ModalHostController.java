package app.booking.step;

import app.controllers.ChildController;
import app.filter2.MainPresenter;

/**
 * A booking step whose screen slides in as a modal: with closeAsCross its close button is a cross
 * and the screen leaves to the bottom.
 */
public abstract class ModalHostController extends ChildHostController {
    public boolean closeAsCross;

    public ModalHostController(ChildController controller, MainPresenter mainPresenter) {
        super(controller, mainPresenter);
    }
}
