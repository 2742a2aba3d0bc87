// Stand-in for the bound values of Room's generated statements, in the order of the SQL's placeholders.
package storage;

public class StatementParams {
    public final Object[] values;

    public StatementParams(Object... values) {
        this.values = values;
    }
}
