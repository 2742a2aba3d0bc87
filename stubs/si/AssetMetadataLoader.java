// Stand-in for the phone-number library's asset loader (si.AssetMetadataLoader): opens a metadata
// file from the app's assets.
package si;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetMetadataLoader implements pi.PhoneMetadataLoader {
    public final AssetManager assets;

    public AssetMetadataLoader(AssetManager assets) {
        this.assets = assets;
    }

    public InputStream open(String fileName) {
        try {
            return assets.open(fileName);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot open " + fileName, e);
        }
    }
}
