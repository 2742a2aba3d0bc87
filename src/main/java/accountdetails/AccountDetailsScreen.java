package accountdetails;

import app.model.EntityId;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;

/**
 * The details screen of an account, opened for its id; accountId is the account the screen ends
 * with, null while none was chosen.
 */
public class AccountDetailsScreen extends BasePresenter {
    public final EntityId accountKey;
    public EntityId accountId;

    public AccountDetailsScreen(ServiceProvider provider, EntityId accountKey) {
        super(provider);
        this.accountKey = accountKey;
    }
}
