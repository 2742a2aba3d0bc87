// Stand-in for Tag Manager's script scope (here ep.ScriptScope): the variables of one block,
// looked up through the enclosing scopes.
package ep;

import analytics.JsValue;

import java.util.HashMap;

public final class ScriptScope {
    public final ScriptScope parent;
    public final HashMap<String, JsValue> variables = new HashMap<>();

    public ScriptScope(ScriptScope parent) {
        this.parent = parent;
    }

    public boolean isDefined(String name) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                return true;
            }
        }
        return false;
    }

    /** Sets the variable in the nearest scope that defines it. */
    public void assign(String name, JsValue value) {
        for (ScriptScope scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.variables.put(name, value);
                return;
            }
        }
        throw new IllegalStateException("Attempting to assign to undefined variable " + name);
    }
}
