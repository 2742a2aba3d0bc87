package app.paging;

import java.util.function.Function;

/** A paged list's action payloads, by kind: 13 the section whose "more" row was clicked, as it is. */
public final class PagingMappers implements Function {
    public final int kind;

    public PagingMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object section) {
        return section;
    }
}
