package app.dispatch10;

import bus.MessageBus;

import app.screens.factory.ScreenFactory;

/**
 * Holds the payment stores and relays top-up order and wallet updates to its subjects.
 */
public final class PaymentHub {

    /**
     * Not set by the constructor. These stay null until assigned, and AccountItemMapper reads
     * them.
     */
    public ScreenFactory cardStore, bankStore, routingStore, ibanStore;
    public ScreenFactory paypalStore, sepaStore, walletStore;
    public ScreenFactory cashStore, giftStore, otherStore;
    /** The stores a mobile-money top-up's order is read with: M-Pesa's, and the other types'; set as the stores are. */
    public ScreenFactory mpesa, fallback;
    /** Maps the answers of IBAN account requests; set as the stores are. */
    public Object ibanMapper;

    public final y70.h_2 stateSubject;
    public final y70.b_2 eventSubject;

    public final MessageBus bus;

    public PaymentHub(MessageBus bus) {
        stateSubject = new y70.h_2();
        eventSubject = y70.b_2.I();
        this.bus = bus;

        // Bus id 961 carries wallet updates to case 1, and 1140 carries top-up orders to case 0.
        bus.subscribe(961, new PaymentSubjectRelay(this, 1));
        bus.subscribe(1140, new PaymentSubjectRelay(this, 0));
    }
}
