// Stand-in for one of Room's generated statements (CountStatement): the adapter that runs it.
package storage;

public final class CountStatement {
    public final StatementAdapter adapter;

    public CountStatement(StatementAdapter adapter) {
        this.adapter = adapter;
    }
}
