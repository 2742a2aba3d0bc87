// Stand-in for Compose's TextInputSession: the keyboard session of a focused field, told of each
// new value.
package editing;

public interface InputSession {
    void update(Object oldValue, Object newValue);
}
