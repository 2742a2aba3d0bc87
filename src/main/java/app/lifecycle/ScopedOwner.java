/*
 * An owner that also hands out its ScopedNavigator.
 */
package app.lifecycle;

import androidx.lifecycle.b0_2;

public interface ScopedOwner extends b0_2
{
    ScopedNavigator getNavigator();
}
