package persist;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import json.JsonMap;

import org.json.JSONObject;

import storage.Storage;

/**
 * Keeps a string map in a storage entry as JSON text.
 */
public final class MapStore {

    private MapStore() {
    }

    /**
     * The map stored under the key, read by the parser (given a JSON helper and the text); empty
     * when nothing is stored or the text does not parse.
     */
    public static HashMap<String, String> load(Storage storage, String key, BiFunction parser) {
        String text = storage.getString(key);
        if (text == null) {
            return new HashMap<>();
        }
        HashMap<String, String> map = (HashMap<String, String>) parser.apply(new JsonMap(), text);
        return map != null ? map : new HashMap<>();
    }

    public static void save(Storage storage, String key, Map<String, String> map) {
        storage.putString(key, new JSONObject(map).toString());
    }
}
