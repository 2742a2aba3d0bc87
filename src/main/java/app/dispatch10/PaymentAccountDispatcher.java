/*
 * Routes one payment account to a PaymentAccountModule subject. accept() finds the account's
 * paymentType in CASES, builds a value from the account with the factory fixed for that position,
 * and pushes the result onto the subject fixed for it. AccountListHandler makes one dispatcher per
 * UpdatePaymentAccountsMessage and feeds it every account in the list, so the factories held here
 * are the handler's. A null type is skipped without a log; a type absent from CASES is logged and
 * dropped.
 */
package app.dispatch10;

import app.api.ApiPaymentAccount;
import app.api.PaymentType;

import app.paygate.PayGateFragment;

import app.list.PageAdapter;

import app.screens.args.NameArgsFragment;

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

import gift.GiftAccount;

import iban.IbanAccount;

import java.util.function.Consumer;

import app.model.PaymentAccount;

import payments.PaymentFragment;

import routing.RoutingAccount;

import sepa.SepaAccount;

import app.payment.fragment.AccountFragment;

/**
 * Dispatches payment account instances to the appropriate subjects
 */
public final class PaymentAccountDispatcher implements Consumer {

    public final PaymentAccountModule controller;

    /**
     * Each factory is named for the constructor parameter it arrives as, not for its type. The
     * switch in accept, not the name, decides which case a factory serves; for example paypal, a
     * CardFragmentFactory, serves case 1.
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

    public PaymentAccountDispatcher(PaymentAccountModule controller,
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
    /**
     * The case of each payment type, as the cases' payloads and their stores' readers tell it: a card,
     * Apple Pay, Pix (the Pix check reads the bank subject's store), the three mobile-money types
     * (their check reads the paypal subject's store), Rahal (its check reads the cash subject's);
     * a type with no case here is dropped.
     */
    static final java.util.List<PaymentType> CASES = java.util.Arrays.asList(PaymentType.CREDIT_CARD, PaymentType.APPLE_PAY,
            PaymentType.PIX, null, PaymentType.ORANGE_MONEY, null, PaymentType.MTN, null, null, null, PaymentType.RAHAL, PaymentType.MPESA);

    /**
     * Routes one ApiPaymentAccount by the case of its PaymentType to a fixed factory and subject.
     */
    @Override
    public final void accept(Object object) {
        // The cast requires every list entry to be an ApiPaymentAccount. Another element type
        // throws ClassCastException, which also ends the surrounding forEach, so later accounts in
        // the list are not dispatched.
        ApiPaymentAccount account = (ApiPaymentAccount) object;
        PaymentAccountModule module = controller;

        // Read once up front because several cases push onto these same two subjects.
        y70.h_2 cardSubject = module.cardSubject;
        y70.h_2 paypalSubject = module.paypalSubject;

        PaymentType paymentType = account.paymentType;
        // With a null type no case runs and nothing is logged, unlike an unknown type, which
        // reaches default.
        if (paymentType != null) {
            // indexOf compares with equals and returns the first match, so a type's case number is
            // its position in CASES. Position 0 goes through card to accountsSubject, 1 through
            // paypal to cardSubject, 2 through wallet to bankSubject, and 10 through voucher to
            // cashSubject. Positions 4, 6 and 11 go through routing, bank and wire to
            // paypalSubject. Moving or inserting a CASES entry reroutes every type after it; an
            // absent type gives -1 and falls to default.
            switch (CASES.indexOf(paymentType)) {
                case 0:
                    // Each case casts the factory's result to the type its subject carries, so a
                    // factory returning another type fails before anything is pushed.
                    module.accountsSubject.onNext((PaymentAccount) card.create(account));
                    break;
                case 1:
                    // Subjects are shared across cases: 1 and 5 both feed cardSubject, and 4, 6
                    // and 11 all feed paypalSubject. Consumers cannot tell these sources apart by
                    // subject alone.
                    cardSubject.onNext((PageAdapter) paypal.create(account));
                    return;
                case 2:
                    module.bankSubject.onNext((PayGateFragment) wallet.create(account));
                    return;
                case 3:
                    module.routingSubject.onNext((RoutingAccount) gift.create(account));
                    return;
                case 4:
                    paypalSubject.onNext((PaymentFragment) routing.create(account));
                    return;
                case 5:
                    cardSubject.onNext((PageAdapter) sepa.create(account));
                    return;
                case 6:
                    paypalSubject.onNext((PaymentFragment) bank.create(account));
                    return;
                case 7:
                    module.walletSubject.onNext((AccountFragment) cash.create(account));
                    return;
                case 8:
                    module.sepaSubject.onNext((SepaAccount) iban.create(account));
                    return;
                case 9:
                    module.ibanSubject.onNext((IbanAccount) other.create(account));
                    return;
                case 10:
                    module.cashSubject.onNext((NameArgsFragment) voucher.create(account));
                    return;
                case 11:
                    paypalSubject.onNext((PaymentFragment) wire.create(account));
                    return;
                case 12:
                    module.giftSubject.onNext((GiftAccount) status.create(account));
                    return;
                // A type with no case is logged with the account and then dropped.
                default:
                    PaymentAccountModule.log.q("Received not supported payment account {}", account);
                    return;
            }
        }
    }
}
