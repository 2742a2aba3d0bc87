package app.strings;

import android.content.res.Resources;

import java.lang.reflect.Proxy;

/**
 * The app's string table read from its resources: each text is the string resource named
 * "StringTable_" and the method's name; a text with no such resource is null.
 */
public final class ResourceStringTable {
    private ResourceStringTable() {
    }

    public static StringTable of(Resources resources, String packageName) {
        return of(resources, packageName, "StringTable_");
    }

    /** The table whose texts are the string resources named with the prefix and the method's name. */
    public static StringTable of(Resources resources, String packageName, String prefix) {
        return (StringTable) Proxy.newProxyInstance(StringTable.class.getClassLoader(), new Class<?>[] {StringTable.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "StringTable";
            }
            int id = resources.getIdentifier(prefix + method.getName(), "string", packageName);
            return id == 0 ? null : args == null ? resources.getString(id) : resources.getString(id, args);
        });
    }
}
