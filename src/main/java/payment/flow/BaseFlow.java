/*
 * Base for flows: subclasses implement z, turning one input into a result.
 */
package payment.flow;

import u9.i_2;

public abstract class BaseFlow {
    public abstract z60.g_2 z(Object o);
}
