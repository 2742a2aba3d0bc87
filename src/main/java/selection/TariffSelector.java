package selection;

import subjects.ValueSubject;

/** The tariffs that the passenger selected for the order; each new selection is published. */
public final class TariffSelector {
    public final ValueSubject selected = ValueSubject.create();

    public void select(Object tariffs) {
        selected.onNext(tariffs);
    }
}
