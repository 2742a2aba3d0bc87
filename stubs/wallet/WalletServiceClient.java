// Stand-in for Google Pay's client: the connected service and the extras sent with each call.
package wallet;

import android.os.Bundle;

public abstract class WalletServiceClient {
    /** The connected service proxy. */
    public abstract Object getService();

    public Bundle getServiceExtras() {
        return new Bundle();
    }
}
