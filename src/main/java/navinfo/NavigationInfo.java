package navinfo;

import java.util.Map;

/**
 * Where a deep link leads: its parameters by name (such as NAVIGATION_INFO_TYPE and DeliveryUrl).
 */
public final class NavigationInfo {
    public final Map<String, String> params;
    /** The parameters, under the name the Java handlers read. */
    public final Map<String, String> data;

    public NavigationInfo(Map<String, String> params) {
        this.params = params;
        this.data = params;
    }

    /** The parameters, under the name the Kotlin callers read. */
    public Map<String, String> getValues() {
        return params;
    }

    @Override
    public String toString() {
        return "NavigationInfo" + params;
    }

    /** The navigation's parameters, by name: the same as its params. */
    public Map<String, String> getParameters() {
        return params;
    }
}
