package app.accountedit;

import app.model.EntityId;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;

/**
 * The screen that edits one entity, opened for its id; editResult is what the edit ends with,
 * null while nothing has been saved.
 */
public class EditPresenter extends BasePresenter {
    public final EntityId entityId;
    public Object editResult;

    public EditPresenter(ServiceProvider provider, EntityId entityId) {
        super(provider);
        this.entityId = entityId;
    }
}
