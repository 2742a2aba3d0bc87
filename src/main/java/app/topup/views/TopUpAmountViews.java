package app.topup.views;

import app.api.PaymentMethod;
import app.core.AppContext;
import app.form.TextFieldBinding;
import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;
import app.paygate.PayGateFragment;
import app.payment4.PaymentCardItem;
import app.topup.ui.CardViewCommand;
import app.topup.ui.FlocashAccount;
import app.topup.ui.TopUpEvent;
import app.topup.ui.TopUpEventType;
import com.lanviren.taxi.android.presentation.view.TopUpActivity;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import payments.PaymentFragment;
import util.Strings;

import java.util.Map;
import java.util.function.Consumer;

/**
 * The views of the top-up amount screen (TopUpActivity, built by TopUpFactory): the title (the top-up's method), the card button,
 * the amount typed, the continue button and the fee hint. The amount typed, the card button's and
 * the continue button's clicks are the screen's events; the presenter's commands enable continue,
 * show the fee and, under the minimum, the minimum as the amount's error.
 */
public final class TopUpAmountViews extends ViewBinderBase implements Consumer<Object> {
    public final BaseViewBinder title = new BaseViewBinder(this, a -> ((TopUpActivity) a).getTitle().getValue());
    public final BaseViewBinder cardButton = new BaseViewBinder(this, a -> ((TopUpActivity) a).getCardButton().getValue());
    public final BaseViewBinder continueButton = new BaseViewBinder(this, a -> ((TopUpActivity) a).getContinueButton().getValue());
    public final BaseViewBinder feeHint = new BaseViewBinder(this, a -> ((TopUpActivity) a).getFeeHint().getValue());
    /** The amounts typed. */
    private final PublishSubject<Object> amounts = PublishSubject.create();
    /** The amount field, once bound. */
    private TextFieldBinding amount;

    public TopUpAmountViews() {
        super(null);
    }

    @Override
    public void bind(Object target) {
        super.bind(target);
        amount = (TextFieldBinding) ((TopUpActivity) target).getCustomAmount().getValue();
        // The field's filter keeps it to an amount's digits.
        amount.setPattern("[0-9]{0,12}");
        amount.bindFocus(text -> amounts.onNext(new TopUpEvent(TopUpEventType.AMOUNT_CHANGED, text.toString().isEmpty() ? 0L : Long.valueOf(text.toString()))));
    }

    /** The presenter's commands: the method's name, the card paid with (or the Pix key, the mobile-money phone), the currency (the amount's hint), continue enabled, the fee, an amount under the minimum (the minimum on the amount). */
    @Override
    public void accept(Object event) {
        Map.Entry<?, ?> command = (Map.Entry<?, ?>) event;
        Object value = command.getValue();
        switch ((CardViewCommand) command.getKey()) {
            case SET_TOP_UP_TYPE:
                title.setValue(new Strings(AppContext.resources()).topUpMethodName((PaymentMethod) value));
                return;
            case SHOW_CARD:
                cardButton.setValue(value == null ? null : ((PaymentCardItem) value).cardLabel());
                return;
            case SHOW_PIX_ACCOUNT:
                cardButton.setValue(value == null ? null : ((PayGateFragment) value).message);
                return;
            case SHOW_FLOCASH_ACCOUNT:
                cardButton.setValue(value == null ? null : ((PaymentFragment) ((FlocashAccount) value).accountInfo).countryId);
                return;
            case SET_CURRENCY:
                amount.setHint(value == null ? null : value.toString());
                return;
            case ENABLE_CONTINUE:
                continueButton.setEnabled(Boolean.TRUE.equals(value));
                return;
            case SHOW_FEE:
                feeHint.setValue(value == null ? null : formatting.AmountFormatter.DEFAULT.format((app.model.Amount) value));
                return;
            case SHOW_ERROR_MINIMAL_VALUE:
                amount.showError(formatting.AmountFormatter.DEFAULT.format((app.model.Amount) value));
                return;
            default:
        }
    }

    /** The card button's clicks change the card; continue's clicks go on with the amount. */
    @Override
    public Observable<?> viewEvents() {
        return Observable.merge(amounts,
                reactive.Observable.wrap(cardButton.g()).rx().map(click -> new TopUpEvent(TopUpEventType.CHANGE_PAYMENT_METHOD, null)),
                reactive.Observable.wrap(continueButton.g()).rx().map(click -> new TopUpEvent(TopUpEventType.CONTINUE, null)));
    }
}
