package notices;

import java.util.Collections;
import java.util.List;

/** The notices that a service class's tariffs carry, shown under the class on the order panel. */
public final class TariffNotices {
    public final List notices;

    public TariffNotices(List notices) {
        this.notices = notices == null ? Collections.EMPTY_LIST : notices;
    }

    public List getNotices() {
        return notices;
    }
}
