// Stand-in for a Kotlin property reference as the semantics delegates keep them: the property's name.
package reflect;

public final class PropertyRef {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
