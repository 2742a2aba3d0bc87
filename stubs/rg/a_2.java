// Stand-in for in-app messaging's injected Provider (minified as rg.a_2): get gives the instance.
package rg;

public interface a_2 {
    Object get();
}
