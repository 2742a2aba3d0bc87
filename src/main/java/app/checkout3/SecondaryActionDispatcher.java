/*
 * Serves TopUpPresenter as both a value callback and a mapper, with behaviour fixed by the index
 * given at construction. As a mapper it turns a card id into a stream: it builds a request factory
 * and a pay-gate connector for that card, has the submitter's PaymentScreenLauncher create a
 * payment controller, and maps the controller's stream with a ResultMapper. Index 1 and every
 * other index take the same path and differ only in the selector numbers passed to the three
 * helpers.
 */
package app.checkout3;

import app.api.PaymentType;
import app.controllers.PaymentScreenLauncher;
import app.factory.ControllerRequestFactory;
import app.factory.PayGateConnector;
import app.factory.ResultMapper;
import callbacks.ValueConsumer;
import functions.Mapper;
import app.model.EntityId;
import app.reactive.StreamSource;
import app.streams.MapSingle;
import app.ui.factory.PaymentSubmitter;
import app.util.Utils;

/**
 * Like TopUpCallback, CASE_TOP_UP_RESULT fixes the behaviour. Index 0 selects Orange
 * Money, and every other index shows the top-up screen.
 */
public final class SecondaryActionDispatcher implements ValueConsumer, Mapper {

    /**
     * Set once in the constructor; both methods switch on it.
     */
    public final int CASE_TOP_UP_RESULT;
    public final TopUpPresenter presenter;

    public SecondaryActionDispatcher(final TopUpPresenter presenter, final int index) {
        CASE_TOP_UP_RESULT = index;
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object value) {
        switch (CASE_TOP_UP_RESULT) {
            case 0: {
                PaymentType paymentType = PaymentType.BY_ORANGE_MONEY;
                presenter.onPayTypeSelected(paymentType);
                return;
            }
            default:
                presenter.showTopUp();
                return;
        }
    }

    @Override
    public Object apply(final Object argument) {
        // The cast comes before the switch, so every index requires an EntityId argument and fails
        // with ClassCastException otherwise.
        final EntityId cardId = (EntityId) argument;
        switch (CASE_TOP_UP_RESULT) {
            case 1: {
                TopUpPresenter presenter = this.presenter;
                PaymentSubmitter submitter = presenter.submitter;
                ControllerRequestFactory requestFactory = new ControllerRequestFactory(submitter, cardId, 0);
                PayGateConnector connector = new PayGateConnector(submitter, 14);
                // The controller is created by the submitter's background processor, which must be
                // a PaymentScreenLauncher; the presenter is passed in as the controller's owner.
                StreamSource source = ((PaymentScreenLauncher) submitter.backgroundProcessor).createController(presenter, requestFactory, connector);
                ResultMapper resultMapper = new ResultMapper(5);
                return Utils.wrapStream(new MapSingle(source, resultMapper, 0));
            }
            // Covers index 0 and any index other than 1, using selectors 2, 20 and 7 where index 1
            // uses 0, 14 and 5.
            default: {
                TopUpPresenter presenter = this.presenter;
                PaymentSubmitter submitter = presenter.submitter;
                ControllerRequestFactory requestFactory = new ControllerRequestFactory(submitter, cardId, 2);
                PayGateConnector connector = new PayGateConnector(submitter, 20);
                StreamSource source = ((PaymentScreenLauncher) submitter.backgroundProcessor).createController(presenter, requestFactory, connector);
                ResultMapper resultMapper = new ResultMapper(7);
                return Utils.wrapStream(new MapSingle(source, resultMapper, 0));
            }
        }
    }
}
