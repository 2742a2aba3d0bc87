package preorder;

import time.TimeSource;

/** What the preorder time screen is opened with from a link: it reads the time from the device clock. */
public final class PreorderOptions implements TimeSource {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
