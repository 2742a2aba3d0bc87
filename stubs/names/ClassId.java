// Stand-in for Kotlin metadata's ClassId (kotlin.reflect's id of a class): the package's qualified
// name and the class's name within it (dots between nested classes); ComposeUtils names it ClassKey.
package names;

import java.util.Objects;

public final class ClassId {
    public final String packageFqName;
    public final String relativeClassName;

    public ClassId(String packageFqName, String relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    /** The id of the class with this short name in this package. */
    public ClassId(QualifiedName packageFqName, Name shortName) {
        this(packageFqName.getAsString(), shortName.asString());
    }

    /** The class's qualified name: the package, a dot, and the class. */
    public QualifiedName asQualifiedName() {
        return new QualifiedName(packageFqName.isEmpty() ? relativeClassName : packageFqName + "." + relativeClassName);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassId)) {
            return false;
        }
        ClassId id = (ClassId) other;
        return packageFqName.equals(id.packageFqName) && relativeClassName.equals(id.relativeClassName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageFqName, relativeClassName);
    }

    /** The id as metadata writes it: the package with slashes, then the class. */
    @Override
    public String toString() {
        return packageFqName.isEmpty() ? relativeClassName : packageFqName.replace('.', '/') + "/" + relativeClassName;
    }
}
