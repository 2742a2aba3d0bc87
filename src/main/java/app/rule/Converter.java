/*
 * Provides one Function class whose kind, fixed at construction, selects among unrelated
 * conversions. Kinds 0 to 7 turn raw rule operands into comparable forms: number to text, locale
 * tag, Double, Version, zoned date-time and encoded bytes. Higher kinds pull views or data out of
 * screen, record, network and pair objects. ConverterRegistry registers kinds 0 to 6 under input
 * classes. Every branch casts its argument without a check, so a value of the wrong type for the
 * kind throws ClassCastException.
 */
package app.rule;

import com.lanviren.taxi.customer.view.CustomerTripActivity;

import app.api.ResolutionImageEntry;

import app.bridge.ListenerAdapter;

import bytes.ByteUtils;

import app.customer.ui.CustomerTripScreen;

import app.form.BaseViewHolder;

import lazy.LazyValue;

import app.model.EntityId;

import app.model.Network2;

import app.records.RecordItem;

import savedplace.SelectSavedPlaceOnMapContract;

import app.sheet2.SheetHost;

import app.util4.CommonUtils;

import app.util4.KeyValuePair;

import app.versioning.Version;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Collections;
import java.util.LinkedList;
import java.util.function.Function;

public final class Converter implements Function {

    /**
     * Any value above 28, or a negative one, falls to the default branch.
     */
    public final int kind;

    public Converter(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // String.valueOf gives the number's own text, e.g. Integer 42 becomes "42" and
                // Double 5.0 becomes "5.0"; a null argument becomes "null".
                return String.valueOf((Number) obj);
            case 1:
                String str = (String) obj;
                ListenerAdapter listenerAdapter = ConverterRegistry.stringConverter;
                // Hyphens become underscores before parsing, so "en-US" reaches parseLocale as
                // "en_US".
                return CommonUtils.parseLocale(str.replace('-', '_'));
            case 2:
                // Double.valueOf trims surrounding whitespace, so " 3.5 " gives 3.5, while text
                // such as "abc" throws NumberFormatException.
                return Double.valueOf((String) obj);
            case 3:
                // Widens any Number, e.g. Integer 7 becomes 7.0; Long values above 2^53 may lose
                // precision.
                return Double.valueOf(((Number) obj).doubleValue());
            case 4:
                return Version.parse((String) obj);
            case 5:
                ChronoZonedDateTime chronoZonedDateTime = (ChronoZonedDateTime) obj;
                ListenerAdapter listenerAdapter2 = ConverterRegistry.stringConverter;
                // Zoned date-times pass through unchanged.
                return chronoZonedDateTime;
            case 6:
                Long l = (Long) obj;
                ListenerAdapter listenerAdapter3 = ConverterRegistry.stringConverter;
                // Epoch milliseconds are placed in the JVM default zone, so the same value gives
                // different local fields on devices set to different zones.
                return ZonedDateTime.ofInstant(Instant.ofEpochMilli(l.longValue()), ZoneId.systemDefault());
            case 7:
                return ByteUtils.encode(2, (byte[]) obj);
            // Kinds 8 to 16 give the select-point-on-map screen's views, in the order its view
            // model makes its binders (exit, service card, caption, address, title, subtitle, pin,
            // marker, select).
            case 8:
                return ((SelectSavedPlaceOnMapContract) obj).backButtonBinding();
            case 9:
                return ((SelectSavedPlaceOnMapContract) obj).toolbar();
            case 10:
                return ((SelectSavedPlaceOnMapContract) obj).titleView();
            case 11:
                return ((SelectSavedPlaceOnMapContract) obj).tariffType();
            case 12:
                return ((SelectSavedPlaceOnMapContract) obj).primaryItem();
            case 13:
                return ((SelectSavedPlaceOnMapContract) obj).secondaryItem();
            case 14:
                return ((SelectSavedPlaceOnMapContract) obj).formHolder();
            case 15:
                return ((SelectSavedPlaceOnMapContract) obj).viewHolder();
            case 16:
                return ((SelectSavedPlaceOnMapContract) obj).textWidget();
            case 17:
                RecordItem recordItem = (RecordItem) obj;
                // Ignores the record and returns a new empty list on each call.
                return new LinkedList();
            case 18:
                return ((Network2) obj).ids;
            case 19:
                // Wraps the single id in an immutable one-element list.
                return Collections.singletonList((EntityId) obj);
            case 20:
                return (RecordItem) ((KeyValuePair) obj).key;
            case 21:
                return ((ResolutionImageEntry) obj).image.url;
            case 22:
                return ((SheetHost) (CustomerTripScreen) obj).getSheet();
            case 23:
                // Kinds 23 to 29 and above cast the screen to CustomerTripActivity, so any other
                // CustomerTripScreen implementation throws ClassCastException.
                return ((CustomerTripActivity) (CustomerTripScreen) obj).viewBinding().headerView;
            case 24:
                return (BaseViewHolder) ((LazyValue) ((CustomerTripActivity) (CustomerTripScreen) obj).menuButtonHolder).getValue();
            case 25:
                return ((CustomerTripActivity) (CustomerTripScreen) obj).viewBinding().contentView;
            case 26:
                return ((CustomerTripActivity) (CustomerTripScreen) obj).viewBinding().footerView;
            case 27:
                return ((CustomerTripActivity) (CustomerTripScreen) obj).viewBinding().statusView;
            case 28:
                return ((CustomerTripActivity) (CustomerTripScreen) obj).viewBinding().primaryButton;
            default:
                // Covers kind 29 and every other value not handled above.
                return ((CustomerTripActivity) (CustomerTripScreen) obj).viewBinding().secondaryButton;
        }
    }
}
