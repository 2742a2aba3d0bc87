// Stand-in for one of Room's generated statements' bound values (SelectParams).
package storage;

public final class SelectParams extends StatementParams {
    public SelectParams(Object... values) {
        super(values);
    }
}
