/*
 * A mutable map entry with a fixed key, whose equality and hash both cover the key and the value.
 */
package app.util4;

import java.util.Map;
import java.util.Objects;

public class KeyValuePair implements Map.Entry {
  /**
   * A single shared instance; because value can be set, a setValue on EMPTY is seen by every
   * holder.
   */
  public static final KeyValuePair EMPTY = new KeyValuePair(null, null);
  public final Object key;
  public Object value;

  public KeyValuePair(Object key, Object value) {
    this.key = key;
    this.value = value;
  }

  public boolean equals(Object o) {
    if(this == o) {
      return true;
    }
    // Requires the exact class, so an instance of a subclass never equals a KeyValuePair.
    if(o == null || KeyValuePair.class != o.getClass()) {
      return false;
    }
    KeyValuePair that = (KeyValuePair)o;
    return Objects.equals(this.key, that.key) && Objects.equals(this.value, that.value);
  }

  public Object getKey() {
    return this.key;
  }

  public Object getValue() {
    return this.value;
  }

  /**
   * Depends on value too, so the hash changes after setValue.
   */
  public int hashCode() {
    return Objects.hash(this.key, this.value);
  }

  public Object setValue(Object value) {
    Object oldValue = this.value;
    this.value = value;
    return oldValue;
  }

  public String toString() {
    return "Entry{key=" + key + ", value=" + value + "}";
  }
}
