package ao;

import logging.Logger2;

/**
 * Makes the logger of a class.
 */
public final class Loggers {

    private Loggers() {
    }

    public static Logger2 forClass(Class<?> type) {
        return Logger2.forClass(type);
    }

    /** Makes the class's logger when the class is loaded; the result may be ignored. */
    public static Logger2 register(Class<?> type) {
        return forClass(type);
    }
}
