// Stand-in for Firebase's ComponentFactory (named ia.Lookup): makes a component from the container
// that resolves its dependencies.
package ia;

import container.ComponentContainer;

public interface Lookup {
    Object resolve(ComponentContainer resolver);
}
