package app.presenter;

import app.controllers.ChildController;

import events.Event;

import logging.Logger2;

/**
 * Base of the screens' presenters: a controller that sets up its dependencies on first attach,
 * starts on each attach, handles the events its screen reports and tells the screen what to show.
 */
public abstract class BasePresenter extends ChildController {
    public final Logger2 logger = Logger2.forClass(getClass());
    /** Where the presenter's unhandled stream errors are reported: its logger. */
    public final app.reporting.ErrorReporter errorReporter = new app.reporting.ErrorReporter(logger, 0);
    /** The view state that the presenter drives; set when its screen binds it. */
    public Object view;
    private boolean initialized;

    protected BasePresenter(Object serviceProvider) {
        super(serviceProvider);
    }

    @Override
    public void onAttach() {
        if (!initialized) {
            initialized = true;
            initDependencies();
        }
        super.onAttach();
        onStart();
    }

    /** Looks up what the presenter needs; runs once, before the first start. */
    public void initDependencies() {
    }

    /** Runs each time the screen is attached. */
    public void onStart() {
    }

    /** An event the screen reports; handleEvent handles it. */
    @Override
    public void onEvent(Event event) {
        handleEvent(event);
    }

    public void handleEvent(Event event) {
    }

    /** Sends the screen a command with its value: the same as sendCommand. */
    public void sendValue(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sends the screen a command that carries no value. */
    public void sendCommand(Enum<?> command) {
        signal(command);
    }

    /** Writes a user action to the debug log as "Presenter.method(args)", when asked to. */
    public void logAction(boolean log, String method, Object[] args) {
        if (log) {
            android.util.Log.d(getClass().getSimpleName(), formatCall(getClass().getSimpleName(), method, args));
        }
    }

    public void updateView(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sends the screen the presenter's view state again, so it shows what changed since. */
    public void updateView() {
        render(view);
    }

    /** Sends the screen a command that carries no value: the same as dispatch. */
    public void dispatchAction(Enum<?> command) {
        dispatch(command);
    }

    /** Sends the screen a command that carries no value. */
    public void dispatch(Enum<?> command) {
        signal(command);
    }

    public void sendAction(Enum<?> command) {
        signal(command);
    }

    /** Sends the screen a command with its value. */
    public void sendAction(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sends the screen a command that carries no value. */
    public void postCommand(Enum<?> command) {
        signal(command);
    }

    public void postCommand(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void dispatchWith(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sets one of the screen's flags (progress shown, action enabled): sends it with its value. */
    public void setFlag(Enum<?> flag, Object value) {
        sendCommand(flag, value);
    }

    /** Raises one of the screen's flags: sends it without a value. */
    public void setFlag(Enum<?> flag) {
        signal(flag);
    }

    /** Sets one of the screen's properties: sends the command with its value. */
    public void setProperty(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void sendViewCommand(Enum<?> command) {
        signal(command);
    }

    /** Shows a whole view state on the screen. */
    public void render(Object state) {
        postEvent(state);
    }

    public void close() {
        finish();
    }
}
