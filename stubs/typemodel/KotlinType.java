// Stand-in for the Kotlin compiler's KotlinTypeMarker: a type as the type system context sees it.
package typemodel;

public interface KotlinType {
}
