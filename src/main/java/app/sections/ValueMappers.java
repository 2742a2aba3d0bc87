package app.sections;

import java.util.Optional;

/**
 * The wallet screen's mappings of the selected wallet (an Optional id), by kind: 14 tells whether a
 * wallet is selected, 19 gives the selected id, or nothing when none is.
 */
public final class ValueMappers implements c70.i_2 {
    public final int kind;

    public ValueMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object value) {
        Optional selected = (Optional) value;
        switch (kind) {
            case 14:
                return selected.isPresent();
            default:
                // kind 19
                return z60.g_2.m(selected.orElse(null));
        }
    }
}
