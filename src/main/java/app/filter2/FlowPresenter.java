/*
 * Presenter that runs one of three screens picked by variant: 0 pairs a settings view and
 * repository with user actions, 1 sets up a referral page from app info, and 2 lets the user pick
 * car options and save them to an options store. Every lifecycle method switches on variant, so a
 * variant's constructor, inject, onAttach, onEvent and transition choice must stay in step. For
 * variants 0 and 1, inject fills payload and state, so it has to run before onAttach and onEvent
 * cast them; variant 2 gets both from its constructor. onAttach subscribes the screen to its data
 * source, and onEvent turns view actions into closes, user actions or list changes.
 */
package app.filter2;

import app.order.ui.ReferralAction;
import app.events.SettingsAction;

import app.settings.SettingsEvent;

import app.order.ui.SelectableItem;
import app.order.ui.OptionsCommand;
import app.order.ui.ServiceViewEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import loaders.SyncLoader;

import analytics.AppInfo;
import app.api.CarOption;

public final class FlowPresenter extends app.presenter.BasePresenter {
    /**
     * Fixed at construction: 0 and 1 come from the first constructor and 2 from the options
     * constructor, and any value other than 0 or 1 takes the default branches everywhere.
     */
    public final int variant;
    /**
     * Data source per variant: a DataRepository for 0 and 1 (set in inject) and the OptionsStore
     * for 2 (set in the constructor); onAttach and onEvent cast it without checks.
     */
    public Object payload;
    /**
     * Per variant: the UserActions for 0, what component.appInfo() returns for 1 (read back as an
     * AppInfoProvider in onAttach), and for 2 the ArrayList of SelectableItem that onEvent edits
     * in place and re-renders.
     */
    public Object state;

    /**
     * Used for variants 0 and 1, whose payload and state stay null until inject runs.
     */
    public FlowPresenter(screens.ScreenContext provider, int variant) {
        super(provider);
        this.variant = variant;
    }

    /**
     * Always variant 2. It creates one SelectableItem per CarOption, in enum order.
     */
    public FlowPresenter(screens.ScreenContext provider, options.OptionsStore payload) {
        super(provider);
        this.variant = 2;
        this.payload = payload;
        final CarOption[] values = CarOption.values();
        // Sized to the number of CarOption values; later events only change flags on these same
        // items and never add or remove any.
        this.state = new ArrayList<>(values.length);
        for (CarOption option : values) {
            ((ArrayList) this.state).add(new SelectableItem(option));
        }
    }

    @Override
    public final void onAttach() {
        final int variant = this.variant;
        final a70.b_2 disposables = this.disposables;
        switch (variant) {
            case 0: {
                super.onAttach();
                // The subscription is also added to disposables, so the presenter's disposables
                // hold it alongside the others.
                final z60.l updates = ((repository.DataRepository) this.payload).observe();
                final h70.i_2 subscription = new h70.i_2(new streams.ScreenCallbacks(this, 18), e70.e_2.e);
                updates.d(subscription);
                disposables.d(subscription);
                return;
            }
            case 1: {
                super.onAttach();
                // The app's name and link are sent to the view before the data subscription
                // starts, both read from the current config of the AppInfoProvider that inject
                // stored in state.
                final String appName = ((AppInfo) ((common.CurrentAppConfig) ((appinfo.AppInfoProvider) this.state).config).current.info).appName;
                this.send(ReferralAction.SET_APP_NAME, appName);
                final String appLink = ((AppInfo) ((common.CurrentAppConfig) ((appinfo.AppInfoProvider) this.state).config).current.info).appLink;
                this.send(ReferralAction.SET_APP_LINK, appLink);
                final app.services.ServiceProvider provider = ((repository.DataRepository) this.payload).store.provider;
                final z60.l updates = ((y70.h_2) provider.changes).C(((HashMap) provider.entries).values());
                final h70.i_2 subscription = new h70.i_2(new streams.ScreenCallbacks(this, 25), e70.e_2.e);
                updates.d(subscription);
                disposables.d(subscription);
                return;
            }
            default: {
                super.onAttach();
                final options.OptionsStore store = (options.OptionsStore) this.payload;
                final y70.b_2 storeUpdates = store.updates;
                // The store's current list is loaded synchronously at attach time and, together
                // with store.updates, builds the stream the subscription below listens to.
                final List list = (List) SyncLoader.load(store);
                final z60.l updates = z60.l.h(z60.l.v(list), storeUpdates);
                final h70.i_2 subscription = new h70.i_2(new streams.ScreenCallbacks(this, 28), e70.e_2.e);
                updates.d(subscription);
                disposables.d(subscription);
                return;
            }
        }
    }

    /** The coupons (0), referrals (1) and taxi options (2) variants take their views (and data) from the screens' graph, before their first start. */
    @Override
    public void injectDependencies() {
        inject(((app.services.ServiceProvider) this.serviceProvider).injector.appModule.appComponent.screenComponent());
    }

