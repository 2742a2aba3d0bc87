// Stand-in for Firebase's ComponentFactory (minified as uf.c_2): g makes a component's instance from the container.
package uf;

public interface c_2 {
    Object g(y.r0_2 container);
}
