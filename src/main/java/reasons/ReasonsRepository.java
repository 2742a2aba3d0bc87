package reasons;

import java.util.ArrayList;
import java.util.Arrays;

import app.api.CancellationReason;

/** The reasons a passenger can give for cancelling an order. */
public final class ReasonsRepository {
    /** Emits the list of reasons. */
    public z60.s_2 load() {
        return z60.s_2.f(new ArrayList<>(Arrays.asList(CancellationReason.values())));
    }
}
