// Stand-in for the minified options holder (qm.c_2) that an OptionsSource keeps: the option values
// that its builder copies (each may be null), four of them lists.
package qm;

import java.util.List;

public class c_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object i;
    public Object v;
    public Object w;
    public Object X;
    public List Z;
    public List t0;
    public List u0;
    public List v0;
}
