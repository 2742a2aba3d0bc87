// Stand-in for Compose's Applier (minified as h2.c_2): g moves the applier up to the parent node.
package h2;

public interface c_2 {
    void g();
}
