/*
 * Acts as both value callback and mapper for TopUpPresenter, with behaviour fixed by an index
 * given at construction. The accept indices update presenter fields or push values to the view
 * under CardViewCommand keys. The apply indices turn a card id into a payment submission, load an
 * account from one of the presenter's per-method sources, or give a missing balance a zero
 * default. Indices listed in neither switch fall to that method's default branch.
 */
package app.checkout3;

import java.util.Optional;

import app.api.CardInfo;
import app.api.CurrencyInfo;
import app.api.PaymentType;
import app.cards.CardResolver;
import app.controllers.PaymentScreenLauncher;
import app.factory.ControllerRequestFactory;
import app.factory.PayGateConnector;
import app.factory.ResultMapper;
import app.flow3.ItemRepository;
import app.items.RepositoryItem;
import app.flow3.RecordRepository;
import app.flow3.ReportRepository;
import app.flow3.VersionedStore;
import app.payment.form.CardFormatter;
import callbacks.ValueConsumer;
import functions.Mapper;
import app.api.PaymentMethodDetails;
import app.model.Amount;
import app.model.CurrencyMapper;
import app.model.EntityId;
import app.payment.TopUpDefaults;
import app.payment4.PaymentCardItem;
import app.controllers.ChildController;
import app.reactive.StreamSource;
import app.screens.args.NameArgsFragment;
import app.streams.MapSingle;
import app.topup.ui.FlocashAccount;
import app.topup.ui.CardViewCommand;
import app.ui.factory.PaymentSubmitter;
import app.util.Utils;

public final class TopUpCallback implements ValueConsumer, Mapper {

    /**
     * Set once in the constructor; both methods switch on it, so one instance always takes the
     * same branch.
     */
    public final int CASE_TOP_UP_RESULT;
    public final TopUpPresenter presenter;

    public TopUpCallback(final TopUpPresenter presenter, final int index) {
        CASE_TOP_UP_RESULT = index;
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object value) {
        // Any index not listed below falls to the default case, which expects the Rahal account (case 27 loads it).
        switch (CASE_TOP_UP_RESULT) {
            case 0: {
                presenter.updateContinueEnabled();
                return;
            }
            case 1: {
                presenter.showBankTopUp();
                return;
            }
            case 3: {
                PaymentType paymentType = PaymentType.BY_MTN;
                presenter.onPayTypeSelected(paymentType);
                return;
            }
            case 5: {
                PaymentType paymentType = PaymentType.BY_MPESA;
                presenter.onPayTypeSelected(paymentType);
                return;
            }
            case 6: {
                Optional optional = (Optional) value;
                ChildController controller = presenter;
                // An empty Optional sends an explicit null fee to the view, so a fee shown earlier
                // is replaced, not left in place.
                Object fee = optional.orElse(null);
                controller.putValue(CardViewCommand.SHOW_FEE, fee);
                return;
            }
            case 9: {
                Amount balance = (Amount) value;
                CardViewCommand field = CardViewCommand.SHOW_BALANCE;
                presenter.putValue(field, balance);
                return;
            }
            case 10: {
                Optional optional = (Optional) value;
                // An empty Optional clears the selected balance to null.
                presenter.selectedBalance = (Amount) optional.orElse(null);
                return;
            }
            case 11: {
                TopUpPresenter presenter = this.presenter;
                CardResolver cardResolver = presenter.cardResolver;
                TopUpDefaults settings = presenter.settings;
                // Looks up the card method for the configured currency and resolves it to a card
                // item; if none resolves, the card and its label both become null and SHOW_CARD
                // receives null.
                PaymentCardItem card = cardResolver.resolve(settings.methods.find(PaymentType.BY_CARD, settings.currency));
                presenter.selectedCard = card;
                presenter.cardLabel = card != null ? CardFormatter.format((CardInfo) ((PaymentMethodDetails) card.method).details) : null;
                presenter.putValue(CardViewCommand.SHOW_CARD, presenter.selectedCard);
                // The fee and the submit state are recomputed only after selectedCard is set, so
                // both see the new card.
                presenter.updateFee();
                presenter.updateSubmitState();
                return;
            }
            case 12: {
                // Indices 12 to 15 do the same thing: the card label is replaced by the formatted
                // card info.
                CardInfo cardInfo = (CardInfo) value;
                presenter.cardLabel = CardFormatter.format(cardInfo);
                return;
            }
            case 13: {
                CardInfo cardInfo = (CardInfo) value;
                presenter.cardLabel = CardFormatter.format(cardInfo);
                return;
            }
            case 14: {
                CardInfo cardInfo = (CardInfo) value;
                presenter.cardLabel = CardFormatter.format(cardInfo);
                return;
            }
            case 15: {
                CardInfo cardInfo = (CardInfo) value;
                presenter.cardLabel = CardFormatter.format(cardInfo);
                return;
            }
            case 16: {
                // The Pix account's minimum payment amount: the least the amount screen takes.
                presenter.minimumAmount = money.MoneyMapper.fromApi((app.api.ApiMoney) value);
                return;
            }
            case 17: {
                Optional optional = (Optional) value;
                // An empty Optional sets continueEnabled to null, and the null still counts as
                // finishing below.
                Boolean available = (Boolean) optional.orElse(null);
                presenter.continueEnabled = available;
                // The screen ends with its result unless the top-up was explicitly not made
                if (available == null || available) {
                    presenter.finish();
                }
                return;
            }
            case 19: {
                // The Pix account kept for the gateway (its pay-gate account).
                app.paygate.PayGateFragment account = (app.paygate.PayGateFragment) value;
                ChildController controller = presenter;
                controller.putValue(CardViewCommand.SHOW_PIX_ACCOUNT, account);
                return;
            }
            case 20: {
                // The Fawry account's minimum payment amount: the least the amount screen takes.
                presenter.minimumAmount = money.MoneyMapper.fromApi((app.api.ApiMoney) value);
                return;
            }
            case 22: {
                RepositoryItem account = (RepositoryItem) value;
                ChildController controller = presenter;
                controller.putValue(CardViewCommand.SHOW_FAWRY_ACCOUNT, account);
                return;
            }
            case 23: {
                // The mobile-money account's minimum payment amount: the least the amount screen takes.
                presenter.minimumAmount = money.MoneyMapper.fromApi((app.api.ApiMoney) value);
                return;
            }
            case 25: {
                // The mobile-money account kept for the gateway: its payment type and the holder's details.
                payments.PaymentFragment item = (payments.PaymentFragment) value;
                // The payment type comes from the item's a field, so the item must hold a
                // ClientConnectionManager there or the cast throws.
                FlocashAccount account = new FlocashAccount((PaymentType) ((app.connect.ClientConnectionManager) item.a).paymentType, item);
                presenter.putValue(CardViewCommand.SHOW_FLOCASH_ACCOUNT, account);
                return;
            }
            case 26: {
                // The Rahal account's minimum payment amount: the least the amount screen takes.
                presenter.minimumAmount = money.MoneyMapper.fromApi((app.api.ApiMoney) value);
                return;
            }
            default: {
                // Reached by index 27 and by any index not listed above; the value must be a
                // NameArgsFragment.
                NameArgsFragment account = (NameArgsFragment) value;
                ChildController controller = presenter;
                controller.putValue(CardViewCommand.SHOW_SMARTRAHAL_ACCOUNT, account);
                return;
            }
        }
    }

