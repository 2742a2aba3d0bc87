/*
 * Carries one required token string under field 1 of message type 140. readField stores the token.
 * writeTo emits the type id and then the token, and throws RequiredFieldException when the token
 * is null. appendFields renders the token in masked form, with * marking it as required.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;

public final class AuthenticateRequest implements Message2 {

    public String token;

    @Override
    public int getId() {
        return 140;
    }

    @Override
    public boolean isInitialized() {
        // Mirrors writeTo: a null token makes this false, and writeTo would then throw.
        return this.token != null;
    }

    @Override
    public boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int paramInt)
            throws IOException {
        switch (paramInt) {
            default:
                return false;
            case 1:
                token = paramProtoReader.readString();
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass)
            throws IOException {
        Object localObject = null;
        if ((paramClass != null) && (!paramClass.equals(AuthenticateRequest.class))) {
            throw new RuntimeException(AuthenticateRequest.class + " does not extends " + paramClass);
        }
        paramAnimatedViewHolder.writeInt(1, 140);
        if ((paramClass != null) && (paramClass.equals(AuthenticateRequest.class))) {
            paramClass = (Class<?>) localObject;
        }
        if (paramClass == null) {
            if (token == null) {
                // Thrown only after the type id has gone to the holder.
                throw new RequiredFieldException("AuthenticateRequest", "token");
            }
            paramAnimatedViewHolder.writeString(1, token);
        }
    }

    @Override
    public void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter) {
        paramTextWriter.append("AuthenticateRequest{");
        if (paramFieldFilter.isExhausted()) {
            paramTextWriter.append("..}");
            return;
        }
        TextFieldWriter localTextFieldWriter = new TextFieldWriter(paramTextWriter, paramFieldFilter);
        // The token is masked with a first argument of 2, where every other masked field in these
        // classes passes 1.
        localTextFieldWriter.appendText(1, "token*", LogMasking.maskText(2, this.token));
        paramTextWriter.append("}");
    }

    @Override
    public String toString() {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }

}
