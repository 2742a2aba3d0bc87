package app.sheet;

import app.navigation.NavigationScreen;

/**
 * Adds no members of its own beyond NavigationScreen.
 */
public interface SheetView extends NavigationScreen
{



}
