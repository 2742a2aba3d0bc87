package app.remoteconfig.listeners;

import android.content.Context;

import analytics.AppInfo;
import logging.Logger;
import network.NetworkService;
import storage.Storage;

/**
 * What the remote config sources tell as they load: a source that fails to read its values is
 * logged with the app's info. Built with the network service, context and storage they work in.
 */
public class ConfigSourceListener {
    public final NetworkService networkService;
    public final Context context;
    public final AppInfo appInfo;
    public final Storage storage;
    public final Logger logger = Logger.forClass(ConfigSourceListener.class);

    public ConfigSourceListener(NetworkService networkService, Context context, AppInfo appInfo, Storage storage) {
        this.networkService = networkService;
        this.context = context;
        this.appInfo = appInfo;
        this.storage = storage;
    }

    /** A source could not read its values. */
    public void onError(Throwable error) {
        logger.error(error);
    }
}
