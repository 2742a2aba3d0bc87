package lookup;

import app.dispatch12.NullImageData;

/** Finds image data by its name. */
public interface NamedSource {
    NullImageData lookup(String name);
}
