package app.account;

import app.log.ErrorLogger;

import java.util.Map;

/**
 * What is stored for one user: values by key (a key starts with the user's id), and the logger
 * its read failures go to.
 */
public final class UserStorage {
    public final Object userId;
    public final ErrorLogger logger;
    private final Map<String, Object> values;

    public UserStorage(Object userId, ErrorLogger logger, Map<String, Object> values) {
        this.userId = userId;
        this.logger = logger;
        this.values = values;
    }

    /** The value stored under key; null when there is none. */
    public Object read(String key) {
        return values.get(key);
    }
}
