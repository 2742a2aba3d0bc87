// Stand-in for Google Pay's WalletClientImpl (minified as uc.j_2): x gives the extras every wallet
// call carries (the environment and theme the client was made with).
package uc;

import android.os.Bundle;

public class j_2 extends tb.e_2 {
    public final int environment;
    public final int theme;

    public j_2(int environment, int theme) {
        this.environment = environment;
        this.theme = theme;
    }

    public Bundle x() {
        Bundle extras = new Bundle();
        extras.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", environment);
        extras.putInt("com.google.android.gms.wallet.EXTRA_THEME", theme);
        return extras;
    }
}
