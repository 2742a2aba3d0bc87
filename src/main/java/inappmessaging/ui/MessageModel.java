/*
 * Message model that passes its text field writer, message type and map straight to MessageBase
 * and adds nothing of its own.
 */
package inappmessaging.ui;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

import messages.MessageBase;

import fields.TextFieldWriter;

public final class MessageModel extends MessageBase {

    public MessageModel(TextFieldWriter textFieldWriter, MessageType messageType, Map map) {
        super(textFieldWriter, messageType, map);
    }
}
