/*
 * Joins navigation and binder roles; FieldExtractor casts rating screens through it.
 */
package app.binding;

import app.navigation.NavigationHost;
import binding.BinderHost;

public interface ViewHost extends NavigationHost, BinderHost {
}
