/*
 * Immutable value keyed by a request id. SlidingWindowLimiter stores one per running request in
 * its counts map under that id, and equality depends only on the key.
 */
package ratelimit;

import app.tasks.RecordBase;

import strings.StringUtil;

public final class RequestEntry extends RecordBase {
    public final long key;

    public RequestEntry(long key) {
        super(0);
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RequestEntry) {
            RequestEntry requestEntry = (RequestEntry) obj;
            if (this.key == requestEntry.key) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(key) + 31, with the constant term placed the other way round from
        // ExpiryEntry and TimeEntry; equal keys still give equal hashes.
        return Long.hashCode(this.key) + (Long.hashCode(1L) * 31);
    }

    @Override
    public final String toString() {
        Object[] values = {Long.valueOf(this.key)};
        // The single field name a pairs by index with values, which gives a=key after the class
        // header.
        String[] names = "a".length() == 0 ? new String[0] : "a".split(";");
        Class<RequestEntry> type = RequestEntry.class;
        StringBuilder builder = new StringBuilder();
        StringUtil.appendHeader(type, builder, "[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
