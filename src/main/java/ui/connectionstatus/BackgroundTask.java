package ui.connectionstatus;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * The connection status presenter's store task: opens the app's page in the app store, where the
 * app is updated (kind 0, a callable whose result says whether the page opened) or downloaded
 * (kind 1, run as an action).
 */
public final class BackgroundTask implements Runnable, Callable<Object> {
    public final ConnectionStatusPresenter presenter;
    public final int kind;

    public BackgroundTask(ConnectionStatusPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        openStore();
    }

    @Override
    public Object call() {
        return openStore();
    }

    private Boolean openStore() {
        Context context = this.presenter.services.context;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return Boolean.TRUE;
        } catch (ActivityNotFoundException e) {
            return Boolean.FALSE;
        }
    }
}
