package app.filter2;

import java.util.Optional;
import kotlin.Pair;

/**
 * The main menu's stream functions, by kind: 4 and 5 pair the wallet key with the banner state;
 * 6 tells whether the profile has a value.
 */
@SuppressWarnings("rawtypes")
public final class MenuFunctions implements c70.c_2, c70.i_2 {
    public final int kind;

    public MenuFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object wallet, Object banner) {
        // kinds 4 and 5
        return new Pair<>(wallet, banner);
    }

    @Override
    public Object apply_2(Object profile) {
        // kind 6
        if (profile instanceof Optional) {
            return ((Optional) profile).isPresent();
        }
        return profile != null;
    }
}
