// Stand-in for one of Room's generated statements (UpsertStatement): the adapter that runs it.
package storage;

public final class UpsertStatement {
    public final StatementAdapter adapter;

    public UpsertStatement(StatementAdapter adapter) {
        this.adapter = adapter;
    }
}
