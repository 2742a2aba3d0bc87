package app.filter2;

import app.order.ui.BenefitType;
import app.order.ui.OnboardingCommand;
import app.order.ui.QueueInfo;

import java.util.LinkedList;

import app.services.ServiceProvider;

import app.wiring.AppModule;

import nk.Environment;

import app.di.AppComponent;

import checkout.BaseOrderPresenter;

/**
 * One class serves two screens. Mode 0 uses the back-title toolbar state, and every other mode
 * uses the boot screen state.
 */
public final class ModePresenter extends BaseOrderPresenter {

    public ModePresenter(ServiceProvider serviceProvider, int i) {
        super(serviceProvider);
        this.mode = i;
        // Only mode 1 replaces the event factory, pairing OnboardingCommand with values into
        // OnboardingEvent.
        if (i == 1) {
            this.itemFactory = new app.presenter2.PairFactory(9);
        }
    }

    @Override
    public void onAttach() {
        switch (this.mode) {
            case 1:
                super.onAttach();
                showState();
                // The onboarding info is sent after the base attach and lists only SAFETY.
                LinkedList linkedList = new LinkedList();
                linkedList.add(BenefitType.SAFETY);
                QueueInfo queueInfo = new QueueInfo(linkedList);
                send(OnboardingCommand.SET_ONBOARDING_INFO, queueInfo);
                return;
            default:
                super.onAttach();
                showState();
                return;
        }
    }

    /** The screen's state (the about page's, the onboarding's) is bound to the activity that the presenter is attached to. */
    @Override
    public void attach(Object activity) {
        super.attach(activity);
        showState();
    }

    /** The state that showState has subscribed to (once: later binds only rebind its views). */
    private Object shownState;

    /**
     * Once both the onboarding state and the activity are there: the state is bound to the activity
     * and its exit reaches onEvent (the presenter's commands reach it paired into events by itemFactory).
     */
    private void showState() {
        if (this.stateHolder instanceof app.flow.ToolbarState && this.activity != null) {
            // The about page: its toolbar and header show on the activity, and the toolbar's back
            // button is its exit.
            app.session2.SessionState toolbarModel = (app.session2.SessionState) ((app.flow.ToolbarState) this.stateHolder).model;
            toolbarModel.bind(this.activity);
            if (shownState != toolbarModel) {
                shownState = toolbarModel;
                this.disposables.add(((app.list2.BaseViewBinder) toolbarModel.toolbar).g().subscribe(click -> onEvent(new app.events.BackEvent(app.events.BackExitAction.EXIT))));
            }
            return;
        }
        if (!(this.stateHolder instanceof wy.BootScreenState) || this.activity == null) {
            return;
        }
        wy.BootScreenState screenState = (wy.BootScreenState) this.stateHolder;
        screenState.bind(this.activity);
        if (shownState == screenState) {
            return;
        }
        shownState = screenState;
        this.disposables.add(screenState.events.subscribe(event -> onEvent((events.Event) event)));
    }

    @Override
    public final void createState(AppModule appModule) {
        // Mode 1 and any other non-zero mode share the boot screen state.
        switch (this.mode) {
            case 0:
                Environment environment = appModule.appComponent.environment();
                u9.i_2.g(environment);
                app.flow.ToolbarState toolbarState = new app.flow.ToolbarState(environment, 3);
                app.session2.SessionState state = (app.session2.SessionState) toolbarState.model;
                state.toolbar.setValue(toolbarState.icons.get("ARROW_LEFT"));
                state.toolbar.setTitle(toolbarState.session.texts().backTitle());
                state.header.setValue(toolbarState.settings().title());
                this.stateHolder = toolbarState;
                return;
            default:
                AppComponent appComponent = appModule.appComponent;
                Environment bootEnvironment = appComponent.environment();
                u9.i_2.g(bootEnvironment);
                tracking.Tracker tracker = appComponent.tracker();
                u9.i_2.g(tracker);
                this.stateHolder = new wy.BootScreenState(bootEnvironment, tracker);
                return;
        }
    }

    @Override
    public final void onEvent(events.Event event) {
        switch (this.mode) {
            case 0:
                // The cast ties each mode to one event type: mode 0 expects BackEvent and the
                // others ExitEvent. A mismatch throws ClassCastException.
                if (((app.events.BackEvent) event).action == app.events.BackExitAction.EXIT) {
                    finish();
                }
                return;
            default:
                if (((app.screens.ExitEvent) event).action == app.events.PlainExitAction.EXIT) {
                    finish();
                }
                return;
        }
    }

    public final int mode;
}
