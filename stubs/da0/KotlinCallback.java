// Stand-in for the Kotlin reflection runtime's annotation visitor result (da0.KotlinCallback).
package da0;

public interface KotlinCallback {
}
