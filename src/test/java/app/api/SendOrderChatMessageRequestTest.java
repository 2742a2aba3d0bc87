package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import content.ContentDescriptor;
import encoding.AnimatedViewHolder;
import handlers.ActionHandler;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import proto.MessageBuilder;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;

public class SendOrderChatMessageRequestTest {
    /** A registry that knows the entity id (from its base) and this request. */
    private static ExpandableViewBase registry() {
        ExpandableViewBase registry = new ExpandableViewBase(1) {
            @Override
            public void applyExpandedState(TextView view, boolean isCurrentlyExpanded) {
            }

            @Override
            public void configureAnimator(TextView view, ViewPropertyAnimator animator, boolean isExpand) {
            }

            @Override
            public ViewTreeObserver.OnGlobalLayoutListener createLayoutListener(HashMap<?, ?> actions, ActionHandler handler) {
                return null;
            }

            @Override
            public View getRootView() {
                return null;
            }

            @Override
            public ViewGroup getContainerView() {
                return null;
            }

            @Override
            public ImageView getImageView() {
                return null;
            }

            @Override
            public ContentDescriptor getContentInfo() {
                return new ContentDescriptor("test registry");
            }

            @Override
            public boolean isExpanded() {
                return false;
            }
        };
        ((Map<Object, Object>) registry.container).put(798, (MessageBuilder) SendOrderChatMessageRequest::new);
        return registry;
    }

    private static SendOrderChatMessageRequest request() {
        SendOrderChatMessageRequest request = new SendOrderChatMessageRequest();
        request.orderId = EntityId.parse("3f2504e0-4f89-11d3-9a0c-0305e82c3301");
        request.recipientId = EntityId.parse("6ba7b810-9dad-11d1-80b4-00c04fd430c8");
        request.text = "Je suis devant l'hôtel";
        return request;
    }

    @Test
    public void requestWrittenAndReadBackHoldsTheSameFields() throws Exception {
        SendOrderChatMessageRequest sent = request();
        byte[] bytes = AnimatedViewHolder.encode(sent);

        SendOrderChatMessageRequest read = (SendOrderChatMessageRequest) ProtoReader.parse(bytes, registry());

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

        RequiredFieldException e = assertThrows(RequiredFieldException.class, () -> AnimatedViewHolder.encode(request));
        assertEquals("text", e.fieldName);
    }

    @Test
    public void inputThatBreaksOffIsRejected() throws Exception {
        byte[] bytes = AnimatedViewHolder.encode(request());

        byte[] cut = Arrays.copyOf(bytes, bytes.length - 5);

        assertThrows(ProtoReadException.class, () -> ProtoReader.parse(cut, registry()));
    }
}
