package app.documents;

import app.adapter.BindContext;

/** Binds one of the document form's items to the views of its row. */
public interface DocumentItemBinder {
    void bind(Object item, BindContext context);
}
