// Stand-in for Tag Manager's bundled immutable set (minified as analytics.ImmutableSet): a set that
// caches its list view in entries.
package analytics;

import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient ImmutableList entries;
}
