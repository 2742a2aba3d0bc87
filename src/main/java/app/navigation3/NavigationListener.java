/*
 * Marks navigation views; adds nothing to the NavigationView contract.
 */
package app.navigation3;

import app.navigation.NavigationView;

public interface NavigationListener extends NavigationView {}
