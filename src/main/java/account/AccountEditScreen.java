package account;

import app.model.EntityId;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;

/**
 * The screen that edits an account, opened for its id; submitted says whether the edit was sent,
 * null until the screen ends with an answer.
 */
public class AccountEditScreen extends BasePresenter {
    public final EntityId accountKey;
    public Boolean submitted;

    public AccountEditScreen(ServiceProvider provider, EntityId accountKey) {
        super(provider);
        this.accountKey = accountKey;
    }
}
