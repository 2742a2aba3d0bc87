// Stand-in for libphonenumber's MetadataLoader (pi.MetadataLoader): opens the metadata file of a
// given name.
package pi;

import java.io.InputStream;

public interface MetadataLoader {
    InputStream open(String fileName);
}
