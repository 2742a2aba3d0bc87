/*
 * Round-trips SendOrderChatMessageRequest through the protocol writer and ProtoReader, which
 * builds the object it reads into from ClassRegistry. It also checks two failures: encoding a
 * request without its text throws and names that field, and reading a truncated encoding throws
 * ProtoReadException rather than returning a partial request.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import wire.ProtoWriter;

public class SendOrderChatMessageRequestTest {
    /** The program's own registry: id 798 is built by the factory that ClassRegistry puts there. */
    private static ExpandableViewBase registry() {
        return new ClassRegistry();
    }

    private static SendOrderChatMessageRequest request() {
        SendOrderChatMessageRequest request = new SendOrderChatMessageRequest();
        request.orderId = EntityId.parse("3f2504e0-4f89-11d3-9a0c-0305e82c3301");
        request.recipientId = EntityId.parse("6ba7b810-9dad-11d1-80b4-00c04fd430c8");
        // The accented character checks that non-ASCII text comes back unchanged.
        request.text = "Je suis devant l'hôtel";
        return request;
    }

    @Test
    public void requestWrittenAndReadBackHoldsTheSameFields() throws Exception {
        SendOrderChatMessageRequest sent = request();
        AnimatedViewHolder writer = new ProtoWriter();
        sent.writeTo(writer, false, null);
        byte[] bytes = writer.toByteArray();

        SendOrderChatMessageRequest read = (SendOrderChatMessageRequest) ProtoReader.parse(bytes, registry());

        // The reader builds a new instance, so the fields are compared one by one.
        assertNotSame(sent, read);
        assertEquals(sent.orderId, read.orderId);
        assertEquals(sent.recipientId, read.recipientId);
        assertEquals(sent.text, read.text);
        assertEquals("SendOrderChatMessageRequest{orderId*=3f2504e0-4f89-11d3-9a0c-0305e82c3301, "
                + "recipientId*=6ba7b810-9dad-11d1-80b4-00c04fd430c8, text*=Je suis devant l'hôtel}", read.toString());
    }

    @Test
    public void requestWithoutItsTextIsNotWritten() {
        SendOrderChatMessageRequest request = request();
        request.text = null;

        // encode throws RequiredFieldException, whose fieldName names the missing field.
        RequiredFieldException e = assertThrows(RequiredFieldException.class, () -> AnimatedViewHolder.encode(request));
        assertEquals("text", e.fieldName);
    }

    @Test
    public void inputThatBreaksOffIsRejected() throws Exception {
        byte[] bytes = AnimatedViewHolder.encode(request());

        // Cutting off the last five bytes leaves an encoding that ends early, and parse must throw
        // rather than return.
        byte[] cut = Arrays.copyOf(bytes, bytes.length - 5);

        assertThrows(ProtoReadException.class, () -> ProtoReader.parse(cut, registry()));
    }
}
