// Stand-in for Tag Manager's script scope (minified as ep.ListenerSet): the variables of one block,
// looked up through the enclosing scopes.
package ep;

import analytics.JsValue;

import java.util.HashMap;

public final class ListenerSet {
    public final ListenerSet parent;
    public final HashMap<String, JsValue> variables = new HashMap<>();

    public ListenerSet(ListenerSet parent) {
        this.parent = parent;
    }

    public boolean isDefined(String name) {
        for (ListenerSet scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    /** Sets the variable in the nearest scope that defines it. */
    public void assign(String name, JsValue value) {
        for (ListenerSet scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.variables.put(name, value);
                return;
            }
        }
        throw new IllegalStateException("Attempting to assign to undefined variable " + name);
    }
}
