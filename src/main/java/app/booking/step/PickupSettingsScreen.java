package app.booking.step;

import accounts.AccountRepository;
import app.list2.BinderProvider;
import app.settings3.SettingsPresenter;
import app.theme.ThemeColors;
import mvi.ViewStateStore;
import palette.ThemeIconColors;

/**
 * The pickup step's screen state: the store its view state is kept in, the theme and colours its
 * icons are tinted with, the icons by name, the presenter of its option rows, and the accounts.
 * It is the host its presenter's binders are built for.
 */
public final class PickupSettingsScreen implements BinderProvider {
    /** The theme of the screen: the palette its icons are tinted with. */
    public static final class IconTheme {
        public ThemeIconColors palette;

        public ThemeIconColors palette() {
            return palette;
        }
    }

    public final ViewStateStore store;
    public final int kind;
    public final IconTheme theme = new IconTheme();
    public ThemeColors themeColors;
    public final Object presenter;
    /** The screen's icons by name: the app's. */
    public final app.icons.IconProvider icons;
    public AccountRepository accounts;

    public PickupSettingsScreen(ViewStateStore store, int kind) {
        this.store = store;
        this.kind = kind;
        // The theme and the icons are the app's, as the store hands them out.
        this.themeColors = store.colors();
        this.theme.palette = themeColors;
        this.icons = store.icons();
        this.presenter = new SettingsPresenter(this);
    }

    public ThemeColors colors() {
        return themeColors;
    }
}
