// Stand-in for Firebase's default user agent publisher: it holds the declared library versions and the shared registry.
package version;

import java.util.Set;

public final class VersionPublisher {
    public final Set<?> entries;
    public final VersionRegistry registry;

    public VersionPublisher(Set<?> entries, VersionRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
