// Stand-in for one of Room's generated statements' bound values (DeleteStatement).
package storage;

public final class DeleteStatement extends StatementParams {
    public DeleteStatement(Object... values) {
        super(values);
    }
}
