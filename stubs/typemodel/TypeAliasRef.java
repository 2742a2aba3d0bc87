// Stand-in for the Kotlin compiler's SimpleTypeMarker: a simple (non-flexible) type.
package typemodel;

public interface TypeAliasRef extends KotlinType {
}