    /**
     * Sets stateHolder for every variant, and payload and state only for 0 and 1; variant 2 leaves
     * both as its constructor set them, so the options store and item list survive this call.
     */
    public final void inject(di.ScreenComponent component) {
        switch (this.variant) {
            case 0: {
                this.stateHolder = component.settingsView();
                this.payload = component.settingsRepository();
                final user.UserActions userActions = component.userModule.userActions();
                u9.i_2.g(userActions);
                this.state = userActions;
                return;
            }
            case 1: {
                // The referral page's view model: its list of referrals, their share texts.
                final app.referral.ReferralFlow aboutView = new app.referral.ReferralFlow(component.appModule.appComponent.rootComponent(), 0);
                final texts.AppStrings strings = new texts.AppStrings();
                final app.referral.ReferralPageState binding = (app.referral.ReferralPageState) aboutView.model;
                binding.navigationButton.setIcon(aboutView.icons.get("ARROW_LEFT"));
                binding.pageState.setValue(strings.localized().aboutTitle());
                binding.descriptionLabel.setText(strings.aboutText());
                this.stateHolder = aboutView;
                // Variant 1's repository is built fresh around the app info store, while its state
                // is the component's appInfo, from which onAttach reads the name and link.
                this.payload = new repository.DataRepository((appstore.AppInfoStore) component.appInfoStore.get());
                this.state = component.appInfo();
                return;
            }
            default: {
                final app.list2.ViewContext viewContext = this;
                u9.i_2.g(viewContext);
                // The taxi options screen's view model: its exit, deselect-all and done buttons and
                // the options' list, each sending its SelectionModeCommand.
                final app.flow.ScreenPresenter view = new app.flow.ScreenPresenter(viewContext, 1);
                this.stateHolder = view;
                return;
            }
        }
    }

    @Override
    public final void onEvent(events.Event event) {
        switch (this.variant) {
            case 0: {
                // Variant 0: action ordinal 0 closes the screen, 1 runs the logged user action
                // with its error handler and keeps the result's disposable, and any other ordinal
                // is ignored.
                final int ordinal = ((events.SettingsScreenEvent) event).action.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        final user.UserActions userActions = (user.UserActions) this.state;
                        this.disposables.d(new a70.c_2[]{userActions.runLogged(this, new user.UserActionTasks(userActions, 14), new user.UserActionErrorHandlers(userActions, 6)).k()});
                    }
                } else {
                    this.close();
                }
                return;
            }
            case 1:
                if (((app.events.SimpleExitEvent) event).type == app.events.SimpleExitAction.EXIT) {
                    this.close();
                }
                return;
            default: {
                final ArrayList list = (ArrayList) this.state;
                final app.core.PayloadEvent optionsEvent = (actions.SelectionModeCommand) event;
                // Variant 2 ordinals: 0 closes, 1 clears every selection and re-renders, 2 saves
                // the selected options and closes, 3 toggles one option and re-renders; any other
                // does nothing.
                final int ordinal = ((app.events.SelectionModeAction) optionsEvent.action).ordinal();
                if (ordinal != 0) {
                    final OptionsCommand showOptions = OptionsCommand.SHOW_OPTIONS;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                final CarOption option = (CarOption) optionsEvent.payload;
                                // Compares by identity, which is exact for enum constants; if no
                                // item matches the payload, the list is re-rendered unchanged.
                                // Example: an item with selected false becomes true, and a second
                                // tap on it makes it false again.
                                for (SelectableItem optionItem : (ArrayList<SelectableItem>) list) {
                                    if (optionItem.item == option) {
                                        optionItem.selected ^= true;
                                    }
                                }
                                this.render(new ServiceViewEvent(showOptions, list));
                            }
                        } else {
                            // Only selected items are saved, in the list's enum order; with
                            // nothing selected an empty list is saved before closing.
                            final ArrayList collection = new ArrayList<>();
                            for (SelectableItem optionItem : (ArrayList<SelectableItem>) list) {
                                if (optionItem.selected) {
                                    collection.add(optionItem.item);
                                }
                            }
                            ((options.OptionsStore) this.payload).save(collection);
                            this.close();
                        }
                    } else {
                        // Clears the flags on the same item objects, so the render below and later
                        // toggles see the cleared state.
                        final Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            ((SelectableItem) iterator.next()).selected = false;
                        }
                        this.render(new ServiceViewEvent(showOptions, list));
                    }
                } else {
                    this.close();
                }
                return;
            }
        }
    }

    @Override
    public app.navigation.TransitionType getTransitionType() {
        switch (this.variant) {
            // Only the options screen fades in; variants 0 and 1 keep the base presenter's
            // transition.
            case 2:
                return app.navigation.TransitionType.FADE;
            default:
                return super.getTransitionType();
        }
    }
}
