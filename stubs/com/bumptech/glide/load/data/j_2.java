// Stand-in for Glide's asset fetchers (minified as load.data.j_2): kind 0 opens the asset as a stream,
// any other kind as a file descriptor.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import java.io.Closeable;
import java.io.IOException;

public final class j_2 extends d_2 {
    private final int kind;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }

    @Override
    protected Closeable open(AssetManager assetManager, String path) throws IOException {
        if (kind == 0) {
            return assetManager.open(path);
        }
        return assetManager.openFd(path).getParcelFileDescriptor();
    }

    @Override
    protected void close(Closeable data) throws IOException {
        data.close();
    }
}
