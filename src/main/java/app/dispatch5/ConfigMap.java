/*
 * Wraps a string-keyed HashMap whose contents and role depend on kind. The String constructor
 * (kind 4) builds a parameter map that get, put and getAll read and that toString renders. Kind 2
 * fills the map with every HttpMethod under its key, and apply turns a config object into a
 * WebRequest. Kind 6 fills the map with every CipherStrategy under its key for
 * buildCipherSettings, which apply runs for every kind other than 2. The map constructor (kind 3)
 * adopts the caller's map as it is.
 */
package app.dispatch5;

import app.cipher.CipherStrategy;
import app.common.Values;
import app.converters.ConfigTextConverter;
import bytes.ByteUtils;
import app.headers.Header;
import app.headers.HeaderSupport;
import app.http.HttpMethod;
import app.http.WebRequest;
import app.config.ConfigArray;
import app.config.ConfigObject;
import functions.Mapper;
import app.parsing.ParseUtils;
import app.security.CipherSettings;
import app.values.ParamSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigMap implements ParamSource, Mapper {

    /**
     * Not final. From the kind-3 constructor it is the caller's own map, so changes are shared
     * both ways; kind 1 leaves it null.
     */
    public HashMap params;

    public ConfigMap(String action) {
        this.kind = 4;
        this.params = new HashMap();
        // The action shows up as "pa" in toString once the '&' is stripped.
        put("&pa", action);
    }

    @Override
    public String get(String key) {
        return (String) this.params.get(key);
    }

    /**
     * Returns null unless config has a "method" whose name is a key in params. Only a map holding
     * HttpMethod entries, as kind 2 builds, can therefore yield a request.
     */
    public WebRequest buildRequest(ConfigObject config) {
        byte[] noPayload = null;
        if (config != null) {
            String methodName = config.getString("method", null);
            if (methodName != null) {
                HttpMethod method = (HttpMethod) this.params.get(methodName);
                if (method != null) {
                    String query = config.getString("query", null);
                    ConfigArray headers = config.getArray("headers");
                    ArrayList headerList = new ArrayList();
                    int size = headers.items.size();
                    // each header is a single-entry object: name -> value
                    for (int i = 0; i < size; i++) {
                        ConfigObject header = headers.getObject(i);
                        // Only the first key that a header object's key set yields is read, and a
                        // header whose value comes back null is left out instead of being sent
                        // empty.
                        String name = header.values.keySet().iterator().next();
                        String value = header.getString(name, null);
                        if (value != null) {
                            int stable = HeaderSupport.stable;
                            headerList.add(new Header(name, value));
                        }
                    }
                    String payload = config.getString("payload", null);
                    // A missing payload gives a null body; query can be null as well.
                    byte[] payloadBytes = payload != null ? ByteUtils.toBytes(payload) : noPayload;
                    return new WebRequest(method, query, headerList, payloadBytes);
                }
            }
        }
        return null;
    }

    /**
     * Each of the four settings is optional and parsed on its own. When all four come out null the
     * method returns null, so callers can tell no settings apart from a partial set.
     */
    public CipherSettings buildCipherSettings(ConfigObject config) {
        if (config != null) {
            Boolean shuffle = ParseUtils.parseBoolean(config.getString("shuffle", null), null);
            String removeRate = config.getString("remove_rate", null);
            Float rate;
            if (Values.nullIfBlank(removeRate) != null) {
                // Example: "0.5" gives 0.5f. "abc" is reported through ParseUtils.logger and
                // treated as absent. A blank or missing value gives null with no report.
                try {
                    rate = Float.parseFloat(removeRate);
                } catch (Exception e) {
                    ParseUtils.logger.report(new IllegalStateException("Error on parsing float value: " + removeRate));
                    rate = null;
                }
            } else {
                rate = null;
            }
            Object[] values = new Object[4];
            values[0] = shuffle;
            values[1] = rate;
            ArrayList ciphers = ParseUtils.parseList(config.getString("ciphers", null), new ConfigTextConverter(13));
            values[2] = ciphers;
            // The strategy resolves only against a map filled with CipherStrategy entries, as kind
            // 6 does.
            CipherStrategy strategy = (CipherStrategy) this.params.get(config.getString("cipher_strategy", ""));
            values[3] = strategy;
            // settings are only built when at least one value is present
            if (!Values.allNull(values)) {
                CipherSettings cipherSettings = new CipherSettings();
                cipherSettings.shuffle = shuffle;
                cipherSettings.ciphers = ciphers;
                cipherSettings.strategy = strategy;
                cipherSettings.removeRate = rate;
                return cipherSettings;
            }
        }
        return null;
    }

    public void put(String key, String value) {
        this.params.put(key, value);
    }

    @Override
    public Map getAll() {
        return this.params;
    }

    public String toString() {
        switch (kind) {
            case 4:
                // keys are stored with a leading '&', which is stripped for display
                HashMap paParams = new HashMap();
                // A key stored both with and without the leading '&' collides after stripping, and
                // whichever entry iteration reaches later wins.
                for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                    if (((String) entry.getKey()).startsWith("&")) {
                        paParams.put(((String) entry.getKey()).substring(1), (String) entry.getValue());
                        continue;
                    }
                    paParams.put((String) entry.getKey(), (String) entry.getValue());
                }
                return jb.g_2.b(1, paParams);
            default:
                return super.toString();
        }
    }

    @Override
    public Object apply(Object output) {
        // Every kind other than 2 runs buildCipherSettings.
        switch (kind) {
            case 2:
                return buildRequest((ConfigObject) output);
            default:
                return buildCipherSettings((ConfigObject) output);
        }
    }

    /**
     * Fixed by the constructor used. The String constructor sets 4, the map constructor 3, and the
     * int constructor takes the value it is given.
     */
    public final int kind;

    /**
     * Kind 1 returns before params is assigned; kind 5 and any unlisted value get an empty map.
     */
    public ConfigMap(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 2:
                this.params = new HashMap();
                // Keys come from each constant's key field, so the "method" names read by
                // buildRequest must match those keys.
                for (HttpMethod value : HttpMethod.values()) {
                    this.params.put(value.key, value);
                }
                return;
            case 5:
                this.params = new HashMap();
                return;
            case 6:
                this.params = new HashMap();
                for (CipherStrategy strategy : CipherStrategy.values()) {
                    this.params.put(strategy.key, strategy);
                }
                return;
            case 7:
                this.params = new HashMap();
                new HashMap();
                return;
            default:
                this.params = new HashMap();
                return;
        }
    }

    public ConfigMap(HashMap params) {
        this.kind = 3;
        this.params = params;
    }
}
