package app.filter2;

import checkout.BaseOrderPresenter;

/**
 * A presenter that shows the coupons of an order card: the card it was opened for and the
 * repository that updates the card's coupons.
 */
public abstract class CouponsPresenter extends BaseOrderPresenter {
    public Object cardSource;
    public Object couponRepository;

    protected CouponsPresenter(Object serviceProvider) {
        super(serviceProvider);
    }
}
