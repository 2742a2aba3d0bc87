package app.filter2;

import app.order.ui.MenuCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main menu's stream ends, by kind: 2 gathers the nine combined sources into the menu state
 * (a list, in the sources' order); 0 hands a menu state to the screen as SET_MENU_ITEMS; 1 takes
 * the second chain's pair (whether the wallet store has wallets, whether the wallets' values are
 * there): the wallet's onboarding is pending once both are, as the wallet row reads it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MenuConsumer implements c70.f_2, c70.i_2 {
    public final MainMenuPresenter presenter;
    public final int kind;

    public MenuConsumer(MainMenuPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object values) {
        // kind 2
        List state = new ArrayList();
        state.addAll(Arrays.asList((Object[]) values));
        return state;
    }

    @Override
    public void accept(Object state) {
        if (kind == 1) {
            kotlin.Pair wallets = (kotlin.Pair) state;
            presenter.onboardingPending = Boolean.TRUE.equals(wallets.getFirst()) && Boolean.TRUE.equals(wallets.getSecond());
            return;
        }
        // kind 0
        presenter.send(MenuCommand.SET_MENU_ITEMS, state);
    }
}
