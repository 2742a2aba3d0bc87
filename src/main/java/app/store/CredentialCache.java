package app.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The credentials a session keeps: the entries by key, and the requests still waiting for one.
 * Logging out clears both.
 */
public final class CredentialCache {
    public final List pending = new ArrayList();
    public final Map entries = new HashMap();
}
