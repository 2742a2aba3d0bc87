// Stand-in for Room's connection over a support database (minified as h7.a_2): the statements a
// migration runs go to the wrapped database.
package h7;

public final class a_2 {
    public final q7.b_2 db;

    public a_2(q7.b_2 db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
