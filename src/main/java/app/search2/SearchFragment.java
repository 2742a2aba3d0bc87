/*
 * A BookingFragment holding binders for its views and a SnackbarChannel created for each instance;
 * createInput builds the text input through the inherited createTextField.
 */
package app.search2;

import booking.BookingFragment;

import app.list2.ButtonBinder;
import app.list2.ListDelegate;
import list.SearchBinder;
import app.list2.SimpleViewBinder;
import app.list2.TextFieldBinder;
import app.binding.ViewHost;

import channels.SnackbarChannel;

public final class SearchFragment extends BookingFragment {
    public SimpleViewBinder exitButton;
    public SearchBinder searchView;
    public TextFieldBinder resultsPresenter;
    public SimpleViewBinder filter;
    public ButtonBinder sorter;
    public ListDelegate loader;
    public final SnackbarChannel snackbar = new SnackbarChannel();

    public SearchFragment(ViewHost pendingSearchView) {
        super(pendingSearchView);
    }

    /** The text input of this screen, finding its view with lookup. */
    public TextFieldBinder createInput(java.util.function.Function lookup) {
        // lookup is passed on unchanged, so it alone decides which view the field binds to.
        return createTextField(lookup);
    }
}
