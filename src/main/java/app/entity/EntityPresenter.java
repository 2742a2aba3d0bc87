package app.entity;

import app.model.EntityId;
import app.presenter.BasePresenter;
import app.services.ServiceProvider;

/**
 * The screen of one entity, opened for its id; entityResult is what the screen ends with (the
 * entity chosen there), null while nothing has been chosen.
 */
public class EntityPresenter extends BasePresenter {
    public final EntityId entityId;
    public Object entityResult;

    public EntityPresenter(ServiceProvider provider, EntityId entityId) {
        super(provider);
        this.entityId = entityId;
    }
}
