/*
 * Holds the launchers, routers and flows that screens use to open other screens, in public fields
 * assigned from outside. Each accessor only returns its field as it currently stands, so a call
 * made before the field is assigned gives null. Nothing here checks, copies or builds any of these
 * objects, so repeated calls give the same instance.
 */
package app.wiring;

import app.prompts.PromptController;
import app.ui.factory.CardFlowLauncher;
import app.ui.factory.DialogLauncher;
import app.ui.factory.WalletInteractor;
import app.walletflow.WalletFlow;
import preferences.ScreenSettings;
import routing.ScreenRouter;

/**
 * The flows and launchers the screens open other screens with, as AppModule holds them for the
 * presenters (its settingsHolder): each is set once where the module is wired and read back here.
 */
public final class ScreenFlows {
    /**
     * These settings come back through get(), the one accessor not named after its field.
     */
    public ScreenSettings settings;
    public PromptController promptController;
    public CardFlowLauncher cardFlowLauncher;
    public DialogLauncher dialogLauncher;
    public promotions.PromotionsSource dataSource;
    public WalletInteractor walletInteractor;
    public WalletFlow walletFlow;
    public ScreenRouter screenRouter;
    public ordering.OrderCreator orderCreator;
    public app.ui.factory.OrderScreenRouter repository;
    public app.ui.factory.MenuNavigator menuNavigator;
    public orderflow.OrderNavigator orderNavigator;
    public app.ui.factory.ViewBuilder viewBuilder;
    public app.ui.factory.OrderFlows orderFlows;

    /** The screen settings. */
    public ScreenSettings get() {
        return settings;
    }

    public PromptController promptController() {
        return promptController;
    }

    public CardFlowLauncher cardFlowLauncher() {
        return cardFlowLauncher;
    }

    public DialogLauncher dialogLauncher() {
        return dialogLauncher;
    }

    /**
     * Despite the create prefix, no source is built here: every call returns the stored field. The
     * same holds for provideOrderCreator and createRepository.
     */
    public promotions.PromotionsSource createDataSource() {
        return dataSource;
    }

    public WalletInteractor walletInteractor() {
        return walletInteractor;
    }

    public WalletFlow walletFlow() {
        return walletFlow;
    }

    public ScreenRouter screenRouter() {
        return screenRouter;
    }

    public ordering.OrderCreator provideOrderCreator() {
        return orderCreator;
    }

    /**
     * Returns the order screen router kept in the repository field.
     */
    public app.ui.factory.OrderScreenRouter createRepository() {
        return repository;
    }

    public app.ui.factory.MenuNavigator menuNavigator() {
        return menuNavigator;
    }

    public orderflow.OrderNavigator provideOrderNavigator() {
        return orderNavigator;
    }

    public app.ui.factory.ViewBuilder viewBuilder() {
        return viewBuilder;
    }

    public app.ui.factory.OrderFlows orderFlows() {
        return orderFlows;
    }
}
