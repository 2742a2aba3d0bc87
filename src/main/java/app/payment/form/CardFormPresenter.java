/*
 * Drives a card-entry form: createModel builds one FormPresenter holding every field binder,
 * handleEvent applies CardFormUpdate messages to those binders, and bindInputs turns user input on
 * the same binders into CardFormAction streams. Both handleEvent and bindInputs cast model to
 * FormPresenter, so they expect model to hold the binder built in createModel. Several fields
 * carry something other than their names suggest: phoneField is the card number, addressField the
 * expiry, commentField the CVV, cardField the name, zipField the email, cityField the postal code
 * and limitField the national number. fillCardFields and applyCountryFields are helpers that the
 * update cases reuse.
 */
package app.payment.form;

import actions.CardFormAction;
import alerts.AlertAction;
import app.payment.form.base.CardFormPresenterBase;
import binders.ActionBinder;
import app.list2.BaseViewBinder;
import app.list2.ButtonBinder;
import binders.GroupBinder;
import app.list2.LabelBinder;
import binders.Navigator;
import app.list2.ObservableProperty;
import app.list2.TextFieldBinder;
import app.list2.ViewBinderBase;
import app.navigation.ButtonConfig;
import app.navigation.ButtonStyle;
import callbacks.BinderCallback;
import app.captcha2.ValueMapper;
import cardstate.CardData;
import cardstate.CardFormState;
import cardstate.CardFormUpdate;
import cardstate.CardFormUpdateType;
import cardstate.ErrorNotice;
import cardstate.PostalCodeState;
import checkout.ActionHandler;
import screens.ScreenContext;
import app.topup.ui.ScreenEvent;
import dialogs.DialogBuilder;
import app.dispatch2.EventSupplier;
import net.valsarex.SessionEventFactory;
import format.OptionalFieldWriter;
import geo.Country;
import app.media.MultiTaskHandler;
import progress.ProgressMessage;
import m70.h0_2;
import m70.w_2;
import navigation.NavigationBinder;
import app.presenter2.PairFactory;
import app.payment7.PaymentFieldError;
import popups.Popups;
import app.presenter.OwnerValueSupplier;
import screen.ActionMapper;
import sessiondata.SessionData;
import app.ride.session.SessionHolder;
import app.tracking2.ActionConsumer;
import u9.i_2;
import z60.l;

public final class CardFormPresenter extends CardFormPresenterBase {
    public int mode;
    /** The form that createModel built, as the field actions reach it. */
    public ViewBinderBase formPresenter;

    public CardFormPresenter(ScreenContext context) {
        super(context);
    }

