package pointers;

import errors.MissingPointerException;
import fragments.IdFragment;
import json.JsonArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Resolves lists of pointers to shared config entries through a registry. A pointer that does not
 * resolve throws MissingPointerException naming the entry kind.
 */
public final class PointerLists {
    private PointerLists() {
    }

    /** The entries the pointers name, in pointer order. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> resolve(List<String> pointers, IdFragment registry, String entry) {
        ArrayList<T> resolved = new ArrayList<>();
        for (String pointer : pointers) {
            Object value = registry.v1(pointer);
            if (value == null) {
                throw new MissingPointerException(entry, pointer);
            }
            resolved.add((T) value);
        }
        return resolved;
    }

    /** The strings of the lists the JSON pointers name (resolveFromJson). */
    public static List<String> resolve(JsonArray pointers, IdFragment registry, String entry) {
        return resolveFromJson(pointers, registry, entry);
    }

    /**
     * The strings of the lists the JSON pointers name, one list after another. No pointers give an
     * empty list; a pointer that is not a string is wrapped in IllegalArgumentException.
     */
    public static List<String> resolveFromJson(JsonArray pointers, IdFragment registry, String entry) {
        ArrayList<String> names = new ArrayList<>();
        if (pointers != null) {
            try {
                for (int index = 0; index < pointers.items.size(); index++) {
                    names.add(pointers.getString(index));
                }
            } catch (Throwable throwable) {
                throw new IllegalArgumentException(throwable);
            }
        }
        ArrayList<String> strings = new ArrayList<>();
        for (Object list : PointerLists.<Object>resolve(names, registry, entry)) {
            for (Object value : (Collection<?>) list) {
                strings.add((String) value);
            }
        }
        return strings;
    }
}
