package app.list2;

/** A view that shows a {@link ListData}'s items: handed the list as it binds, and again as its items change. */
public interface ListDataView {
    void showListData(ListData data);
}