    @Override
    public final ViewBinderBase createModel() {
        // Each field gets its own ValueMapper index. Text inputs come from createTextField, while
        // GroupBinder, ActionBinder, ButtonBinder, LabelBinder and BaseViewBinder back the
        // non-text entries. As update 7 fills them, stateField holds the DNI, startField the city,
        // endField the street and durationField the payer name.
        FormPresenter binder = new FormPresenter(this);
        ValueMapper displayer = new ValueMapper(10);
        binder.nameField = new GroupBinder(binder, displayer);
        ValueMapper displayer2 = new ValueMapper(12);
        binder.phoneField = binder.createTextField(displayer2);
        ValueMapper displayer3 = new ValueMapper(14);
        binder.emailField = new ActionBinder(binder, displayer3);
        ValueMapper displayer4 = new ValueMapper(15);
        binder.cardField = binder.createTextField(displayer4);
        ValueMapper displayer5 = new ValueMapper(16);
        binder.addressField = binder.createTextField(displayer5);
        ValueMapper displayer6 = new ValueMapper(17);
        binder.commentField = binder.createTextField(displayer6);
        ValueMapper displayer7 = new ValueMapper(18);
        binder.zipField = binder.createTextField(displayer7);
        ValueMapper displayer8 = new ValueMapper(19);
        binder.cityField = binder.createTextField(displayer8);
        ValueMapper displayer9 = new ValueMapper(21);
        binder.stateField = binder.createTextField(displayer9);
        ValueMapper displayer10 = new ValueMapper(22);
        binder.countryField = new GroupBinder(binder, displayer10);
        ValueMapper displayer11 = new ValueMapper(20);
        binder.titleField = new ActionBinder(binder, displayer11);
        ValueMapper displayer12 = new ValueMapper(23);
        binder.dateField = new ButtonBinder(binder, displayer12);
        ValueMapper displayer13 = new ValueMapper(24);
        binder.startField = binder.createTextField(displayer13);
        ValueMapper displayer14 = new ValueMapper(25);
        binder.endField = binder.createTextField(displayer14);
        ValueMapper displayer15 = new ValueMapper(26);
        binder.durationField = binder.createTextField(displayer15);
        ValueMapper displayer16 = new ValueMapper(27);
        binder.rateField = new ActionBinder(binder, displayer16);
        ValueMapper displayer17 = new ValueMapper(28);
        binder.flagField = new ButtonBinder(binder, displayer17);
        ValueMapper displayer18 = new ValueMapper(29);
        binder.limitField = binder.createTextField(displayer18);
        ViewStateMapper displayer19 = new ViewStateMapper(0);
        binder.listField = new BaseViewBinder(binder, displayer19);
        ValueMapper displayer20 = new ValueMapper(11);
        LabelBinder choiceBinder = new LabelBinder(binder, displayer20);
        // The same FALSE value seeds both choiceField and itemsField. In this class only update 16
        // changes itemsField, setting it to TRUE.
        Boolean initial = Boolean.FALSE;
        choiceBinder.setValue(initial);
        binder.choiceField = choiceBinder;
        ValueMapper displayer21 = new ValueMapper(13);
        binder.amountField = new ActionBinder(binder, displayer21);
        // headerButton is the same binder as amountField. Update 0 (enabled) and update 8
        // (progress) therefore act on the one button that bindInputs maps to ADD_CARD.
        binder.headerButton = binder.amountField;
        BinderCallback displayer22 = new BinderCallback(binder, 14);
        binder.itemsField = new ObservableProperty(binder, initial, displayer22);
        formPresenter = binder;
        return binder;
    }

