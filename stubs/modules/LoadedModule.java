// Stand-in for Play services' DynamiteModule (minified as modules.LoadedModule): a loaded module
// whose classes are made by name through its class loader.
package modules;

import android.os.IBinder;

public final class LoadedModule {
    public final ClassLoader classLoader;

    public LoadedModule(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** A new instance of the named class as a binder; null when the module has no such class. */
    public IBinder instantiate(String className) {
        try {
            return (IBinder) classLoader.loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
