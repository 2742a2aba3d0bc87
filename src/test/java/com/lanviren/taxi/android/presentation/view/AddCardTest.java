package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.type;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.api.ApiPaymentAccount;
import app.api.ValidationStatus;
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.customer.view.CustomerMainActivityStartTest;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sn.com.senexpat.dakar.passager.R;

/** The main screen's add-card card, against a stand-in server of its own: the passenger has no card saved there until the test saves one. */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = new com.lanviren.taxi.customer.view.StandInServer();

    /**
     * The main screen's add-card card opens the card form; with the server's card gateway loaded
     * an empty number keeps the add button off, a malformed one is refused with the form's message
     * when the field is left, and a well-formed one goes to the server, which keeps the card; the
     * form then closes, and the add-card card hides.
     */
    @Test
    public void addCardFromTheMainScreen() throws Exception {
        CustomerMainActivity main = CustomerMainActivityStartTest.launch();
        click(main.findViewById(R.id.main_info_card));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddCreditCardActivity.class.getName(), started.getComponent().getClassName());
        AddCreditCardActivity form = Robolectric.buildActivity(AddCreditCardActivity.class, started).setup().get();
        EditText number = form.findViewById(R.id.add_card_number);
        View add = form.findViewById(R.id.add_card_add_button);
        assertEquals(form.getString(R.string.CardForm_CardNumberHint), String.valueOf(number.getHint()));
        idleUntil(() -> !add.isEnabled());
        assertFalse(add.isEnabled());

        number.requestFocus();
        type(number, "1234 5678");
        number.clearFocus();
        assertEquals(form.getString(R.string.CardForm_InvalidCardNumber), String.valueOf(number.getError()));
        assertFalse(add.isEnabled());

        type(number, "4111 1111 1111 1111");
        assertTrue(add.isEnabled());
        click(add);
        idleUntil(() -> standIn.accounts().stream().anyMatch(kept -> kept.displayName.equals("•••• 1111")));
        ApiPaymentAccount account = standIn.accounts().stream().filter(kept -> kept.displayName.equals("•••• 1111")).findFirst().get();
        assertEquals(ValidationStatus.ACCEPTED, account.status);
        // The card accepted, the form closes, and the main screen's add-card card hides.
        idleUntil(form::isFinishing);
        assertTrue(form.isFinishing());
        idleUntil(() -> main.findViewById(R.id.main_info_card).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.main_info_card).getVisibility());
    }
}
