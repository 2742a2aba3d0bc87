// Stand-in for the phone-number library's metadata parser (si.MetadataParser): reads the collection
// of entries that a metadata file holds.
package si;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collection;

public final class MetadataParser {
    public static Collection<?> parse(InputStream stream) {
        try (ObjectInputStream in = new ObjectInputStream(stream)) {
            return (Collection<?>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new IllegalStateException("Cannot parse metadata", e);
        }
    }
}
