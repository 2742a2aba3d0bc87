// Stand-in for Room's open-helper delegate (minified as e0.c_2): what runs when the database is
// created or moves from one version to another.
package e0;

public abstract class c_2 {
    public final int version;

    protected c_2(int version) {
        this.version = version;
    }

    /** Creates the schema on a new database. */
    public abstract void a(h7.a_2 connection);

    /** Migrates the schema from oldVersion to newVersion. */
    public abstract void e(h7.a_2 connection, int oldVersion, int newVersion);
}
