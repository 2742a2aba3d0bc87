/*
 * Gets calls to apply and to remove a style on a component.
 */
package app.navigation;

import app.session.ComponentHolder;

public interface StyleListener {
    void applyStyle(ComponentHolder component);

    void removeStyle(ComponentHolder component);
}
