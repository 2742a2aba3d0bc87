/*
 * Reacts to Optional text values from the card form and rewrites other fields of its
 * FormPresenter. As a consumer, the kind chosen at construction decides the reaction. Kind 0
 * detects the card type from a number and stores a length limit in the presenter's mode. Kind 1
 * and the fallback kinds reformat the value into another field, and kind 3 clears one. As a
 * transform, it cuts a value's digits to that same mode, so the limit reflects the detected card
 * only after kind 0 has run.
 */
package app.payment.form;

import app.list2.ViewBinderBase;

import common.TextFilters;

import callbacks.ValueConsumer;
import functions.Transform;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

import patterns.CardPatterns;

import app.api.PaymentCardType;

public final class ValueHandler implements ValueConsumer, Transform {
    public final int kind;
    public final CardFormPresenter presenter;

    public ValueHandler(CardFormPresenter cardFormPresenter, int i) {
        this.kind = i;
        this.presenter = cardFormPresenter;
    }

    @Override
    public void accept(Object obj) {
        PaymentCardType paymentCardType;
        int i = this.kind;
        Optional optional = (Optional) obj;
        switch (i) {
            case 0:
                String str = (String) optional.orElse(null);
                CardFormPresenter cardFormPresenter = this.presenter;
                ViewBinderBase viewBinderBase = cardFormPresenter.formPresenter;
                // An empty Optional, a null string or text shorter than 12 characters leaves mode
                // and every field untouched.
                if (str != null && str.length() >= 12) {
                    HashMap hashMap = CardPatterns.PATTERNS;
                    String trim = str.trim();
                    Iterator it = hashMap.entrySet().iterator();
                    // the first matching pattern decides the card type
                    while (true) {
                        // Patterns are applied with matches(), so a pattern must cover the whole
                        // trimmed text. When none matches, the type is UNKNOWN.
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (((Pattern) entry.getValue()).matcher(trim).matches()) {
                                paymentCardType = (PaymentCardType) entry.getKey();
                                break;
                            }
                        } else {
                            paymentCardType = PaymentCardType.UNKNOWN;
                            break;
                        }
                    }
                    // the card type sets the maximum length of the limited field
                    int i2 = 3;
                    // Ordinals 0, 1, 12 and 15, and 3 to 10, keep the limit at 3. Every other
                    // ordinal, such as 2 or 11, gives 4.
                    switch (paymentCardType.ordinal()) {
                        case 0:
                        case 1:
                        case 12:
                        case 15:
                            break;
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            i2 = 3;
                            break;
                        default:
                            i2 = 4;
                            break;
                    }
                    cardFormPresenter.mode = i2;
                    FormPresenter formPresenter = (FormPresenter) viewBinderBase;
                    String str2 = (String) formPresenter.commentField.textProperty.value;
                    if (str2 != null) {
                        int length = str2.length();
                        int i3 = cardFormPresenter.mode;
                        // Existing text longer than the new limit is cut: with mode 3, "1234"
                        // becomes "123". Shorter text and null text are left alone.
                        if (length > i3) {
                            formPresenter.commentField.set(str2.substring(0, i3));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Clears the address field, then fills it with the value formatted as an expiry date;
            // an empty Optional passes null to the formatter.
            case 1:
                ViewBinderBase viewBinderBase2 = this.presenter.formPresenter;
                FormPresenter formPresenter2 = (FormPresenter) viewBinderBase2;
                formPresenter2.addressField.update(null);
                formPresenter2.addressField.set(CardFormatter.formatExpiryDate((String) optional.orElse(null)));
                return;
            case 3:
                FormPresenter formPresenter3 = (FormPresenter) this.presenter.formPresenter;
                formPresenter3.commentField.update(null);
                return;
            // Kind 2 and every kind not listed land here. The phone field is cleared, then
            // refilled with the value formatted as a card number.
            default:
                FormPresenter formPresenter4 = (FormPresenter) this.presenter.formPresenter;
                formPresenter4.phoneField.update(null);
                formPresenter4.phoneField.set(CardFormatter.formatCardNumber((String) optional.orElse(null)));
                return;
        }
    }

    /**
     * Keeps only the digits and cuts them to mode, writing the cut text back to the comment field:
     * with mode 3, "12a34" gives "123". A value whose digits are within the limit is returned
     * unchanged, non-digits included, so "1a2" stays "1a2". Empty Optionals also pass through as
     * they are.
     */
    @Override
    public Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional.isPresent()) {
            String digitsOnly = TextFilters.digitsOnly((String) optional.get());
            if (digitsOnly != null && digitsOnly.length() > this.presenter.mode) {
                String substring = digitsOnly.substring(0, this.presenter.mode);
                ((FormPresenter) this.presenter.formPresenter).commentField.set(substring);
                return Optional.of(substring);
            }
            return optional;
        }
        return optional;
    }
}
