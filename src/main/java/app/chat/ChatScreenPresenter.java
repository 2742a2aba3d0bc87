package app.chat;

import app.context2.StepServices;
import app.presentation.BaseScreenPresenter;

/** The presenter of the chat screen: its texts come from the services, as its title does. */
public final class ChatScreenPresenter extends BaseScreenPresenter {
    public ChatScreenPresenter(StepServices services) {
        super(services);
    }
}
