// Stand-in for one of Room's generated statements' bound values (UpsertParams).
package storage;

public final class UpsertParams extends StatementParams {
    public UpsertParams(Object... values) {
        super(values);
    }
}
