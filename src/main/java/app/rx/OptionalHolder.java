/*
 * A single-constant enum whose static block runs once, when the class initializes.
 */
package app.rx;

import java.util.Optional;

public enum OptionalHolder {
    INSTANCE;

    static {
        Optional.of(INSTANCE);
    }
}
