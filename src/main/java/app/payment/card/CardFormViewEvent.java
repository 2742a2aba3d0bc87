package app.payment.card;

import cardstate.CardFormState;
import cardstate.CardFormUpdate;
import cardstate.CardFormUpdateType;
import cardstate.ErrorNotice;
import viewstate.CardholderInfoState;
import viewstate.MessageState;

/**
 * What the card form's presenter tells its view to show or change; each goes with its value, and
 * reaches the form over the activity's views as the update of the kind it names.
 */
public enum CardFormViewEvent {
    SHOW_PROGRESS(CardFormUpdateType.ADD_CARD_PROGRESS),
    ALLOW_SKIP(CardFormUpdateType.SKIP_ENABLED),
    DISABLE_INPUT(CardFormUpdateType.FIELDS_LOCKED),
    SET_CARD_DATA(CardFormUpdateType.CARD_DATA),
    SET_PHONE_CODE(CardFormUpdateType.COUNTRY),
    SHOW_PENDING_CARD_INFO(CardFormUpdateType.WARNING_ALERT),
    NOTIFY_NOT_ALL_COMPANIES(CardFormUpdateType.ERROR_ALERT),
    NOTIFY_USER(CardFormUpdateType.FIELD_ERROR),
    ALLOW_ADD_CARD(CardFormUpdateType.HEADER_BUTTON_ENABLED),
    SHOW_CARDHOLDER_INFO(CardFormUpdateType.FORM_STATE),
    SHOW_MESSAGE(CardFormUpdateType.ERROR_NOTICE),
    SHOW_POSTAL_CODE(CardFormUpdateType.POSTAL_CODE),
    /** The camera may be used: the view starts the card scan. */
    SCAN_CARD(CardFormUpdateType.VIEW_ACTION);

    /** The form's update that this event is. */
    public final CardFormUpdateType update;

    CardFormViewEvent(CardFormUpdateType update) {
        this.update = update;
    }

    /** This event with its value, as the form's update: the states the presenter makes become the form's. */
    public CardFormUpdate toUpdate(Object value) {
        Object payload = value;
        if (value instanceof MessageState) {
            payload = new ErrorNotice(false, ((MessageState) value).message);
        } else if (value instanceof CardholderInfoState) {
            CardholderInfoState s = (CardholderInfoState) value;
            payload = new CardFormState(s.cardData, s.showCardNumber, s.showExpiry, s.showCvv, s.holderName,
                    s.showHolderName, s.email, s.showEmail, s.documentNumber, s.showDocument, null,
                    s.showPhoneCode, s.city, s.showCity, s.streetAddress, s.showStreetAddress, s.payerName,
                    s.showPayerName, s.phoneNumber, false);
        } else if (value instanceof dialing.PhoneCode) {
            String code = ((dialing.PhoneCode) value).code;
            payload = new geo.Country(code, code, code);
        }
        return new CardFormUpdate(update, payload);
    }
}
