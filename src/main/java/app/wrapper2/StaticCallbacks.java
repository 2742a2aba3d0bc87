package app.wrapper2;

import android.util.Log;

/**
 * Callbacks that need no owner, chosen by kind. Kind 28: a payment card list's submission went
 * through; the answer is logged.
 */
public final class StaticCallbacks implements c70.f_2 {
    public final int kind;

    public StaticCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Log.d("StaticCallbacks", "Submitted: " + value);
    }
}
