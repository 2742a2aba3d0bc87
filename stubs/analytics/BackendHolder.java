// Stand-in for Tag Manager's backend (minified as analytics.BackendHolder): the loaded containers by id.
package analytics;

import java.util.HashMap;

public final class BackendHolder {
    public final HashMap<String, ContainerHolder> containers = new HashMap<>();
}
