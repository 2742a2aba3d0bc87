// Stand-in for Firebase In-App Messaging's InAppMessage: a message's campaign, its type and its
// data.
package messages;

import com.google.firebase.inappmessaging.model.MessageType;

import fields.TextFieldWriter;

import java.util.Map;

public abstract class MessageBase {
    public final TextFieldWriter campaignMetadata;
    public final MessageType messageType;
    public final Map data;

    protected MessageBase(TextFieldWriter campaignMetadata, MessageType messageType, Map data) {
        this.campaignMetadata = campaignMetadata;
        this.messageType = messageType;
        this.data = data;
    }
}
