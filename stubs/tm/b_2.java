// Stand-in for the minified options builder (tm.b_2) that takes an OptionsSource's values: the
// fields they are copied into, four of them lists.
package tm;

import java.util.List;

public class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object i;
    public Object j;
    public List n;
    public List o;
    public List p;
    public List q;
}
