/*
 * Actions for a places list: showing it, a swipe demo, and add, edit or delete success.
 */
package app.order.ui;

public enum PlacesAction {
    SHOW_PLACES,
    SHOW_PLACES_SWIPE_DEMO,
    SHOW_ADD_PLACE_SUCCESS,
    SHOW_EDIT_PLACE_SUCCESS,
    SHOW_DELETE_PLACE_SUCCESS
}
