package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiPixAccount;
import app.api.PixDocumentType;
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity;
import com.lanviren.taxi.design.customviews.TextField;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sn.com.senexpat.dakar.passager.R;

/** Pix, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PixDetailsTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = new com.lanviren.taxi.customer.view.StandInServer();

    /**
     * A new wallet topped up by Pix opens the Pix gateway's details: the key types CPF (picked) and
     * CNPJ; CNPJ picked, a key that is not one is refused with the server's message on the key, a
     * CNPJ is kept by the server as the passenger's Pix account with its holder, and the form closes.
     */
    @Test
    public void pixDetailsTakeAKey() throws Exception {
        RecyclerView wallets = com.lanviren.taxi.customer.view.WalletScreensTest.openWallet().findViewById(R.id.wallet_wallet_list);
        wallets.getChildAt(wallets.getAdapter().getItemCount() - 1).findViewById(R.id.wallet_item_top_up).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RecyclerView methods = Robolectric.buildActivity(SelectTopUpMethodActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get().findViewById(R.id.select_top_up_method_methods);
        idleUntil(() -> methods.getAdapter() != null && methods.getAdapter().getItemCount() == 3);
        layOut(methods).getChildAt(2).performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PixDetailsActivity.class.getName(), started.getComponent().getClassName());
        PixDetailsActivity form = Robolectric.buildActivity(PixDetailsActivity.class, started).setup().get();

        RecyclerView types = form.findViewById(R.id.pix_details_key_type_list);
        idleUntil(() -> types.getAdapter().getItemCount() == 2);
        assertEquals("CPF", ((TextView) layOut(types).getChildAt(0)).getText().toString());
        assertTrue(types.getChildAt(0).isSelected());
        types.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(layOut(types).getChildAt(0).isSelected());
        assertTrue(types.getChildAt(1).isSelected());

        EditText key = ((TextField) form.findViewById(R.id.pix_details_key_value)).getEditText();
        key.setText("123.456.789-09");
        ((TextField) form.findViewById(R.id.pix_details_full_name)).getEditText().setText("Joao Silva");
        form.findViewById(R.id.pix_details_continue).performClick();
        idleUntil(() -> key.getError() != null);
        assertEquals("The key is not a CNPJ.", key.getError().toString());

        key.setText("12.345.678/0001-95");
        form.findViewById(R.id.pix_details_continue).performClick();
        idleUntil(form::isFinishing);
        ApiPixAccount account = (ApiPixAccount) standIn.server.state.payments.accounts.values().iterator().next();
        assertEquals(PixDocumentType.CNPJ, account.dniType);
        assertEquals("12.345.678/0001-95", account.dni);
        assertEquals("Joao Silva", account.fullName);
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }
}
