/*
 * Builds a new PaymentAccountModule on every get(). It resolves the bus and thirteen fragment
 * factories from the providers it was given and passes them to the module constructor. Each
 * provider is read once per call, so the module receives whatever those providers return at that
 * moment. Every module built this way subscribes its own AccountListHandler to bus id 1110 and
 * registers an ActionHandler for PAYMENT_ACCOUNT during construction, so repeated calls repeat
 * that wiring.
 */
package app.dispatch10;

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

import wiring.BusModuleProvider;

public final class BusModuleFactory implements s50.c_2 {
    public final c80.a_2 bus;
    /**
     * Each provider is named for the module slot its result fills, and the casts in get() fix its
     * type. For example, cardMapper must yield an AddressFragmentFactory, bankMapper a
     * PaymentFragmentFactory and statusFactory a StatusFragmentFactory.
     */
    public final b40.e_2 cardMapper;
    public final b40.e_2 bankMapper;
    public final b40.e_2 routingMapper;
    public final b40.e_2 paypalMapper;
    public final b40.e_2 sepaMapper;
    public final b40.e_2 walletMapper;
    public final b40.e_2 ibanMapper;
    public final b40.e_2 cashMapper;
    public final b40.e_2 giftMapper;
    public final b40.e_2 otherMapper;
    public final b40.e_2 voucherMapper;
    public final b40.e_2 wireMapper;
    public final b40.e_2 statusFactory;

    public BusModuleFactory(BusModuleProvider bus,
                                       b40.e_2 cardMapper,
                                       b40.e_2 bankMapper,
                                       b40.e_2 routingMapper,
                                       b40.e_2 paypalMapper,
                                       b40.e_2 sepaMapper,
                                       b40.e_2 walletMapper,
                                       b40.e_2 ibanMapper,
                                       b40.e_2 cashMapper,
                                       b40.e_2 giftMapper,
                                       b40.e_2 otherMapper,
                                       b40.e_2 voucherMapper,
                                       b40.e_2 wireMapper,
                                       b40.e_2 statusFactory) {
        this.bus = bus;
        this.cardMapper = cardMapper;
        this.bankMapper = bankMapper;
        this.routingMapper = routingMapper;
        this.paypalMapper = paypalMapper;
        this.sepaMapper = sepaMapper;
        this.walletMapper = walletMapper;
        this.ibanMapper = ibanMapper;
        this.cashMapper = cashMapper;
        this.giftMapper = giftMapper;
        this.otherMapper = otherMapper;
        this.voucherMapper = voucherMapper;
        this.wireMapper = wireMapper;
        this.statusFactory = statusFactory;
    }

    @Override
    public final Object get() {
        // Providers are read in this order on each call. A provider returning the wrong type
        // throws ClassCastException here, when get() runs rather than at construction.
        MessageBus bus = (MessageBus) this.bus.get();
        AddressFragmentFactory card = (AddressFragmentFactory) this.cardMapper.get();
        PaymentFragmentFactory bank = (PaymentFragmentFactory) this.bankMapper.get();
        PaymentDetailFragmentFactory routing = (PaymentDetailFragmentFactory) this.routingMapper.get();
        CardFragmentFactory paypal = (CardFragmentFactory) this.paypalMapper.get();
        BlankFragmentFactory sepa = (BlankFragmentFactory) this.sepaMapper.get();
        PhoneFragmentFactory wallet = (PhoneFragmentFactory) this.walletMapper.get();
        TransferFragmentFactory iban = (TransferFragmentFactory) this.ibanMapper.get();
        HistoryFragmentFactory cash = (HistoryFragmentFactory) this.cashMapper.get();
        WalletFragmentFactory gift = (WalletFragmentFactory) this.giftMapper.get();
        DetailFragmentFactory other = (DetailFragmentFactory) this.otherMapper.get();
        SuccessFragmentFactory voucher = (SuccessFragmentFactory) this.voucherMapper.get();
        InvoiceFragmentFactory wire = (InvoiceFragmentFactory) this.wireMapper.get();
        StatusFragmentFactory status = (StatusFragmentFactory) this.statusFactory.get();
        // The module takes the factories in an order unlike this constructor's or
        // AccountListHandler's. Because all thirteen factory types differ, an argument put in the
        // wrong slot fails to compile instead of reaching the wrong factory.
        return new PaymentAccountModule(bus, card, bank, routing, paypal, sepa, wallet, iban, cash, gift, other, voucher, wire, status);
    }
}
