package app.work2;

import java.util.LinkedHashMap;

/**
 * Entries loaded page by page, in load order, with the page reached and the pages known; each
 * change is published on updates.
 */
public final class PagedCache {
    public final LinkedHashMap entries = new LinkedHashMap<>();
    public int pageIndex;
    public int pageCount;
    public final y70.h_2 updates = new y70.h_2<>();
}
