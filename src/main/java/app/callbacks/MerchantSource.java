package app.callbacks;

/** Where the wallet screen reads the merchants the wallet can pay, as they change. */
public interface MerchantSource {
    z60.l merchants();
}
