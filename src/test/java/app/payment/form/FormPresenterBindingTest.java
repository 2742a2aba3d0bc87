/*
 * Robolectric tests for FormPresenter with a TextFieldBinder and a SimpleViewBinder. Values set
 * before bind are held and applied to views found in the object passed to bind, and later changes
 * go straight to the views. After dispatchValueCleared, new values no longer reach them.
 */
package app.payment.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import app.list2.SimpleViewBinder;
import app.list2.TextFieldBinder;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormPresenterBindingTest {
    private final EditText cardInput = new EditText(RuntimeEnvironment.getApplication());
    private final EditText rateButton = new EditText(RuntimeEnvironment.getApplication());
    /**
     * The screen is a plain map, and each binder's lambda picks its view by key from whatever bind
     * receives.
     */
    private final Map<String, View> screen = Map.of("card", cardInput, "rate", rateButton);
    private final FormPresenter form = new FormPresenter(null);

    @Test
    public void valuesSetBeforeBindReachTheViewsAndStopAfterClear() {
        form.phoneField = new TextFieldBinder(form, s -> ((Map<?, ?>) s).get("card"));
        form.rateField = new SimpleViewBinder(form, s -> ((Map<?, ?>) s).get("rate"));
        form.phoneField.set("4242 4242");
        // visible false maps to View.GONE and loading true disables the view, both applied only
        // once bind runs.
        form.rateField.visible.accept(false);
        form.rateField.loading.accept(true);

        form.bind(screen);
        assertEquals("4242 4242", cardInput.getText().toString());
        assertEquals(View.GONE, rateButton.getVisibility());
        assertFalse(rateButton.isEnabled());

        // After bind, loading false re-enables the view at once.
        form.rateField.loading.accept(false);
        assertTrue(rateButton.isEnabled());

        form.dispatchValueCleared(null);
        form.phoneField.set("5555");
        // The view keeps the text it had before the clear.
        assertEquals("4242 4242", cardInput.getText().toString());
    }
}
