package app.ride;

import s50.f_2;

/**
 * Builds the page loader of the kind on each get(). Kind 0: the loader over the page storage and
 * the paged cache that the page factory makes.
 */
public final class PageLoaderFactory implements s50.c_2 {
    /** A loader of pages: where the pages are stored and the cache they are loaded into. */
    public static final class PageLoader {
        public final Object storage;
        public final Object pages;

        public PageLoader(Object storage, Object pages) {
            this.storage = storage;
            this.pages = pages;
        }
    }

    public final f_2 storage;
    public final f_2 pages;
    public final int kind;

    public PageLoaderFactory(f_2 storage, f_2 pages, int kind) {
        this.storage = storage;
        this.pages = pages;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new PageLoader(this.storage.get(), this.pages.get());
            default:
                throw new IllegalStateException("No binding of kind " + this.kind);
        }
    }
}
