package app.filter2;

import app.order.ui.MenuCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main menu's stream ends, by kind: 2 gathers the nine combined sources into the menu state
 * (a list, in the sources' order); 0 and 1 hand a menu state to the screen as SET_MENU_ITEMS.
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
        // kinds 0 and 1
        presenter.send(MenuCommand.SET_MENU_ITEMS, state);
    }
}
