// Stand-in for Gson's ObjectConstructor (minified as p10.n_2): f makes a new instance.
package p10;

public interface n_2 {
    Object f();
}
