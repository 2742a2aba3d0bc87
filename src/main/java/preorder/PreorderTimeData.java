package preorder;

import time.TimeSource;

/** What the preorder time screen is opened with from the order: it reads the time from the device clock. */
public final class PreorderTimeData implements TimeSource {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
