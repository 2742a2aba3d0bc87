// Stand-in for one of Room's generated statements (SelectStatement): the adapter that runs it.
package storage;

public final class SelectStatement {
    public final StatementAdapter adapter;

    public SelectStatement(StatementAdapter adapter) {
        this.adapter = adapter;
    }
}
