/*
 * Builds one-question DNS queries and reads DNS responses. encode writes the 12-byte header, the
 * question and, when the request gives a client subnet, an OPT record that carries it. decode
 * walks the header, questions and answers through a ByteBuffer and looks up each type code in the
 * parser's table; each answer's data goes to that type's parser. Only decode uses instance state
 * (the parser), so encode is static.
 */
package app.codec;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.util4.KeyValuePair;

import dns.DnsQuestion;
import dns.DnsRequest;
import dns.DnsResponse;
import dns.RecordType;

import dnswire.DnsMessageParser;

import records.DnsRecord;

/**
 * The DNS wire format (RFC 1035): a query of one question, with the client subnet as an EDNS
 * option (RFC 7871) when the request gives one, and the answers of a response, read by their record
 * types' parsers. Records of other types are skipped.
 */
public final class DnsCodec {
    private static final int CLASS_IN = 1;
    private static final int TYPE_OPT = 41;
    private static final int OPTION_CLIENT_SUBNET = 8;
    private static final int UDP_PAYLOAD_SIZE = 4096;

    private final DnsMessageParser parser = new DnsMessageParser(2);

    /** The query for the request under the given id, asking for recursion. */
    public static byte[] encode(short id, DnsRequest request) throws UnknownHostException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        boolean edns = request.ednsOptions != null;
        writeShort(out, id);
        // Only the recursion-desired bit is set. The counts that follow are one question, no
        // answers or authority records, and one additional record only when the OPT record is
        // written.
        writeShort(out, 0x0100);
        writeShort(out, 1);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, edns ? 1 : 0);
        DnsQuestion question = request.question;
        writeName(out, question.name);
        writeShort(out, question.type.code);
        writeShort(out, CLASS_IN);
        if (edns) {
            byte[] option = clientSubnet(request.ednsOptions);
            // The OPT record is a root name (0), type 41, the payload size in place of a class, a
            // zero TTL written as two shorts, and a length that covers the option's 4-byte code
            // and length plus its data: 7 data bytes give 11.
            out.write(0);
            writeShort(out, TYPE_OPT);
            writeShort(out, UDP_PAYLOAD_SIZE);
            writeShort(out, 0);
            writeShort(out, 0);
            writeShort(out, option.length + 4);
            writeShort(out, OPTION_CLIENT_SUBNET);
            writeShort(out, option.length);
            out.write(option, 0, option.length);
        }
        return out.toByteArray();
    }

    /** The response's code, questions and the answers whose types are known. */
    public DnsResponse decode(byte[] message) {
        ByteBuffer buffer = ByteBuffer.wrap(message);
        buffer.getShort();
        // Shorts are masked to stay unsigned. The id and the authority and additional counts are
        // skipped, so no record after the answers is ever read.
        int flags = buffer.getShort() & 0xFFFF;
        int questionCount = buffer.getShort() & 0xFFFF;
        int answerCount = buffer.getShort() & 0xFFFF;
        buffer.getShort();
        buffer.getShort();
        ArrayList questions = new ArrayList();
        for (int i = 0; i < questionCount; i++) {
            String name = readName(buffer, message);
            // A question of an unknown type is dropped, but its class is still consumed.
            RecordType type = parser.recordTypes.get((short) (buffer.getShort() & 0xFFFF));
            buffer.getShort();
            if (type != null) {
                questions.add(new DnsQuestion(name, type));
            }
        }
        ArrayList answers = new ArrayList();
        for (int i = 0; i < answerCount; i++) {
            String name = readName(buffer, message);
            RecordType type = parser.recordTypes.get((short) (buffer.getShort() & 0xFFFF));
            buffer.getShort();
            int ttl = buffer.getInt();
            // The data is read even for unknown types so that the buffer lands on the next record.
            // A record its parser turns into null is dropped too.
            byte[] data = new byte[buffer.getShort() & 0xFFFF];
            buffer.get(data);
            if (type != null) {
                DnsRecord record = type.parser.parse(name, ttl, data);
                if (record != null) {
                    answers.add(record);
                }
            }
        }
        // The low four flag bits are the response code: flags 0x8183 give 3.
        return new DnsResponse(flags & 0xF, questions, answers);
    }

    private static String readName(ByteBuffer buffer, byte[] message) {
        // The parser reads from the array, not the buffer. It returns the name's bytes and how
        // many bytes the name takes here, and a negative count means a malformed name.
        KeyValuePair name = DnsMessageParser.readName(buffer.position(), message);
        int length = (Integer) name.value;
        if (length < 0) {
            throw new IllegalArgumentException("Malformed name in DNS message");
        }
        buffer.position(buffer.position() + length);
        return new String((byte[]) name.key, StandardCharsets.US_ASCII);
    }

    private static void writeName(ByteArrayOutputStream out, String name) {
        // Each non-empty label is written as a length byte and its ASCII bytes, so "a.bc." becomes
        // 1 a 2 b c 0.
        for (String label : name.split("\\.")) {
            if (label.isEmpty()) {
                continue;
            }
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(0);
    }

    /** The client subnet option's data for "address/prefix": family, prefix, scope and address. */
    private static byte[] clientSubnet(String subnet) throws UnknownHostException {
        int slash = subnet.indexOf('/');
        byte[] address = InetAddress.getByName(slash < 0 ? subnet : subnet.substring(0, slash)).getAddress();
        int prefix = slash < 0 ? address.length * 8 : Integer.parseInt(subnet.substring(slash + 1));
        int bytes = (prefix + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeShort(out, address.length == 4 ? 1 : 2);
        out.write(prefix);
        out.write(0);
        out.write(address, 0, bytes);
        return out.toByteArray();
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        // The two bytes go high byte first: 0x0100 is written as 01 00.
        out.write((value >> 8) & 0xFF);
        out.write(value & 0xFF);
    }
}
