// Stand-in for a reflection library's class reference (minified as reflection.ClassToken).
package reflection;

public final class ClassToken {
    public final Class<?> jClass;

    public ClassToken(Class<?> jClass) {
        this.jClass = jClass;
    }
}
