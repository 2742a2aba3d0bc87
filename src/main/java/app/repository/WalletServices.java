package app.repository;

import app.services.WalletService;

/** The wallet's part of the graph as the coupon screen reaches it: the services it talks through. */
public final class WalletServices {
    public static final class Services {
        public final WalletService walletService;

        public Services(WalletService walletService) {
            this.walletService = walletService;
        }
    }

    public final Services services;

    public WalletServices(WalletService walletService) {
        this.services = new Services(walletService);
    }
}
