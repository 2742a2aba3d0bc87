// Stand-in for the Kotlin reflection runtime's module descriptor (h90.ModuleDescriptor): a module
// and the built-in types it sees.
package h90;

public class ModuleDescriptor {
    public final Object builtIns;

    public ModuleDescriptor(Object builtIns) {
        this.builtIns = builtIns;
    }
}
