/*
 * Function whose kind picks one of many small conversions. Kind 0 renders a map entry as text,
 * which LoggingPerformanceTrace uses in its stop line. Kinds 1, 2 and 6 to 8 turn an object's
 * numeric code into its decimal string. Kinds 3 to 5 and 9 parse a string to an Integer and look
 * it up in a static byCode table. The remaining kinds cast the input to AddCreditCardActivity and
 * return the value of one of its lazy dependencies.
 */
package app.captcha2;

import catalog.CatalogEntry;

import collect.CollectionTools;

import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity;

import controls.ControlWidget;

import app.form.EditTextHolder;

import app.form.FormWidget;

import app.form.ImageViewWidget;

import app.form.PaymentAccountTitleView;

import app.form.TextViewWidget;

import ratelimit.groups.LazyGroupMap;

import ratelimit.groups.NamedGroup;

import status.StatusCode;

import lazy.LazyValue;

import parsing.Numbers;

import app.payment.form.PaymentFormContract;

import app.payment.form.ValueSupplier;

import reason.ReasonCode;

import widgets.ViewWidget;

import java.util.Map;
import java.util.function.Function;

public final class ValueMapper implements Function {

    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // For a HashMap entry this yields "key=value", e.g. "m=3".
                return ((Map.Entry) obj).toString();
            case 1:
                // Kinds 1 and 2 run the same code; kind 9 turns the string back into a
                // CatalogEntry.
                return String.valueOf(((CatalogEntry) obj).code);
            case 2:
                return String.valueOf(((CatalogEntry) obj).code);
            case 3:
                // If parseInteger returns null, the intValue call throws NullPointerException
                // before any lookup.
                Integer kindCode = Numbers.parseInteger((String) obj);
                kindCode.intValue();
                // The lookup table is created on first use and cached in the static field.
                return (StatusCode) (StatusCode.byCode = CollectionTools.orCreate(StatusCode.byCode, new ValueSupplier(14))).get(kindCode);
            case 4:
                // Same pattern as kind 3, against the ReasonCode table.
                Integer typeCode = Numbers.parseInteger((String) obj);
                typeCode.intValue();
                return (ReasonCode) (ReasonCode.byCode = CollectionTools.orCreate(ReasonCode.byCode, new ValueSupplier(15))).get(typeCode);
            case 5:
                Integer groupCode = Numbers.parseInteger((String) obj);
                groupCode.intValue();
                // Same pattern as kinds 3 and 4, but LazyGroupMap builds the table instead of
                // ValueSupplier.
                return (NamedGroup) (NamedGroup.byCode = CollectionTools.orCreate(NamedGroup.byCode, new LazyGroupMap(0))).get(groupCode);
            case 6:
                // Inverse of kind 3: a StatusCode with code 7 becomes "7".
                return String.valueOf(((StatusCode) obj).code);
            case 7:
                // Kinds 7 and 8 work like kind 6 for ReasonCode and NamedGroup, so they undo kinds
                // 4 and 5.
                return String.valueOf(((ReasonCode) obj).code);
            case 8:
                return String.valueOf(((NamedGroup) obj).code);
            case 9:
                Integer entryCode = Numbers.parseInteger((String) obj);
                entryCode.intValue();
                return (CatalogEntry) (CatalogEntry.byCode = CollectionTools.orCreate(CatalogEntry.byCode, new ValueSupplier(28))).get(entryCode);
            case 10:
                // Casting through PaymentFormContract to AddCreditCardActivity throws
                // ClassCastException for any other implementation. The lazy value is created on
                // first getValue.
                return (PaymentAccountTitleView) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency0).getValue();
            case 11:
                return (FormWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency20).getValue();
            case 12:
                return (ViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency1).getValue();
            case 13:
                return (TextViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency21).getValue();
            case 14:
                return (TextViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency2).getValue();
            case 15:
                return (EditTextHolder) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency3).getValue();
            case 16:
                return (ViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency4).getValue();
            case 17:
                return (ViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency5).getValue();
            case 18:
                return (EditTextHolder) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency6).getValue();
            case 19:
                return (ViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency7).getValue();
            case 20:
                // Kind numbers do not follow dependency numbers: kind 20 reads dependency10, kind
                // 21 reads dependency8, and kind 22 reads dependency9.
                return (ControlWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency10).getValue();
            case 21:
                return (EditTextHolder) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency8).getValue();
            case 22:
                return (PaymentAccountTitleView) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency9).getValue();
            case 23:
                return (ImageViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency11).getValue();
            case 24:
                return (EditTextHolder) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency12).getValue();
            case 25:
                return (EditTextHolder) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency13).getValue();
            case 26:
                return (EditTextHolder) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency14).getValue();
            case 27:
                return (TextViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency18).getValue();
            case 28:
                return (ImageViewWidget) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency19).getValue();
            // The default covers every kind above 28 and any negative kind, reading dependency17.
            default:
                return (EditTextHolder) ((LazyValue) ((AddCreditCardActivity)
                      (PaymentFormContract) obj).dependency17).getValue();
        }
    }
}
