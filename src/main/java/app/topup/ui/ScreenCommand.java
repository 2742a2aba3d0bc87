package app.topup.ui;

/** What the main menu screen is told to do, in the order its presenter handles them. */
public enum ScreenCommand {
    OPEN_SETTINGS,
    BACK,
    SET_HAS_WALLET,
    SET_HAS_PROMO,
    SHOW_OPTIONS,
    SET_ITEMS
}
