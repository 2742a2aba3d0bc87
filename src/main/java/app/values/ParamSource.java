package app.values;

import java.util.Map;

/**
 * A source of named string parameters.
 */
public interface ParamSource {
    String get(String key);

    Map getAll();
}
