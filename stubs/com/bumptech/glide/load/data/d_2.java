// Stand-in for Glide's asset fetcher base (minified as load.data.d_2): opens an asset once, hands it to
// the callback and closes it in cleanup.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.IOException;

public abstract class d_2 implements DataFetcher<Closeable> {
    public final String assetPath;
    public final AssetManager assetManager;
    private Closeable data;

    protected d_2(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    protected abstract Closeable open(AssetManager assetManager, String path) throws IOException;

    protected abstract void close(Closeable data) throws IOException;

    public void loadData(DataCallback<? super Closeable> callback) {
        try {
            data = open(assetManager, assetPath);
        } catch (IOException e) {
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    /** An asset is local data. */
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            close(data);
        } catch (IOException ignored) {
        }
    }
}
