package app.entity;

import app.api.ApiAddPaymentAccountResponse;
import app.api.ApiPaymentAccount;
import app.api.PixDocumentType;
import app.api.ValidationStatus;
import app.core2.AuthClient;
import app.factory.ResultMapper;
import app.model.EntityId;
import app.presenter.BasePresenter;
import app.selector.FlagComparable;
import app.services.ServiceProvider;
import booking.PixDetailsModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Pix details of a Pix gateway's account, opened for the gateway's id: the key's type (CPF or
 * CNPJ, from the key types list), the key, the holder's full name, email and phone go to the
 * server as the gateway's account; entityResult is whether the server kept it (true), null while
 * it has not. An account the server refuses shows its error on the key.
 */
public class EntityPresenter extends BasePresenter {
    public final EntityId entityId;
    public Object entityResult;
    public String key;
    public String fullName;
    public String email;
    public String phone;
    public AuthClient accountService;
    private PixDetailsModel screen;

    public EntityPresenter(ServiceProvider provider, EntityId entityId) {
        super(provider);
        this.entityId = entityId;
    }

    @Override
    public void initDependencies() {
        accountService = ((ServiceProvider) serviceProvider).injector.component.provideAuthClient();
    }

    /** The screen's model, its key types rows bound by the Pix key type binder (ResultMapper). */
    @Override
    public Object buildScreen() {
        screen = new PixDetailsModel(this);
        ResultMapper rowBinder = new ResultMapper(0);
        screen.dateLoader.setItemListener(new sections.RowBinderListener((row, view) -> rowBinder.bind(row, (binding.BindingTarget) view)));
        showKeyTypes(PixDocumentType.CPF);
        return screen;
    }

    /** The key types' rows, the one picked ticked: it is the list's value (as BookingSupplier reads it). */
    private void showKeyTypes(Object picked) {
        List<FlagComparable> rows = new ArrayList<>();
        for (PixDocumentType type : PixDocumentType.values()) {
            rows.add(new FlagComparable(type, type == picked));
        }
        screen.dateLoader.value = picked;
        screen.dateLoader.setItems(rows);
    }

    @Override
    protected void onScreenAction(Object action) {
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) action;
        Object value = entry.getValue();
        switch ((PixDetailsModel.Action) entry.getKey()) {
            case KEY_TYPE:
                showKeyTypes(value);
                return;
            case KEY:
                key = (String) value;
                return;
            case FULL_NAME:
                fullName = (String) value;
                return;
            case EMAIL:
                email = (String) value;
                return;
            case PHONE:
                phone = (String) value;
                return;
            default:
                screen.timeLoader.showError(null);
                disposables.d(accountService.updatePix(entityId, (PixDocumentType) screen.dateLoader.value, key, fullName, email, phone)
                        .subscribe(this::onSaved, error -> screen.timeLoader.showError(((Throwable) error).getMessage())));
        }
    }

    /** The server's answer: the account kept closes the screen with it; one refused shows why on the key. */
    private void onSaved(Object reply) {
        ApiPaymentAccount account = ((ApiAddPaymentAccountResponse) reply).paymentAccount;
        if (account.status != ValidationStatus.ACCEPTED) {
            screen.timeLoader.showError(account.errors.isEmpty() ? null : account.errors.get(0).message);
            return;
        }
        entityResult = Boolean.TRUE;
        finish();
    }
}
