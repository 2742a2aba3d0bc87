package com.lanviren.taxi.android.presentation.view;

import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import sn.com.senexpat.dakar.passager.R;

/** Back on a top-up's card gateway page, against a stand-in server of its own: the passenger has no card saved there until the test saves one. */
@RunWith(RobolectricTestRunner.class)
public class CardPageBackTest {
    @ClassRule
    public static final com.lanviren.taxi.customer.view.StandInServer standIn = new com.lanviren.taxi.customer.view.StandInServer();

    /**
     * Back on the card gateway's page asks whether to cancel the payment; confirmed, the app cancels it at the server:
     * the order waits no more and its page pays it no more; the page and the confirmation close.
     */
    @Test
    public void backOnTheCardPageCancelsThePayment() throws Exception {
        TopUpTest.CardTopUp topUp = TopUpTest.byCard(standIn, com.lanviren.taxi.customer.view.WalletScreensTest.openWallet(), 0);
        String page = shadowOf((android.webkit.WebView) topUp.page.findViewById(R.id.card_3d_secure_webview)).getLastLoadedUrl();
        topUp.page.onBackPressed();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        android.app.AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(topUp.page.getString(R.string.Texts_CancelPaymentQuestion), shadowOf(question).getMessage().toString());
        assertFalse(topUp.page.isFinishing());
        click(question.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        idleUntil(() -> topUp.page.isFinishing() && topUp.confirmation.isFinishing());
        assertEquals(app.api.PaymentStatus.REJECTED, standIn.read(state -> state.payments.topUps.get(topUp.order.paymentOrderId).paymentOrderStatus));
        assertFalse(standIn.server.state.pagePaid(page));
    }
}
