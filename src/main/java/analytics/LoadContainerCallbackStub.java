/*
 * Receives container-loaded callbacks as Binder transactions and forwards them to the container
 * loader. handleTransact decodes transaction code 1 and passes the values to onContainerLoaded,
 * which posts the work onto the loader's executor.
 */
package analytics;

import parcels.ParcelHelper;

import android.os.Parcel;

/**
 * A stub for calling back to the container loader.
 */
public final class LoadContainerCallbackStub extends ServiceStub implements LoadContainerCallback {
    public final ContainerLoader manager;

    public LoadContainerCallbackStub(ContainerLoader manager) {
        super("com.google.android.gms.tagmanager.internal.ITagManagerLoadContainerCallback");
        this.manager = manager;
    }

    @Override
    public final boolean handleTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
                // Wire order is an int flag, where any non-zero value means preview, then the
                // container id string; reads must follow that order.
                boolean isPreview = data.readInt() != 0;
                String containerId = data.readString();
                ParcelHelper.checkFullyRead(data);
                onContainerLoaded(containerId, isPreview);
                return true;
            default:
                // Unknown transaction codes return false, signalling the transaction was not
                // handled here.
                return false;
        }
    }

    @Override
    public final void onContainerLoaded(String containerId, boolean isPreview) {
        // Handled on the loader's executor.
        manager.executor.execute(new androidx.lifecycle.i1_2(this, isPreview, containerId));
    }

}
