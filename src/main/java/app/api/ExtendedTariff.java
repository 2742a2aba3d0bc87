/*
 * Extends Tariff with company, currency, measurement, estimation, payment and option data,
 * serialized under its own type id after the Tariff fields. writeTo picks the encoding: for null
 * or ExtendedTariff it writes 277 and calls writeFields, which lets Tariff write its fields first
 * and then appends this class's fields; for any other base class it hands the whole write to
 * Tariff. mergeField consumes its own tags and passes every other tag to Tariff, so a stream
 * mixing both sets fills one object. appendFields prints Tariff's fields first and then these, all
 * inside an ExtendedTariff{...} wrapper.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Currency;
import app.model.EntityId;
import app.model.Measurement;
import app.model.Route;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Tariff subtype with type id 277. Its own fields use tags 500 to 517; 504, 505 and every other
 * tag fall through to Tariff. companyId, companyName, currency and measurement are required in
 * addition to Tariff's own checks.
 */
public final class ExtendedTariff extends Tariff {
    public String companyName;
    /**
     * Raw list of CompanyDocument elements. It stays null until the first tag-508 record is read
     * and is skipped on write while null.
     */
    public ArrayList companyDocuments;
    public Currency currency;
    public Estimation estimation;
    /**
     * Route sent as a nested message under tag 507; it is optional.
     */
    public Route estimationRoute;
    public Measurement measurement;
    /**
     * Optional EntityId under tag 510, masked as a record in logs.
     */
    public EntityId merchantId;
    /**
     * Written only when non-zero. A value of 0.0, or -0.0, which compares equal to it, is left off
     * the output and reads back as the default 0.0.
     */
    public double priceMultiplier;
    /**
     * False is never written, and an absent tag leaves the default false, so the value still
     * round-trips.
     */
    public boolean pinned;
    /**
     * Holds any message read under tag 515, stored without a cast; writeFields casts each element
     * back to Message2.
     */
    public ArrayList messages;
    public ArrayList options;
    public boolean hasFixedPriceFares;

