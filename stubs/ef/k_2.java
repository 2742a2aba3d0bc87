// Stand-in for the DI runtime's Provider (minified as ef.k_2): get gives the instance.
package ef;

public interface k_2 {
    Object get();
}
