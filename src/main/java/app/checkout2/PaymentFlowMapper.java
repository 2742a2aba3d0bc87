/*
 * Maps one input value to a result chosen by kind. Kind 0 ignores its input and returns the stored
 * tuple unchanged. Every other kind reads a RecordQuery from the tuple's third slot and builds a
 * DnsRecordInfo from that query's two parts plus the incoming RecordData.
 */
package app.checkout2;

import app.common.RecordData;
import app.lookup.RecordQuery;
import app.metadata.DnsRecordInfo;
import app.rx.OptionalHolder;
import app.tuples.ResultTuple;
import c70.i_2;

public final class PaymentFlowMapper implements i_2 {
    public final int kind;
    public final ResultTuple paymentData;

    public PaymentFlowMapper(ResultTuple resultTuple, int i) {
        this.kind = i;
        this.paymentData = resultTuple;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                OptionalHolder optionalHolder = (OptionalHolder) obj;
                // SavedCardHandler.apply_2 maps card-store changes through this kind, so each
                // change yields the same tuple as the first emission.
                return this.paymentData;
            case 1:
                RecordData recordData = (RecordData) obj;
                RecordQuery recordQuery = (RecordQuery) this.paymentData.third;
                return new DnsRecordInfo(recordQuery.first, recordQuery.second, recordData);
            default:
                RecordData recordData2 = (RecordData) obj;
                RecordQuery recordQuery2 = (RecordQuery) this.paymentData.third;
                return new DnsRecordInfo(recordQuery2.first, recordQuery2.second, recordData2);
        }
    }
}
