package app.customer.ui3;

import app.clock.AppClock;
import app.modules.ScreenAction;
import app.queue.MessageQueue;
import app.state.ControllerScreenState;
import app.util4.SettingsRepository;
import events.EventLogger;
import z60.Scheduler;

/**
 * Controller of the identity screen: its view (made here, over a new screen state), the titles,
 * icons and scheduler that it is given; the action, logger and settings are set by the graph
 * after construction.
 */
public final class IdentityController {
    public final MessageQueue titles;
    public final AppClock icons;
    public final Scheduler scheduler;
    public final Object view;
    public ScreenAction action;
    public EventLogger logger;
    public SettingsRepository settings;

    public IdentityController(MessageQueue titles, AppClock icons, Scheduler scheduler) {
        this.titles = titles;
        this.icons = icons;
        this.scheduler = scheduler;
        this.view = new IdentityView(new ControllerScreenState());
    }
}
