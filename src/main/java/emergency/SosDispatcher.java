package emergency;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Dials an emergency number: opens the phone's dialer with it, from the application's context. */
public final class SosDispatcher {
    public final Context context;

    public SosDispatcher(Context context) {
        this.context = context;
    }

    public void call(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
