// Stand-in for androidx.core's Consumer as CameraX uses it: takes one value.
package media.util;

public interface ValueConsumer {
    void accept(Object value);
}
