/*
 * Models protocol message 292, a set of five long-valued limits, three of which are required.
 * Fields 1 to 3 are boxed Longs, read and written as plain int64. Fields 6 and 7 are primitive
 * longs, zigzag-encoded on the wire and skipped on write when they equal -1. writeTo checks the
 * required fields in field order and writes each one before testing the next. appendFields gives
 * the masked text form.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;

public final class CancellationFeePolicy implements Message2 {
    /**
     * Being primitive, this starts at 0, not -1, so a fresh instance writes field 6 with 0 unless
     * it is set to -1.
     */
    public long freeOfChargePeriodAfterOrderStarted;
    public Long noPassengerMinWaitingTime;
    public Long noTaxiMinDelayTime;
    public Long noTaxiMinDistance;
    public long preOrderChargeablePeriodBeforeEta;

    @Override // app.proto.Message2
    public final int getId() {
        return 292;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        // Only fields 1 to 3 are required. Fields 6 and 7 are primitives and always hold some
        // value.
        return noTaxiMinDelayTime != null && noTaxiMinDistance != null &&
                noPassengerMinWaitingTime != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase expandableView, int n) throws ProtoReadException {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 6) {
                        if (n != 7) {
                            return false;
                        }

                        long n3 = protoReader.readInt64();
                        // Zigzag decode: the low bit gives the sign and the remaining bits the
                        // magnitude. Raw 3 becomes -1 ^ 1 = -2, and raw 4 becomes 0 ^ 2 = 2.
                        preOrderChargeablePeriodBeforeEta = -(n3 & 1L) ^ n3 >>> 1;
                    } else {
                        long n2 = protoReader.readInt64();
                        freeOfChargePeriodAfterOrderStarted = -(n2 & 1L) ^ n2 >>> 1;
                    }
                } else {
                    // Fields 1 to 3 store the int64 as read, with no zigzag step, unlike fields 6
                    // and 7.
                    noPassengerMinWaitingTime = protoReader.readInt64();
                }
            } else {
                noTaxiMinDistance = protoReader.readInt64();
            }
        } else {
            noTaxiMinDelayTime = protoReader.readInt64();
        }

        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean b, Class<?> expectedClass) throws IOException {
        // Any non-null expectedClass other than this class is rejected before the id is written.
        if (expectedClass != null && !expectedClass.equals(CancellationFeePolicy.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(CancellationFeePolicy.class), " does not extends ", String.valueOf(expectedClass)));
        }

        animatedViewHolder.writeInt32(1, 292);

        if (expectedClass != null && expectedClass.equals(CancellationFeePolicy.class)) {
            expectedClass = null;
        }

        if (expectedClass == null) {
            Long noTaxiMinDelayTime = this.noTaxiMinDelayTime;

            // Each required field is written before the next one is tested, so a null
            // noPassengerMinWaitingTime throws after fields 1 and 2 are already in the output.
            if (noTaxiMinDelayTime != null) {
                animatedViewHolder.writeInt64(1, noTaxiMinDelayTime);

                // The same local is reused for each boxed field in turn.
                noTaxiMinDelayTime = noTaxiMinDistance;

                if (noTaxiMinDelayTime != null) {
                    animatedViewHolder.writeInt64(2, noTaxiMinDelayTime);

                    noTaxiMinDelayTime = noPassengerMinWaitingTime;

                    if (noTaxiMinDelayTime != null) {
                        animatedViewHolder.writeInt64(3, noTaxiMinDelayTime);

                        long freeOfChargePeriodAfterOrderStarted = this.freeOfChargePeriodAfterOrderStarted;

                        // A value of -1 means absent, and nothing is written for field 6.
                        if (freeOfChargePeriodAfterOrderStarted != -1L) {
                            animatedViewHolder.writeKey(6, 0);
                            // Zigzag encode, the inverse of readField: for -2, (-2 >> 63) ^ (-2 <<
                            // 1) = -1 ^ -4 = 3.
                            animatedViewHolder.writeSInt64(freeOfChargePeriodAfterOrderStarted >> 63 ^ freeOfChargePeriodAfterOrderStarted << 1);
                        }

                        long preOrderChargeablePeriodBeforeEta = this.preOrderChargeablePeriodBeforeEta;

                        if (preOrderChargeablePeriodBeforeEta != -1L) {
                            animatedViewHolder.writeKey(7, 0);
                            animatedViewHolder.writeSInt64(preOrderChargeablePeriodBeforeEta >> 63 ^ preOrderChargeablePeriodBeforeEta << 1);

                            return;
                        }

                        return;
                    } else {
                        throw new RequiredFieldException("CancellationFeePolicy", "noPassengerMinWaitingTime");
                    }
                } else {
                    throw new RequiredFieldException("CancellationFeePolicy", "noTaxiMinDistance");
                }
            } else {
                throw new RequiredFieldException("CancellationFeePolicy", "noTaxiMinDelayTime");
            }
        }
    }

    @Override
    public final void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("CancellationFeePolicy{");

        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
        } else {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);

            // The starred names are exactly the three fields that isInitialized requires.
            textFieldWriter.writeOptional("noTaxiMinDelayTime*", 1, LogMasking.maskValue(1, noTaxiMinDelayTime));
            textFieldWriter.writeOptional("noTaxiMinDistance*", 2, LogMasking.maskValue(1, noTaxiMinDistance));
            textFieldWriter.writeOptional("noPassengerMinWaitingTime*", 3, LogMasking.maskValue(1, noPassengerMinWaitingTime));
            textFieldWriter.writeOptional("freeOfChargePeriodAfterOrderStarted", 6, LogMasking.maskValue(1, freeOfChargePeriodAfterOrderStarted));
            textFieldWriter.writeOptional("preOrderChargeablePeriodBeforeEta", 7, LogMasking.maskValue(1, preOrderChargeablePeriodBeforeEta));

            textWriter.write("}");
        }
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();

        appendFields(textWriter, FieldFilter.DEFAULT);

        return textWriter.toString();
    }
}
