// Stand-in for the Kotlin compiler's TypeConstructorMarker: the class (constructor) of a type.
package typemodel;

public interface ClassRef {
}
