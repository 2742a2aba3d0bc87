/*
 * Packs several unrelated callbacks into one Consumer, with index choosing the callback. The
 * constructor fixes index, target and extra, and each accept call casts those two fields and the
 * incoming value to the types its case expects. Depending on the case, it pushes document text to
 * an item presenter, shows a dialog, fills analytics fields, passes currencies to a wallet
 * presenter, gates a flag behind a toggle, parses a count from a log key, or sets up a log upload
 * request.
 */
package app.dispatch2;

import app.order.ui.WalletCommand;

import app.filter2.WalletPresenter;

import app.analytics.LogContext;

import app.api.CancellationReason;

import logging.Logger;

import dialogs.CustomDialogBuilder;

import app.http.HttpMethod;
import app.dns.RequestBuilder;

import app.logging.LogHelper;

import app.logs.ApiLogRequest;
import app.logs.LogCounter;

import app.navigation.ButtonConfig;

import app.tracking2.EventParams;

import util.Texts;

import app.toggles.Toggle;

import app.tracking2.CountConsumer;
import app.tracking2.EventFields;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import app.screens.ActionEvent;
import app.screens.ActionType;
import app.screens.DocumentText;

import payment.route.PaymentSelection;

import app.values.ValueConverter;

public final class ActionConsumer implements Consumer {
    public final int index;
    /**
     * target and extra are cast only inside accept, so a mismatched type surfaces as a
     * ClassCastException when accept runs, not at construction.
     */
    public final Object target;
    public final Object extra;

    public ActionConsumer(int index, Object target, Object extra) {
        this.index = index;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        switch(this.index) {
            case 0: {
                // ItemBinder builds this case as a text field's focus listener, so value is that
                // field's String text; it is sent tagged with the item's id.
                ItemPresenter presenter = (ItemPresenter)this.target;
                ItemState state = (ItemState)this.extra;
                DocumentText documentText = new DocumentText(state.id, ((String)value));
                presenter.actions.onNext(new ActionEvent(ActionType.SET_DOCUMENT_TEXT, documentText));
                return;
            }
            case 1: {
                ((CustomDialogBuilder)this.target).show(((ButtonConfig)this.extra));
                return;
            }
            case 2: {
                ((CustomDialogBuilder)this.target).show(((ButtonConfig)this.extra));
                return;
            }
            case 3: {
                CancellationReason reason = (CancellationReason)this.target;
                String comment = (String)this.extra;
                EventFields event = (EventFields)value;
                event.addField(reason, "reason");
                event.addField("comment", comment);
                return;
            }
            case 4: {
                WalletPresenter walletPresenter = (WalletPresenter)this.target;
                PaymentSelection selection = (PaymentSelection)this.extra;
                List currencies = (List)value;
                // The selection is stored on the presenter before execute runs, so it is already
                // set when the currency request is issued.
                walletPresenter.pendingWallet = selection;
                walletPresenter.execute(WalletCommand.REQUEST_CURRENCY, currencies);
                return;
            }
            case 5: {
                LogContext context = (LogContext)this.target;
                EventParams params = (EventParams)this.extra;
                List operators = (List)value;
                params.put("operator", ValueConverter.fromList(operators));
                return;
            }
            case 6: {
                Toggle toggle = (Toggle)this.target;
                Consumer consumer = (Consumer)this.extra;
                Boolean flag = (Boolean)value;
                // The toggle is read on every call, so switching it affects later values; while it
                // is off, the flag is dropped rather than held back.
                if(toggle.enabled) {
                    consumer.accept(flag);
                }
                return;
            }
            case 7: {
                LogCounter counter = (LogCounter)this.target;
                String key = (String)this.extra;
                Integer count = (Integer)value;
                Optional optional;
                // Example: key "a_bQ12" gives 12. "a_b" has no part after "Q" and "a_bQx" is not a
                // number, so both log a warning and leave the optional empty.
                try {
                    Logger logger = LogHelper.logger;
                    // The count is the part after "Q" in the second "_"-separated segment
                    optional = Optional.ofNullable(Integer.valueOf(key.split("_")[1].split("Q")[1]));
                }
                catch(NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    LogHelper.logger.warn(e, "LogManagementUtils getCountAsIntOptional({}): {}", key, e.getClass().getSimpleName());
                    optional = Optional.empty();
                }
                // Integer.valueOf never returns null, so CountConsumer runs exactly when the parse
                // succeeded.
                optional.ifPresent(new CountConsumer(counter, count, key));
                return;
            }
            // Any index other than 0 to 7, negatives included, lands here.
            default: {
                ApiLogRequest request = (ApiLogRequest)this.target;
                String body = (String)this.extra;
                RequestBuilder builder = (RequestBuilder)value;
                builder.method = HttpMethod.POST;
                // getBytes with no argument encodes the body in the platform default charset.
                builder.body = body.getBytes();
                // Example: suffix "events" gives "/api/log/events".
                builder.url = Texts.concat("/api/log/", request.suffix);
                return;
            }
        }
    }
}
