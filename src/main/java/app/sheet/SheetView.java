package app.sheet;

import app.navigation.NavigationScreen;

/**
 * A NavigationScreen shown as a sheet, with its content view.
 */
public interface SheetView extends NavigationScreen
{
    /** The sheet's content view. */
    android.view.View getContent();



}
