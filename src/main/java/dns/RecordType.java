/*
 * Known DNS record types, each with its wire type code (A 1, AAAA 28, HTTPS 65) and the parser for
 * its answer data.
 */
package dns;

import handlers.ARecordParser;

import ipv6.AaaaRecordParser;

import app.payment5.PaymentCallbacks;

import records.RecordParser;

public enum RecordType {

    /**
     * Order matters: ordinal 0 (A) and 1 (AAAA) select the address field read in MultiHandler.
     */
    A(
            "A",
            1,
            new ARecordParser(25)
    ),
    AAAA(
            "AAAA",
            28,
            new AaaaRecordParser(25)
    ),
    HTTPS(
            "HTTPS",
            65,
            new PaymentCallbacks(25)
    );

    public final int code;
    public final RecordParser parser;
    public final String typeName;

    private RecordType(String typeName, int code, RecordParser parser) {
        this.typeName = typeName;
        this.code     = code;
        this.parser   = parser;
    }
}
