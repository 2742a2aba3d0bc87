// Stand-in for one of Room's generated statements (InsertStatement): the adapter that runs it.
package storage;

public final class InsertStatement {
    public final StatementAdapter adapter;

    public InsertStatement(StatementAdapter adapter) {
        this.adapter = adapter;
    }
}
