package app.bind;

import adapter.Holder;

/** Fills a row's views from its item. */
public interface ItemDataBinder {
    void bindData(Object item, Holder holder);
}
