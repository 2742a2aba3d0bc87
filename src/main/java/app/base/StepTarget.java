package app.base;

import app.events.UiEvent;
import app.navigation.TransitionType;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;

import content.StepContent;

import events.Event;

/**
 * Base of the presenters of one step of a flow: built over the app's services, it gives the
 * step's content, presenter and screen, the transition it opens with, and hands the events its
 * screen reports to handleEvent.
 */
public abstract class StepTarget extends BasePresenter {
    public final ServiceProvider services;
    /** Builds the parameters of the events and commands the step's screen exchanges. */
    public Object parameterFactory;
    /** The same services, under the name the steps read them by. */
    public final ServiceProvider serviceProvider;

    protected StepTarget(ServiceProvider services) {
        super(services);
        this.services = services;
        this.serviceProvider = services;
    }

    @Override
    public void initDependencies() {
        injectDependencies();
    }

    /** Looks up what the step needs; runs once, before its first start. */
    public void injectDependencies() {
    }

    @Override
    public void handleEvent(Event event) {
        if (event instanceof UiEvent) {
            handleEvent((UiEvent) event);
        }
    }

    public void handleEvent(UiEvent event) {
    }

    /** Writes what the user did on the step's screen to the debug log, when log asks for it. */
    public void trackEvent(boolean log, String method, Object... args) {
        logAction(log, method, args);
    }

    /** The step's content, for steps that show one. */
    public StepContent createContent() {
        return null;
    }

    /** The presenter that draws the step, for steps that have one. */
    public Object getPresenter() {
        return null;
    }

    /** The screen the step builds, for steps that build one. */
    public Object createScreen() {
        return null;
    }

    public TransitionType getTransition() {
        return transition;
    }

    public TransitionType getLayoutDirection() {
        return transition;
    }

    /** Runs when the step is gone for good; the step's subscriptions end with it. */
    public void onDestroy() {
        disposables.dispose();
    }
}
