/*
 * Wraps another Storage in one of two modes, chosen by which constructor runs. In scoped mode,
 * each key is stored under a name built from the scope, an underscore and the key. An index map,
 * saved under a key derived from the scope, records every key written, so clear() removes only
 * this scope's entries; MapStore loads and saves that index on every put and remove. In preserving
 * mode, calls pass straight through, except that clear() wipes the whole delegate and then writes
 * back a fixed set of keys.
 */
package app.cache;

import app.dispatch2.EventFactory;

import analytics.StringFormatter;

import strings.StringUtil;

import persist.MapStore;

import storage.Storage;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PrefixedCache implements Storage {
  // 0: keys are stored under a scope prefix; 1: clear() keeps the listed keys.
  public final int mode;
  public final Storage delegate;
  /**
   * Holds a String in mode 0 and a HashSet of key names in mode 1; the casts in clear, prefixedKey
   * and keysKey depend on this pairing, so prefixedKey and keysKey only work in mode 0.
   */
  public final Serializable scope;

  public PrefixedCache(Storage delegate, String scope) {
    this.mode = 0;
    this.delegate = delegate;
    this.scope = scope;
  }

  @Override
  public final void clear() {
    switch (mode) {
      case 0:
        {
          // Only keys recorded in the index are removed; entries put into the delegate under the
          // prefix by other means stay. The index itself is removed last, after the entries it
          // lists.
          String key = keysKey();
          Storage storage = delegate;
          HashMap<String, String> map =
              MapStore.load(storage, key, new EventFactory(20));
          Set<String> keys = map.keySet();
          Iterator<String> iterator = keys.iterator();
          while (iterator.hasNext()) {
            storage.remove(prefixedKey(iterator.next()));
          }
          storage.remove(key);
          return;
        }
      default:
        {
          // Values must be read before the delegate is cleared; a listed key is written back with
          // whatever getString returned for it, null included.
          HashMap<String, String> preserved = new HashMap<>();
          Iterator<String> iterator = ((HashSet<String>) scope).iterator();
          while (iterator.hasNext()) {
            String key = iterator.next();
            preserved.put(key, delegate.getString(key));
          }
          delegate.clear();
          for (Map.Entry<String, String> entry : preserved.entrySet()) {
            delegate.putString(entry.getKey(), entry.getValue());
          }
          return;
        }
    }
  }

  @Override
  public final void putString(String key, String value) {
    switch (mode) {
      case 0:
        {
          // The value is written before the key is added to the index. The index map is used as a
          // set with empty values, so writing the same key twice leaves one entry.
          String prefixed = prefixedKey(key);
          delegate.putString(prefixed, value);
          String keysKey = keysKey();
          HashMap<String, String> map =
              MapStore.load(delegate, keysKey, new EventFactory(20));
          map.put(key, "");
          MapStore.save(delegate, keysKey, map);
          return;
        }
      default:
        delegate.putString(key, value);
        return;
    }
  }

  @Override
  public final String getString(String key) {
    switch (mode) {
      case 0:
        return delegate.getString(prefixedKey(key));
      default:
        return delegate.getString(key);
    }
  }

  @Override
  public final void remove(String key) {
    switch (mode) {
      case 0:
        {
          // Removing a key that is not in the index leaves the index's contents unchanged, but the
          // index is still saved.
          delegate.remove(prefixedKey(key));
          String keysKey = keysKey();
          HashMap<String, String> map = MapStore.load(delegate,
              keysKey,
              new EventFactory(20));
          map.remove(key);
          MapStore.save(delegate, keysKey, map);
          return;
        }
      default:
        delegate.remove(key);
        return;
    }
  }

  public String prefixedKey(String key) {
    return StringUtil.concat((String) scope, "_", key);
  }

  public String keysKey() {
    return StringFormatter.join("_", (String) scope, "_keys");
  }

  public PrefixedCache(Storage delegate) {
    this.mode = 1;
    // Keys that survive clear()
    this.scope = new HashSet<>(Arrays.asList(new String[] {"locationPolicyAccepted", "fallbackUrlsFromPushV2",
        "app_properties_map", "INSTALLATION_ID_TAG", "APPSFLYER_DEVICE_ID_TAG", "ADVERTISING_ID_TAG",
        "OS_VERSION_TAG", "NIGHT_MODE_STATE_KEY", "appsflyer_first_launch_tag"}));
    this.delegate = delegate;
  }
}
