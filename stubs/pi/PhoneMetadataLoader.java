// Stand-in for libphonenumber's MetadataLoader: opens the metadata file of a
// given name.
package pi;

import java.io.InputStream;

public interface PhoneMetadataLoader {
    InputStream open(String fileName);
}
