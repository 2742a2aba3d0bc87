/*
 * Holds the subjects that PaymentAccountDispatcher pushes built accounts onto, and the factories
 * that build them, and wires itself to the bus on construction. The constructor creates every
 * subject, stores twelve of the factories (status is passed on but not kept), then subscribes an
 * AccountListHandler holding all thirteen to bus id 1110. It then registers ActionHandler(this,
 * 26) for EntityType.PAYMENT_ACCOUNT. An account list therefore flows from the bus through the
 * handler and a dispatcher into one of these subjects.
 */
package app.dispatch10;

import app.dispatch2.ActionHandler;

import app.api.EntityType;

import bus.MessageBus;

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

import service.PaymentAccountService;

public final class PaymentAccountModule implements PaymentAccountService, app.modules.Module, paymentaccounts.PaymentAccounts {

    /**
     * Shared by AccountListHandler, which logs a missing account list, and
     * PaymentAccountDispatcher, which logs an unsupported payment type.
     */
    public static final ao.a_2 log = ao.a_2.g(PaymentAccountModule.class);

    public final MessageBus bus;

    /**
     * Receives the accounts whose type sits at position 0 of PaymentAccountDispatcher.CASES.
     */
    public final y70.h_2 accountsSubject;

    public final y70.h_2 cardSubject;
    public final y70.h_2 bankSubject;
    public final y70.h_2 routingSubject;
    public final y70.h_2 ibanSubject;

    public final y70.h_2 paypalSubject;
    public final y70.h_2 sepaSubject;
    public final y70.h_2 walletSubject;

    public final y70.h_2 cashSubject;
    public final y70.h_2 giftSubject;
    public final y70.h_2 otherSubject;

    public final AddressFragmentFactory cardMapper;
    public final PaymentDetailFragmentFactory routingMapper;
    public final PaymentFragmentFactory bankMapper;

    public final TransferFragmentFactory ibanMapper;

    public final CardFragmentFactory paypalMapper;
    public final BlankFragmentFactory sepaMapper;
    public final PhoneFragmentFactory walletMapper;

    public final HistoryFragmentFactory cashMapper;
    public final WalletFragmentFactory giftMapper;
    public final DetailFragmentFactory otherMapper;

    public final SuccessFragmentFactory voucherMapper;
    public final InvoiceFragmentFactory wireMapper;

    public PaymentAccountModule(MessageBus bus,
                                AddressFragmentFactory card,
                                PaymentFragmentFactory bank,
                                PaymentDetailFragmentFactory routing,
                                CardFragmentFactory paypal,
                                BlankFragmentFactory sepa,
                                PhoneFragmentFactory wallet,
                                TransferFragmentFactory iban,
                                HistoryFragmentFactory cash,
                                WalletFragmentFactory gift,
                                DetailFragmentFactory other,
                                SuccessFragmentFactory voucher,
                                InvoiceFragmentFactory wire,
                                StatusFragmentFactory status) {
        // Subjects are created first so they exist before the handler that pushes onto them is
        // subscribed below.
        this.accountsSubject = new y70.h_2();

        this.cardSubject = new y70.h_2();
        this.bankSubject = new y70.h_2();
        this.routingSubject = new y70.h_2();
        this.ibanSubject = new y70.h_2();
        this.paypalSubject = new y70.h_2();
        this.sepaSubject = new y70.h_2();
        this.walletSubject = new y70.h_2();
        this.cashSubject = new y70.h_2();
        this.giftSubject = new y70.h_2();
        this.otherSubject = new y70.h_2();

        this.bus = bus;

        // AccountMapper reads cashMapper, giftMapper and otherMapper from these fields.
        this.cardMapper = card;
        this.bankMapper = bank;
        this.routingMapper= routing;
        this.paypalMapper= paypal;
        this.sepaMapper= sepa;
        this.walletMapper= wallet;
        this.ibanMapper=iban;
        this.cashMapper= cash;
        this.giftMapper= gift;
        this.otherMapper= other;
        this.voucherMapper = voucher;
        this.wireMapper = wire;

        // The handler takes the factories in its own parameter order, which differs from this
        // constructor's. Because the factory types are all distinct, a swap fails to compile.
        AccountListHandler dispatcher = new AccountListHandler(this, card, paypal, sepa, wallet, gift, other, routing, bank, wire, cash, iban, voucher, status);
        bus.subscribe(1110, dispatcher);

        ActionHandler handler = new ActionHandler(this, 26);
        // The same ActionHandler class serves PaymentController with mode 25 for NOTIFICATION;
        // this module uses mode 26.
        bus.register(EntityType.PAYMENT_ACCOUNT, handler);
    }
}
