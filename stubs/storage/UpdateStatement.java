// Stand-in for one of Room's generated statements (UpdateStatement): the adapter that runs it.
package storage;

public final class UpdateStatement {
    public final StatementAdapter adapter;

    public UpdateStatement(StatementAdapter adapter) {
        this.adapter = adapter;
    }
}
