// Stand-in for Glide's GlideSuppliers.GlideSupplier (minified as l9.g_2): supplies a value.
package l9;

public interface g_2<T> {
    T get();
}
