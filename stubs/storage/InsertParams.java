// Stand-in for one of Room's generated statements' bound values (InsertParams).
package storage;

public final class InsertParams extends StatementParams {
    public InsertParams(Object... values) {
        super(values);
    }
}
