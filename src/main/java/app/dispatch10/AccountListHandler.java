/*
 * Handles an UpdatePaymentAccountsMessage by handing each entry of its paymentAccounts list to a
 * new PaymentAccountDispatcher. That dispatcher routes each account to one of the
 * PaymentAccountModule's subjects. The handler only carries the thirteen factories it was built
 * with and passes them on in the dispatcher's constructor order. PaymentAccountModule builds it
 * and subscribes it to bus id 1110. A missing list is logged and nothing is dispatched; the result
 * is Boolean.TRUE either way.
 */
package app.dispatch10;

import app.api.UpdatePaymentAccountsMessage;

import app.paygate.factory.AddressFragmentFactory;
import app.paygate.factory.BlankFragmentFactory;
import app.paygate.factory.CardFragmentFactory;
import app.paygate.factory.DetailFragmentFactory;
import app.paygate.factory.HistoryFragmentFactory;
import app.paygate.factory.InvoiceFragmentFactory;
import app.paygate.factory.PaymentDetailFragmentFactory;
import app.paygate.factory.PaymentFragmentFactory;
import app.paygate.factory.PhoneFragmentFactory;
import app.paygate.factory.StatusFragmentFactory;
import app.paygate.factory.SuccessFragmentFactory;
import app.paygate.factory.TransferFragmentFactory;
import app.paygate.factory.WalletFragmentFactory;

import java.util.ArrayList;
import java.util.function.Function;

public final class AccountListHandler implements Function {
    public final PaymentAccountModule controller;
    /**
     * Each field is named for the dispatcher parameter it is passed to, not for its type (card
     * holds an AddressFragmentFactory). The dispatcher picks a factory by that parameter, so keep
     * the pairing when renaming or reordering.
     */
    public final AddressFragmentFactory card;
    public final CardFragmentFactory paypal;
    public final BlankFragmentFactory sepa;
    public final PhoneFragmentFactory wallet;
    public final WalletFragmentFactory gift;
    public final DetailFragmentFactory other;
    public final PaymentDetailFragmentFactory routing;
    public final PaymentFragmentFactory bank;
    public final InvoiceFragmentFactory wire;
    public final HistoryFragmentFactory cash;
    public final TransferFragmentFactory iban;
    public final SuccessFragmentFactory voucher;
    public final StatusFragmentFactory status;

    public AccountListHandler(PaymentAccountModule controller,
                              AddressFragmentFactory card,
                              CardFragmentFactory paypal,
                              BlankFragmentFactory sepa,
                              PhoneFragmentFactory wallet,
                              WalletFragmentFactory gift,
                              DetailFragmentFactory other,
                              PaymentDetailFragmentFactory routing,
                              PaymentFragmentFactory bank,
                              InvoiceFragmentFactory wire,
                              HistoryFragmentFactory cash,
                              TransferFragmentFactory iban,
                              SuccessFragmentFactory voucher,
                              StatusFragmentFactory status) {
        this.controller = controller;
        this.card = card;
        this.paypal = paypal;
        this.sepa = sepa;
        this.wallet = wallet;
        this.gift = gift;
        this.other = other;
        this.routing = routing;
        this.bank = bank;
        this.wire = wire;
        this.cash = cash;
        this.iban = iban;
        this.voucher = voucher;
        this.status = status;
    }
    @Override
    public final Object apply(Object object) {
        ArrayList accounts = ((UpdatePaymentAccountsMessage) object).paymentAccounts;
        // Only null is logged; an empty list passes this check, dispatches nothing and logs
        // nothing.
        if (accounts != null) {
            // A fresh dispatcher is built per message with the same factories. All thirteen
            // factory types differ, so passing an argument in the wrong slot fails to compile
            // rather than misrouting accounts.
            PaymentAccountDispatcher dispatcher = new PaymentAccountDispatcher(
                    controller, card, paypal, sepa, wallet, gift, other, routing, bank, wire, cash, iban, voucher, status);
            // Entries are dispatched in list order, one accept call each.
            accounts.forEach(dispatcher);
        } else {
            PaymentAccountModule.log.p("There are not payment accounts.");
        }
        return Boolean.TRUE;
    }
}
