package app.factory;

import address.AddressHistory;

import uploads.UploadHandler;

/**
 * The app's uploads: the upload requests that the app component gives and the network client that
 * sends them. The order screen reads it as the address history that its picked addresses go to,
 * the pickup screen as the upload handler.
 */
public final class UploadRequests implements AddressHistory, UploadHandler {
    public final Object requests;
    public final Object client;

    public UploadRequests(Object requests, Object client) {
        this.requests = requests;
        this.client = client;
    }
}
