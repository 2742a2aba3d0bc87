package app.ride;

/**
 * Stores the tip amount as the default tip under the key it is given (the account's default tips
 * key), then tells the interactor's listeners of the change.
 */
public final class TipUpdate implements c70.i_2 {
    public final TipInteractor interactor;
    public final double amount;

    public TipUpdate(TipInteractor interactor, double amount) {
        this.interactor = interactor;
        this.amount = amount;
    }

    @Override
    public Object apply_2(Object key) {
        return z60.a_2.of(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            interactor.preferences.edit().putString((String) key, String.valueOf(amount)).apply();
            interactor.changes.onNext(key);
        }));
    }
}