    @Override
    public void writeFields(AnimatedViewHolder out, boolean createInstances, Class baseClass) throws IOException {
        // Clearing baseClass here passes null to Tariff.writeFields and lets the block below run
        // when the requested class is this one.
        if (baseClass != null && baseClass.equals(ExtendedTariff.class)) {
            baseClass = null;
        }
        super.writeFields(out, createInstances, baseClass);
        // own fields are written only when no other base class was requested
        if (baseClass == null) {
            // Required fields are checked in the order companyId, companyName, currency,
            // measurement, and each write happens before the next check. So a missing measurement
            // throws after all Tariff fields and tags 500 to 502 are already in out. Calling
            // isInitialized beforehand avoids a partial message.
            if (this.companyId != null) {
                out.writeMessage(500, createInstances, createInstances ? EntityId.class : null, this.companyId);
                if (this.companyName != null) {
                    out.writeString(501, this.companyName);
                    if (this.currency != null) {
                        // Currency and measurement are sent as their int codes and rebuilt through
                        // fromCode in mergeField.
                        out.writeInt32(502, this.currency.code);
                        if (this.measurement != null) {
                            out.writeInt32(503, this.measurement.code);
                            if (this.paymentGatewayIds != null) {
                                Iterator it = this.paymentGatewayIds.iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    out.writeMessage(506, createInstances, createInstances ? EntityId.class : null, (EntityId) next);
                                }
                            }
                            if (this.estimationRoute != null) {
                                out.writeMessage(507, createInstances, createInstances ? Route.class : null, this.estimationRoute);
                            }
                            if (this.companyDocuments != null) {
                                Iterator it2 = this.companyDocuments.iterator();
                                while (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    out.writeMessage(508, createInstances, createInstances ? CompanyDocument.class : null, (CompanyDocument) next2);
                                }
                            }
                            if (this.estimation != null) {
                                out.writeMessage(509, createInstances, createInstances ? Estimation.class : null, this.estimation);
                            }
                            if (this.merchantId != null) {
                                out.writeMessage(510, createInstances, createInstances ? EntityId.class : null, this.merchantId);
                            }
                            // Booleans are written only when true and priceMultiplier only when
                            // non-zero, so default values add nothing to the output.
                            if (this.pinned) {
                                out.writeBool(511, this.pinned);
                            }
                            if (this.paymentMethods != null) {
                                Iterator it3 = this.paymentMethods.iterator();
                                while (it3.hasNext()) {
                                    Object next3 = it3.next();
                                    out.writeMessage(512, createInstances, null, (PaymentMethod2) next3);
                                }
                            }
                            if (this.messages != null) {
                                for (Object item : this.messages) {
                                    out.writeMessage(515, createInstances, createInstances ? Message2.class : null, (Message2) item);
                                }
                            }
                            if (this.options != null) {
                                for (Object item : this.options) {
                                    out.writeMessage(516, createInstances, createInstances ? TariffOption.class : null, (TariffOption) item);
                                }
                            }
                            if (this.hasFixedPriceFares) {
                                out.writeBool(517, this.hasFixedPriceFares);
                            }
                            // priceMultiplier is written last even though its tag, 513, is lower
                            // than 515 to 517. mergeField matches by tag, so this order does not
                            // affect reading.
                            if (this.priceMultiplier != 0.0d) {
                                out.writeDouble(513, this.priceMultiplier);
                                return;
                            }
                            return;
                        }
                        throw new RequiredFieldException("ExtendedTariff", "measurement");
                    }
                    throw new RequiredFieldException("ExtendedTariff", "currency");
                }
                throw new RequiredFieldException("ExtendedTariff", "companyName");
            }
            throw new RequiredFieldException("ExtendedTariff", "companyId");
        }
    }

    @Override
    public int getId() {
        return 277;
    }

    @Override
    public boolean isInitialized() {
        return super.isInitialized() && this.companyId != null && this.companyName != null && this.currency != null && this.measurement != null;
    }

    @Override
    public boolean mergeField(ProtoReader protoReader, ExpandableViewBase baseCreator, int fieldTag) throws IOException {
        // Repeated tags 506, 508, 512, 515 and 516 append to lazily created lists, so several
        // records with one tag accumulate. Scalar and single-message tags overwrite, keeping the
        // last value read.
        switch (fieldTag) {
            case 500:
                this.companyId = (EntityId) protoReader.readMessage(baseCreator);
                break;
            case 501:
                this.companyName = protoReader.readString();
                break;
            case 502:
                this.currency = Currency.fromCode(protoReader.readInt());
                break;
            case 503:
                this.measurement = Measurement.fromCode(protoReader.readInt());
                break;
            case 506:
                // paymentGatewayIds and paymentMethods are inherited from the superclass but are
                // filled here from this class's own tags.
                if (this.paymentGatewayIds == null) {
                    this.paymentGatewayIds = new ArrayList();
                }
                this.paymentGatewayIds.add((EntityId) protoReader.readMessage(baseCreator));
                break;
            case 507:
                this.estimationRoute = (Route) protoReader.readMessage(baseCreator);
                break;
            case 508:
                if (this.companyDocuments == null) {
                    this.companyDocuments = new ArrayList();
                }
                this.companyDocuments.add((CompanyDocument) protoReader.readMessage(baseCreator));
                break;
            case 509:
                this.estimation = (Estimation) protoReader.readMessage(baseCreator);
                break;
            case 510:
                this.merchantId = (EntityId) protoReader.readMessage(baseCreator);
                break;
            case 511:
                // Each readBool result replaces any earlier value, so a later false record clears
                // an earlier true one.
                this.pinned = protoReader.readBool();
                break;
            case 512:
                if (this.paymentMethods == null) {
                    this.paymentMethods = new ArrayList();
                }
                this.paymentMethods.add((PaymentMethod2) protoReader.readMessage(baseCreator));
                break;
            case 513:
                this.priceMultiplier = protoReader.readDouble();
                break;
            case 515:
                if (this.messages == null) {
                    this.messages = new ArrayList<>();
                }
                // There is no cast on read, so whatever message the creator yields is stored as it
                // is.
                this.messages.add(protoReader.readMessage(baseCreator));
                break;
            case 516:
                if (this.options == null) {
                    this.options = new ArrayList<>();
                }
                this.options.add((TariffOption) protoReader.readMessage(baseCreator));
                break;
            case 517:
                this.hasFixedPriceFares = protoReader.readBool();
                break;
            default:
                // Tariff's answer becomes this method's result, so an unknown tag returns false
                // only if Tariff also rejects it.
                return super.mergeField(protoReader, baseCreator, fieldTag);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class baseClass) throws IOException {
        // Only null or this class selects the encoding with id 277. Any other class goes to
        // Tariff.writeTo, which then decides how to write for that class.
        if (baseClass == null || baseClass.equals(ExtendedTariff.class)) {
            animatedViewHolder.writeUInt32(1, 277);
            writeFields(animatedViewHolder, z, baseClass);
            return;
        }
        super.writeTo(animatedViewHolder, z, baseClass);
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ExtendedTariff{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        // Tariff's fields are printed inside this object's braces, and continueFields then resumes
        // the same writer for this class's fields.
        super.appendFields(textWriter, fieldFilter);
        TextFieldWriter textFieldWriter = OptionalFieldWriter.continueFields(textWriter, ", ", textWriter, fieldFilter);
        textFieldWriter.appendObject(500, "companyId*", LogMasking.maskRecord(this.companyId, 1));
        textFieldWriter.appendString(501, "companyName*", LogMasking.maskText(1, this.companyName));
        // The asterisks mark the four fields that isInitialized requires on top of Tariff's own
        // checks.
        textFieldWriter.appendValue("currency*", 502, LogMasking.maskValue(1, this.currency));
        textFieldWriter.appendValue("measurement*", 503, LogMasking.maskValue(1, this.measurement));
        textFieldWriter.appendList("paymentGatewayIds", LogMasking.hideMessageList(this.paymentGatewayIds), 506);
        textFieldWriter.appendObject(507, "estimationRoute", LogMasking.hideMessage(this.estimationRoute));
        textFieldWriter.appendList("companyDocuments", LogMasking.hideMessageList(this.companyDocuments), 508);
        textFieldWriter.appendObject(509, "estimation", LogMasking.hideMessage(this.estimation));
        textFieldWriter.appendObject(510, "merchantId", LogMasking.maskRecord(this.merchantId, 1));
        OptionalFieldWriter.appendBool(this.pinned, 1, textFieldWriter, 511, "pinned");
        textFieldWriter.appendList("paymentMethods", LogMasking.hideMessageList(this.paymentMethods), 512);
        textFieldWriter.appendValue("priceMultiplier", 513, LogMasking.maskValue(1, Double.valueOf(this.priceMultiplier)));
        textFieldWriter.field(515, "messages", LogMasking.hideMessageList(this.messages));
        textFieldWriter.field(516, "options", LogMasking.hideMessageList(this.options));
        textFieldWriter.field(517, "hasFixedPriceFares", LogMasking.maskValue(1, this.hasFixedPriceFares));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }

    public ExtendedTariff() {}

    public ExtendedTariff(int i) {
        super(0);
    }
}
