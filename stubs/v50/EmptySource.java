// Stand-in for the Kotlin reflection runtime's empty source element (v50.EmptySource).
package v50;

public final class EmptySource {
    public static final EmptySource INSTANCE = new EmptySource();

    private EmptySource() {
    }
}
