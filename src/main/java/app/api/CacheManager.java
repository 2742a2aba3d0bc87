package app.api;

import proto.Message2;

/** Message id 3122; the fields it carries are read past. */
public final class CacheManager implements Message2 {

    @Override
    public int getId() {
        return 3122;
    }
}
