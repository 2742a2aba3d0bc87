/*
 * Carries the outcome of authentication: an optional permit id and an optional result. mergeFrom
 * maps the wire integer to an AuthenticateResult constant, and writeTo writes that constant's code
 * field back. Both fields may be absent, so isInitialized always returns true and writeTo checks
 * neither. appendFieldsTo prints both fields through LogMasking for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import io.FieldFilter;
import java.io.IOException;

public final class AuthenticateResponse implements Message2 {

	public EntityId authPermitId;

	public AuthenticateResult result;

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId)
		throws ProtoReadException {
		switch (fieldId) {
			case 1:
				authPermitId = (EntityId) protoReader.readMessage(view);
				return true;
			case 2:
				AuthenticateResult value = null;
				// Codes 0, 1, 3 to 9 and 500 map to constants. Any other value, 2 included, leaves
				// result null instead of failing, and writeTo then omits field 2.
				switch (protoReader.readInt()) {
					case 0:
						value = AuthenticateResult.OK;
						break;
					case 1:
						value = AuthenticateResult.INVALID_TOKEN;
						break;
					case 3:
						value = AuthenticateResult.ACCESS_DENIED;
						break;
					case 4:
						value = AuthenticateResult.CODE_DOES_NOT_MATCH;
						break;
					case 5:
						value = AuthenticateResult.CODE_IS_EXPIRED;
						break;
					case 6:
						value = AuthenticateResult.TOO_MANY_ATTEMPTS;
						break;
					case 7:
						value = AuthenticateResult.CODE_NOT_FOUND;
						break;
					case 8:
						value = AuthenticateResult.INVALID_IDENTITY;
						break;
					case 9:
						value = AuthenticateResult.NO_AVAILABLE_PROFILES;
						break;
					case 500:
						value = AuthenticateResult.SERVER_ERROR;
						break;
				}
				result = value;
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if (from != null && !from.equals(AuthenticateResponse.class)) {
			throw new RuntimeException(StringUtil.concat(String.valueOf(AuthenticateResponse.class),
				" does not extends ", String.valueOf(from)));
		}
		animatedViewHolder.writeTypeId(1, 141);
		// By this point from is null or this class, so both optional fields are always considered.
		if ((from != null && from.equals(AuthenticateResponse.class) ? null : from) == null) {
			// Absent fields are skipped. The EntityId class is passed only when creatorInited is
			// set.
			if (authPermitId != null) {
				animatedViewHolder.writeMessage(1, creatorInited,
					creatorInited ? EntityId.class : null, authPermitId);
			}
			if (result != null) {
				animatedViewHolder.writeInt(2, result.code);
			}
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("AuthenticateResponse{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			// TextFieldWriter applies the filter per field id, so the ids passed here match those
			// used in mergeFrom and writeTo.
			TextFieldWriter out = new TextFieldWriter(textWriter, filter);
			out.appendMessage(1, "authPermitId", LogMasking.maskRecord(authPermitId, 2));
			out.appendValue("result", 2, LogMasking.maskValue(1, result));
			textWriter.append("}");
		}
	}

	@Override
	public final String toString() {
		TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public final int getId() {
		return 141;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}
}
