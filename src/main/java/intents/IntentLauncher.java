package intents;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Starts activities for intents that another app may or may not handle.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /**
     * Starts the activity; when no installed app handles the intent, the user is told so with the
     * given message instead.
     */
    public static void startActivitySafely(Context context, Intent intent, int errorMessageRes) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, errorMessageRes, Toast.LENGTH_SHORT).show();
        }
    }
}
