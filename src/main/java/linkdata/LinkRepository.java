package linkdata;

import deeplink.DeepLink;

/** Keeps the deep link the app was last opened with, until the screens that act on it read it. */
public final class LinkRepository {
    public volatile DeepLink link;

    public void save(DeepLink link) {
        this.link = link;
    }
}