    @Override
    public Object apply(final Object argument) {
        switch (CASE_TOP_UP_RESULT) {
            case 2: {
                final EntityId cardId = (EntityId) argument;
                TopUpPresenter presenter = this.presenter;
                // Indices 2, 4 and 7 differ only in the PaymentType constant; the submitter's
                // result is returned unchanged.
                return presenter.submitter.submit(presenter, cardId, PaymentType.BY_MTN);
            }
            case 4: {
                final EntityId cardId = (EntityId) argument;
                TopUpPresenter presenter = this.presenter;
                return presenter.submitter.submit(presenter, cardId, PaymentType.BY_MPESA);
            }
            case 7: {
                final EntityId cardId = (EntityId) argument;
                TopUpPresenter presenter = this.presenter;
                return presenter.submitter.submit(presenter, cardId, PaymentType.BY_ORANGE_MONEY);
            }
            case 8: {
                // Fall back to a zero balance in the configured currency
                CurrencyInfo currency;
                // orElse evaluates its argument first, so the zero Amount is built even when a
                // balance is present, and settings must be non-null either way. With an empty
                // Optional and currency code "KES", the result is Amount(0,
                // CurrencyMapper.toCurrency("KES")); with no currency it is Amount(0, null).
                return ((Optional) argument)
                        .orElse(new Amount(Long.valueOf(0L), (currency = presenter.settings.currency) != null ? CurrencyMapper.toCurrency(currency.code) : null));
            }
            case 18: {
                final EntityId cardId = (EntityId) argument;
                // The Pix account kept for the gateway, where the Pix flow's first lookup finds it.
                return ((RecordRepository) presenter.pixSource.target).load(cardId);
            }
            case 21: {
                final EntityId cardId = (EntityId) argument;
                // The Fawry account kept for the gateway, where the Fawry flow's first lookup finds it.
                return ((ItemRepository) presenter.fawrySource.target).load(cardId);
            }
            case 24: {
                final EntityId cardId = (EntityId) argument;
                // Each loading index reads its own source's target under a different repository
                // type; a target of another type throws ClassCastException.
                return ((ReportRepository) presenter.mtnSource.target).load(cardId);
            }
            case 27: {
                final EntityId cardId = (EntityId) argument;
                // The Rahal account kept for the gateway, where the Rahal flow's first lookup finds it.
                return ((VersionedStore) presenter.rahalSource.target).load(cardId);
            }
            default: {
                final EntityId cardId = (EntityId) argument;
                TopUpPresenter presenter = this.presenter;
                PaymentSubmitter submitter = presenter.submitter;
                // The same controller path as SecondaryActionDispatcher, with selectors 1, 15 and
                // 6.
                ControllerRequestFactory requestFactory = new ControllerRequestFactory(submitter, cardId, 1);
                PayGateConnector connector = new PayGateConnector(submitter, 15);
                StreamSource source = ((PaymentScreenLauncher) submitter.backgroundProcessor).createController(presenter, requestFactory, connector);
                ResultMapper resultMapper = new ResultMapper(6);
                return Utils.wrapStream(new MapSingle(source, resultMapper, 0));
            }
        }
    }
}
