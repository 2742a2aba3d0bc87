// Stand-in for CameraX's DeviceQuirks (minified as b0.b_2): a holds the quirks of this device;
// none are known here.
package b0;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final b_2 a = new b_2();

    private final List<Object> quirks = new ArrayList<>();

    /** The device's quirk of type, or null when the device has none. */
    public Object d(Class<?> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
