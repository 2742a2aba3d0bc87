package regions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The regions that the main screen's tabs can show, and the one chosen now. */
public final class RegionSource {
    /** A region: what its tab is titled. */
    public static final class Region {
        public final String title;

        public Region(String title) {
            this.title = title;
        }

        public String title() {
            return title;
        }
    }

    private final List<Region> regions;
    private Region current;

    public RegionSource(List<Region> regions) {
        this.regions = new ArrayList<>(regions);
        this.current = this.regions.isEmpty() ? new Region("") : this.regions.get(0);
    }

    public List<Region> regions() {
        return Collections.unmodifiableList(regions);
    }

    /** The region chosen now: the first one until another is selected. */
    public Region current() {
        return current;
    }

    public void select(Region region) {
        current = region;
    }
}
