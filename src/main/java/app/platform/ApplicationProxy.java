package app.platform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The application as the screens reach it: its package, and its page in the app store. */
public final class ApplicationProxy {
    public final Context context;

    public ApplicationProxy(Context context) {
        this.context = context.getApplicationContext();
    }

    public String packageName() {
        return context.getPackageName();
    }

    /** Opens the app's page in the store, where an update is installed. */
    public void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