    @Override
    public final void handleEvent(ScreenEvent event) {
        CardFormUpdate message = (CardFormUpdate) event;
        // data is read once and used by the progress, confirm and warning cases; other cases call
        // session.getSessionData() again.
        SessionData data = session.getSessionData();
        CardFormUpdateType field = (CardFormUpdateType) message.type;
        Object value = message.payload;

        switch (field.ordinal()) {
            case 0: {
                FormPresenter binding = (FormPresenter) model;
                BaseViewBinder subject = binding.headerButton;
                Boolean v = (Boolean) value;
                // getClass() on a null Boolean throws NullPointerException, so a null enable flag
                // fails here before the property is touched.
                v.getClass();
                subject.enabledProperty.set(v);
                break;
            }
            case 1: {
                Boolean scanning = (Boolean) value;
                FormPresenter binding = (FormPresenter) model;
                // Unboxing a null payload throws here. true shows progress with ProgressMessage
                // kind 1, and false hides it.
                if (scanning) {
                    binding.progress.show(new ProgressMessage(data, 1), null);
                } else {
                    binding.progress.hide();
                }
                break;
            }
            case 2: {
                ErrorNotice errorData = (ErrorNotice) value;
                FormPresenter binding = (FormPresenter) model;
                // The showRetry branch wins even when a message is present: it shows a 3000 ms
                // snackbar built on this presenter with the flag true. Otherwise a non-null
                // message shows for 5000 ms with the flag false. A notice with neither shows
                // nothing.
                if (errorData.showRetry) {
                    binding.snackbar.show(new OwnerValueSupplier(this, 24), true, 3000L);
                    break;
                } else if (errorData.message != null) {
                    binding.snackbar.show(new OwnerValueSupplier(errorData, 25), false, 5000L);
                }
                break;
            }
            case 3: {
                PaymentFieldError fieldError = (PaymentFieldError) value;
                FormPresenter binding = (FormPresenter) model;
                // Ordinals 0 to 4 and 15 put an error text on one field, ordinals 5 to 14 and 16
                // clear one, and ordinals above 16 do nothing. Example: ordinal 3 puts
                // invalidEmailText on zipField, the email input, and ordinal 10 clears it again.
                // cardField, stateField, startField, endField and durationField are only ever
                // cleared here.
                switch (fieldError.ordinal()) {
                    case 0: {
                        binding.phoneField.showError(texts().invalidCardNumberText());
                        break;
                    }
                    case 1: {
                        binding.addressField.showError(texts().invalidExpiryText());
                        break;
                    }
                    case 2: {
                        binding.commentField.showError(texts().invalidCvvText());
                        break;
                    }
                    case 3: {
                        SessionHolder service = session;
                        binding.zipField.showError(service.getSessionData().invalidEmailText());
                        break;
                    }
                    case 4: {
                        binding.cityField.showError(texts().invalidPostalCodeText());
                        break;
                    }
                    case 5: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.phoneField);
                        break;
                    }
                    case 6: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.addressField);
                        break;
                    }
                    case 7: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.commentField);
                        break;
                    }
                    case 8: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.cityField);
                        break;
                    }
                    case 9: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.cardField);
                        break;
                    }
                    case 10: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.zipField);
                        break;
                    }
                    case 11: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.stateField);
                        break;
                    }
                    case 12: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.startField);
                        break;
                    }
                    case 13: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.endField);
                        break;
                    }
                    case 14: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.durationField);
                        break;
                    }
                    case 15: {
                        SessionHolder service = session;
                        // limitField, the national-number input, takes invalidPhoneText; ordinal
                        // 16 clears it.
                        binding.limitField.showError(service.getSessionData().invalidPhoneText());
                        break;
                    }
                    case 16: {
                        SessionHolder service = session;
                        OptionalFieldWriter.clearError(service, binding.limitField);
                        break;
                    }
                }
                break;
            }
            case 4: {
                Boolean active = (Boolean) value;
                FormPresenter binding = (FormPresenter) model;
                // Uses the same null check as update 0. skipButton is also the source of the SKIP
                // action in bindInputs.
                active.getClass();
                binding.skipButton.enabledProperty.set(active);
                break;
            }
            case 5: {
                CardData cardData = (CardData) value;
                // A card-data update refreshes only the number, expiry and CVV texts through
                // fillCardFields; visibility is left alone.
                fillCardFields(cardData);
                break;
            }
            case 6: {
                PostalCodeState locationUi = (PostalCodeState) value;
                FormPresenter binding = (FormPresenter) model;
                TextFieldBinder cityBinder = binding.cityField;
                // Visibility, hint and text all come from one PostalCodeState. setText runs even
                // when visible is false, so a hidden postal-code field still receives the value.
                cityBinder.setVisible(locationUi.visible);
                cityBinder.setHint(locationUi.hint);
                cityBinder.setText(locationUi.value);
                break;
            }
            case 7: {
                // Full state refresh. Card texts are filled first, then each section's text and
                // visibility. cardVisible drives both the card-number field and emailField, the
                // SCAN_CARD entry, so the scan entry hides together with the number.
                CardFormState state = (CardFormState) value;
                CardData cardData = state.card;
                boolean europe = state.streetVisible;
                boolean policy = state.cityVisible;
                fillCardFields(cardData);
                FormPresenter binding = (FormPresenter) model;
                binding.phoneField.setVisible(state.cardVisible);
                binding.emailField.setVisible(state.cardVisible);
                binding.addressField.setVisible(state.expiryVisible);
                binding.commentField.setVisible(state.cvvVisible);
                binding.cardField.setText(state.name);
                binding.cardField.setVisible(state.nameVisible);
                binding.zipField.setText(state.email);
                binding.zipField.setVisible(state.emailVisible);
                binding.stateField.setText(state.dni);
                binding.stateField.setVisible(state.dniVisible);
                // countryField stays visible while any of the country, city (policy) or street
                // (europe) sections is shown. Example: countryVisible false with cityVisible true
                // still shows it.
                binding.countryField.setVisible(state.countryVisible || policy || europe);
                Country countryData = state.country;
                // applyCountryFields sets titleField's label, and the next line gates titleField's
                // visibility on countryVisible alone. A null country therefore shows the
                // select-country prompt only when countryVisible is true.
                applyCountryFields(countryData);
                binding.titleField.setVisible(state.countryVisible);
                binding.startField.setText(state.city);
                binding.startField.setVisible(policy);
                binding.endField.setText(state.street);
                binding.endField.setVisible(europe);
                binding.durationField.setText(state.payerName);
                binding.durationField.setVisible(state.payerNameVisible);
                // limitField receives text but no visibility from the state, and listField
                // visibility follows noticeVisible.
                binding.limitField.setText(state.nationalNumber);
                binding.listField.setVisible(state.noticeVisible);
                break;
            }
            case 8: {
                Boolean allow = (Boolean) value;
                FormPresenter binding = (FormPresenter) model;
                BaseViewBinder subject = binding.amountField;
                allow.getClass();
                // Toggles progress on amountField, the same binder whose enabled state update 0
                // sets through headerButton.
                subject.progressProperty.set(allow);
                break;
            }
            case 9: {
                // A null payload throws on unboxing here. true disables the eleven inputs below
                // and false re-enables them. limitField, emailField, rateField and amountField are
                // not touched.
                boolean confirm = (Boolean) value;
                FormPresenter binding = (FormPresenter) model;
                binding.phoneField.setEnabled(!confirm);
                binding.addressField.setEnabled(!confirm);
                binding.commentField.setEnabled(!confirm);
                binding.cityField.setEnabled(!confirm);
                binding.cardField.setEnabled(!confirm);
                binding.zipField.setEnabled(!confirm);
                binding.stateField.setEnabled(!confirm);
                binding.titleField.setEnabled(!confirm);
                binding.startField.setEnabled(!confirm);
                binding.endField.setEnabled(!confirm);
                binding.durationField.setEnabled(!confirm);
                break;
            }
            case 10: {
                view().ifPresent(new ActionConsumer(27));
                break;
            }
            case 11: {
                FormPresenter binding = (FormPresenter) model;
                NavigationBinder transition = binding.navigator;
                // The dialog goes to the form's navigator. Its positive button text comes from
                // texts(), while the title, message and cancel text come from session data.
                DialogBuilder builder = new DialogBuilder(0);
                builder.title = data.confirmTitle();
                builder.message = data.confirmMessage();
                builder.positiveButton(new SessionEventFactory(28), texts().confirmText());
                builder.negativeButton(new EventSupplier(19), data.cancelText());
                transition.navigate(builder.build());
                break;
            }
            case 12: {
                FormPresenter binding = (FormPresenter) model;
                NavigationBinder transition = binding.navigator;
                SessionEventFactory onConfirm = new SessionEventFactory(29);
                String okText = session.getSessionData().okText();
                // The error alert has a single primary OK button built from session text, and
                // Popups.showAlert receives the form's navigator.
                AlertAction action = new AlertAction(onConfirm, new ButtonConfig(okText, ButtonStyle.PRIMARY));
                Popups.showAlert(session.getSessionData().errorTitle(), session.getSessionData().errorMessage(), action, transition);
                break;
            }
            case 13: {
                Country country = (Country) value;
                FormPresenter binding = (FormPresenter) model;
                // A null country clears both flagField and rateField instead of throwing.
                binding.flagField.setValue(country != null ? country.code : null);
                binding.rateField.setValue(country != null ? country.regionLabel() : null);
                break;
            }
            case 14: {
                String price = (String) value;
                FormPresenter binding = (FormPresenter) model;
                // The String payload replaces the national-number text in limitField.
                binding.limitField.setText(price);
                break;
            }
            case 15: {
                FormPresenter binding = (FormPresenter) model;
                NavigationBinder transition = binding.navigator;
                // ValueSupplier kind 0 yields CardFormEvent(EXIT, null), so the warning's OK
                // button carries an EXIT card-form event.
                ValueSupplier onConfirm = new ValueSupplier(0);
                String okText = data.okText();
                AlertAction action = new AlertAction(onConfirm, new ButtonConfig(okText, ButtonStyle.PRIMARY));
                Popups.showAlert(session.getSessionData().warningTitle(), session.getSessionData().warningMessage(), action, transition);
                break;
            }
            case 16: {
                FormPresenter binding = (FormPresenter) model;
                binding.itemsField.set(Boolean.TRUE);
                break;
            }
        }
    }

    @Override
    public final l bindInputs() {
        final MultiTaskHandler builder = new MultiTaskHandler(this, new PairFactory(28));

        final FormPresenter binding = (FormPresenter) model;
        builder.subscribeEvents(binding.closeButton, CardFormAction.EXIT);
        builder.subscribeEvents(binding.skipButton, CardFormAction.SKIP);

        // Card number text: handled, transformed, handled again and mapped to a change action
        y70.h_2 cardNumberInput = binding.phoneField.textChanges;
        ValueHandler cardNumberHandler = new ValueHandler(this, 4);
        // errorHandler and completeAction are reused by the expiry and CVV chains below.
        qe.f_2 errorHandler = e70.e_2.d;
        e70.b_2 completeAction = e70.e_2.c;
        l cardNumberStep1 = i_2.v(new w_2(cardNumberInput, cardNumberHandler, errorHandler, completeAction));
        l cardNumberStep2 = i_2.v(new h0_2(cardNumberStep1, new ActionHandler(12), 3));
        l stateOnEditEnd = i_2.v(new w_2(cardNumberStep2, new ValueHandler(this, 0), errorHandler, completeAction));
        builder.addSubscription(i_2.v(new h0_2(stateOnEditEnd, new ActionMapper(builder, CardFormAction.CARD_NUMBER_CHANGED, 5), 3)));
        builder.subscribeState(binding.phoneField, CardFormAction.CARD_NUMBER_FOCUS_CHANGED);

        builder.subscribeEvents(binding.emailField, CardFormAction.SCAN_CARD);

        y70.h_2 expiryInput = binding.addressField.textChanges;
        // The expiry chain has a single ValueHandler step (kind 1) before ActionHandler 13. Unlike
        // the card number, it has no second ValueHandler before the CARD_EXPIRE_DATE_CHANGED
        // mapper.
        l expiryStep = i_2.v(new w_2(expiryInput, new ValueHandler(this, 1), errorHandler, completeAction));
        l stateOnCardStartEdit = i_2.v(new h0_2(expiryStep, new ActionHandler(13), 3));
        builder.addSubscription(i_2.v(new h0_2(stateOnCardStartEdit, new ActionMapper(builder, CardFormAction.CARD_EXPIRE_DATE_CHANGED, 5), 3)));
        builder.subscribeState(binding.addressField, CardFormAction.CARD_EXPIRE_DATE_FOCUS_CHANGED);

        y70.h_2 cvvInput = binding.commentField.textChanges;
        // The CVV chain reverses the order used for card number and expiry: the h0_2 step with
        // ValueHandler 2 comes first, then the w_2 step with ValueHandler 3.
        l cvvStep = i_2.v(new h0_2(cvvInput, new ValueHandler(this, 2), 3));
        l stateOnCardStartEdit1 = i_2.v(new w_2(cvvStep, new ValueHandler(this, 3), errorHandler, completeAction));
        builder.addSubscription(i_2.v(new h0_2(stateOnCardStartEdit1, new ActionMapper(builder, CardFormAction.CARD_CVV_CHANGED, 5), 3)));
        builder.subscribeState(binding.commentField, CardFormAction.CARD_CVV_FOCUS_CHANGED);

        TextFieldBinder name2 = binding.cardField;
        // Each plain text input pairs its change action with its own ClearFieldAction index, 0
        // through 7 down this method. Its focus action goes through subscribeState.
        builder.subscribeWithRunnable(name2, CardFormAction.NAME_CHANGED, new ClearFieldAction(this, 0));
        builder.subscribeState(binding.cardField, CardFormAction.NAME_FOCUS_CHANGED);

        TextFieldBinder city = binding.cityField;
        builder.subscribeWithRunnable(city, CardFormAction.POSTAL_CODE_CHANGED, new ClearFieldAction(this, 1));
        builder.subscribeState(binding.cityField, CardFormAction.POSTAL_CODE_FOCUS_CHANGED);

        TextFieldBinder docNum = binding.zipField;
        builder.subscribeWithRunnable(docNum, CardFormAction.EMAIL_CHANGED, new ClearFieldAction(this, 2));
        builder.subscribeState(binding.zipField, CardFormAction.EMAIL_FOCUS_CHANGED);

        TextFieldBinder docNum2 = binding.stateField;
        builder.subscribeWithRunnable(docNum2, CardFormAction.DNI_CHANGED, new ClearFieldAction(this, 3));
        builder.subscribeState(binding.stateField, CardFormAction.DNI_FOCUS_CHANGED);

        builder.subscribeEvents(binding.titleField, CardFormAction.CHANGE_COUNTRY);

        TextFieldBinder defaultDate2 = binding.startField;
        builder.subscribeWithRunnable(defaultDate2, CardFormAction.CITY_CHANGED, new ClearFieldAction(this, 4));
        builder.subscribeState(binding.startField, CardFormAction.CITY_FOCUS_CHANGED);

        TextFieldBinder time2 = binding.endField;
        builder.subscribeWithRunnable(time2, CardFormAction.STREET_ADDRESS_1_CHANGED, new ClearFieldAction(this, 5));
        builder.subscribeState(binding.endField, CardFormAction.STREET_ADDRESS_1_FOCUS_CHANGED);

        TextFieldBinder paymentString = binding.durationField;
        builder.subscribeWithRunnable(paymentString, CardFormAction.PAYER_NAME_CHANGED, new ClearFieldAction(this, 6));
        builder.subscribeState(binding.durationField, CardFormAction.PAYER_NAME_FOCUS_CHANGED);

        builder.subscribeEvents(binding.rateField, CardFormAction.SELECT_REGION);

        TextFieldBinder price = binding.limitField;
        builder.subscribeWithRunnable(price, CardFormAction.NATIONAL_NUMBER_CHANGED, new ClearFieldAction(this, 7));
        y70.h_2 stateFromTextFieldBinder = binding.limitField.focusChanges;
        // The national-number input is the only text field whose focus is mapped through
        // ViewStateMapper(2) into NATIONAL_NUMBER_FOCUSED rather than through subscribeState.
        builder.subscribeMapped(stateFromTextFieldBinder, CardFormAction.NATIONAL_NUMBER_FOCUSED, new ViewStateMapper(2));
        builder.subscribeEvents(binding.amountField, CardFormAction.ADD_CARD);

        builder.addSubscription(binding.navigator.navigationEvents);
        return builder.mergeAll();
    }

    /**
     * A null country shows the select-country text on titleField and clears and hides dateField.
     * Otherwise titleField gets the country name, and dateField gets the code and is shown. Update
     * 7 calls this; update 13 sets flagField and rateField instead.
     */
    public final void applyCountryFields(Country countryState) {
        FormPresenter binding = (FormPresenter) model;
        if (countryState != null) {
            binding.titleField.setValue(countryState.name());
            binding.dateField.setValue(countryState.code);
            binding.dateField.setVisible(true);
        } else {
            binding.titleField.setValue(session.getSessionData().selectCountryText());
            binding.dateField.setValue(null);
            binding.dateField.setVisible(false);
        }
    }

    /**
     * Number and expiry pass through CardFormatter, and the CVV is set as received. Example:
     * "4111111111111111" becomes "4111 1111 1111 1111" and "1225" becomes "12/25". A null cardData
     * throws NullPointerException on the first field read.
     */
    public final void fillCardFields(CardData cardData) {
        FormPresenter binding = (FormPresenter) model;
        binding.phoneField.setText(CardFormatter.formatCardNumber(cardData.number));
        binding.addressField.setText(CardFormatter.formatExpiryDate(cardData.expiry));
        binding.commentField.setText(cardData.cvv);
    }
}
