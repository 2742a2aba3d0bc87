/*
 * A map key compared by name alone; its hash is the name's hash times 31, so equal names hash
 * alike.
 */
package app.widget;

public final class NameKey {

    public final String name;

    public NameKey(String name) {
        this.name = name;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NameKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        NameKey key = (NameKey) obj;
        // The name must not be null, because equals and hashCode both call methods on it.
        return this.name.equals(key.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.name.hashCode() * 31;
    }
}
