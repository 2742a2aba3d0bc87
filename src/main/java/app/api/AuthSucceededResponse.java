/*
 * Holds the reply sent after a successful authentication and moves it between object fields and a
 * tagged binary form. readField is called once per incoming field number and fills the matching
 * member. It turns the integer codes of fields 2 and 9 into ResumeAction and ProfileState
 * constants and collects repeated field 12 into a list. writeFields emits the message id under tag
 * 1, then each present field in tag order, and throws when one of the two required fields is
 * missing; hasRequiredFields checks those same two fields. appendFields renders a masked text
 * form, which toString uses with the default filter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class AuthSucceededResponse implements Message2 {
  public EntityId authPermitId;

  /**
   * Tag 2, required. Null when the field was absent or its code was neither 1 nor 2.
   */
  public ResumeAction result;

  /**
   * Tag 4, required. Tag 3 is not used by this message.
   */
  public EntityId sessionId;

  public BaseDealerInfo user;

  /**
   * Tags 6 and 7 (extra, config) are read without a cast, so they accept any message type.
   */
  public Message2 extra;

  public Message2 config;

  public ProfileProperties properties;

  public ProfileState profileState;

  public EntityId profileId;

  public EntityId companyId;

  /**
   * Tag 12, repeated Document entries. The list is created on the first entry read and stays null
   * when none arrive.
   */
  public ArrayList documents;

  public Account account;

  public ProfileRestriction restriction;

  @Override
  public final int getId() {
    return 131;
  }

  @Override
  public final boolean hasRequiredFields() {
    // Both result and sessionId must be set. For example, a reply whose result code was 3 reads as
    // result null, so this returns false even when a session id is present.
    final boolean hasResult = this.result != null;
    final boolean hasSessionId = this.sessionId != null;
    return hasResult ? hasSessionId : false;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int field) throws ProtoReadException {
    // Returns true when the field number is recognised and consumed, and false otherwise so the
    // caller can treat it as unknown.
    switch (field) {
      case 1:
        this.authPermitId = (EntityId)in.readMessage(unknownFields);
        break;
      case 2:
        // Code 1 maps to CONTINUE and 2 to RESET. Any other code, such as 0, leaves result null
        // rather than failing.
        int code = in.readInt();
        ResumeAction none = null;
        ResumeAction action;
        if (code != 1) {
          if (code != 2) {
            action = none;
          } else {
            action = ResumeAction.RESET;
          }
        } else {
          action = ResumeAction.CONTINUE;
        }

        this.result = action;
        break;
      case 3:
      // Field 3 shares the default branch, so it is reported as not handled, just like an unknown
      // number.
      default:
        return false;
      case 4:
        this.sessionId = (EntityId)in.readMessage(unknownFields);
        break;
      case 5:
        this.user = (BaseDealerInfo)in.readMessage(unknownFields);
        break;
      case 6:
        this.extra = in.readMessage(unknownFields);
        break;
      case 7:
        this.config = in.readMessage(unknownFields);
        break;
      case 8:
        this.properties = (ProfileProperties)in.readMessage(unknownFields);
        break;
      case 9:
        ProfileState state;
        // Codes run from -4 (CLOSE_REQUESTED) to 2 (ACTIVE). A code outside that range, such as 3,
        // stores null.
        switch (in.readInt()) {
          case -4:
            state = ProfileState.CLOSE_REQUESTED;
            break;
          case -3:
            state = ProfileState.MIGRATED;
            break;
          case -2:
            state = ProfileState.CLOSED;
            break;
          case -1:
            state = ProfileState.SUSPENDED;
            break;
          case 0:
            state = ProfileState.INVITED;
            break;
          case 1:
            state = ProfileState.NOT_ACTIVATED;
            break;
          case 2:
            state = ProfileState.ACTIVE;
            break;
          default:
            state = null;
        }

        this.profileState = state;
        break;
      case 10:
        this.profileId = (EntityId)in.readMessage(unknownFields);
        break;
      case 11:
        this.companyId = (EntityId)in.readMessage(unknownFields);
        break;
      case 12:
        if (this.documents == null) {
          this.documents = new ArrayList();
        }

        // ArrayList.add always returns true, so this reports the field as handled.
        return this.documents.add((Document)in.readMessage(unknownFields));
      case 13:
        this.account = (Account)in.readMessage(unknownFields);
        break;
      case 14:
        this.restriction = (ProfileRestriction)in.readMessage(unknownFields);
    }

    return true;
  }

  @Override
  public final void writeFields(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    // A non-null excludeClass other than this class is rejected before anything is written.
    boolean classCheck = excludeClass != null && !excludeClass.equals(AuthSucceededResponse.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(AuthSucceededResponse.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      // The message id 131 is written first under tag 1, ahead of any field.
      out.writeUnsignedInt(1, this.getId());
      // After the check above, excludeClass can only be null or this class, so clearing it here
      // makes the block below run every time the method does not throw.
      if (excludeClass != null && excludeClass.equals(AuthSucceededResponse.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }

      if (classCheck) {
        excludeClass = null;
      }

      if (excludeClass == null) {
        EntityId permitId = this.authPermitId;
        Class fieldClass;
        if (permitId != null) {
          // With addDiscriminator, the declared type is passed along with the nested message;
          // without it, null is passed.
          if (addDiscriminator) {
            fieldClass = EntityId.class;
          } else {
            fieldClass = null;
          }

          out.writeMessage(1, addDiscriminator, fieldClass, permitId);
        }

        ResumeAction resultValue = this.result;
        if (resultValue == null) {
          // The header and tag 1 are already written to out when this exception is thrown.
          throw new RequiredFieldException("AuthSucceededResponse", "result");
        }

        out.writeSignedInt(2, resultValue.code);
        EntityId session = this.sessionId;
        if (session == null) {
          throw new RequiredFieldException("AuthSucceededResponse", "sessionId");
        }

        if (addDiscriminator) {
          fieldClass = EntityId.class;
        } else {
          fieldClass = null;
        }

        out.writeMessage(4, addDiscriminator, fieldClass, session);
        BaseDealerInfo userInfo = this.user;
        if (userInfo != null) {
          // Tags 5 to 8 always pass null as the class, even when addDiscriminator is true.
          out.writeMessage(5, addDiscriminator, (Class)null, userInfo);
        }

        Message2 extraMessage = this.extra;
        if (extraMessage != null) {
          out.writeMessage(6, addDiscriminator, (Class)null, extraMessage);
        }

        Message2 configMessage = this.config;
        if (configMessage != null) {
          out.writeMessage(7, addDiscriminator, (Class)null, configMessage);
        }

        ProfileProperties profileProperties = this.properties;
        if (profileProperties != null) {
          out.writeMessage(8, addDiscriminator, (Class)null, profileProperties);
        }

        ProfileState state = this.profileState;
        if (state != null) {
          // Nothing is written for a null state. The value written is the constant's code field.
          out.writeSignedInt(9, state.code);
        }

        EntityId profile = this.profileId;
        if (profile != null) {
          if (addDiscriminator) {
            fieldClass = EntityId.class;
          } else {
            fieldClass = null;
          }

          out.writeMessage(10, addDiscriminator, fieldClass, profile);
        }

        EntityId company = this.companyId;
        if (company != null) {
          // excludeClass is reused here as the per-field class, since after entering the block it
          // is no longer needed as a filter.
          if (!addDiscriminator) {
            excludeClass = null;
          } else {
            excludeClass = EntityId.class;
          }

          out.writeMessage(11, addDiscriminator, excludeClass, company);
        }

        ArrayList documentList = this.documents;
        if (documentList != null) {
          Iterator documentIterator = documentList.iterator();

          // Each document is written as its own tag-12 entry, in list order.
          while (documentIterator.hasNext()) {
            Document document = (Document)documentIterator.next();
            if (addDiscriminator) {
              fieldClass = Document.class;
            } else {
              fieldClass = null;
            }

            out.writeMessage(12, addDiscriminator, fieldClass, document);
          }
        }

        Account accountValue = this.account;
        if (accountValue != null) {
          if (addDiscriminator) {
            fieldClass = Account.class;
          } else {
            fieldClass = null;
          }

          out.writeMessage(13, addDiscriminator, fieldClass, accountValue);
        }

        ProfileRestriction restrictionValue = this.restriction;
        if (restrictionValue != null) {
          if (!addDiscriminator) {
            excludeClass = null;
          } else {
            excludeClass = ProfileRestriction.class;
          }

          out.writeMessage(14, addDiscriminator, excludeClass, restrictionValue);
        }
      }
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    // Each field passes through LogMasking before printing. Names ending in * mark the two fields
    // that hasRequiredFields checks.
    stringBuilder.append("AuthSucceededResponse{");
    // A collapsed filter prints only the type name with ..} and skips all field values.
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      TextFieldWriter textFieldWriter = new TextFieldWriter(stringBuilder, fieldFilter);
      textFieldWriter.appendMessage(1, "authPermitId", LogMasking.maskRecord(this.authPermitId, 2));
      textFieldWriter.appendValue("result*", 2, LogMasking.maskValue(1, this.result));
      textFieldWriter.appendMessage(4, "sessionId*", LogMasking.maskRecord(this.sessionId, 1));
      textFieldWriter.appendMessage(5, "user", LogMasking.hideMessage(this.user));
      textFieldWriter.appendMessage(6, "extra", LogMasking.hideMessage(this.extra));
      textFieldWriter.appendMessage(7, "config", LogMasking.hideMessage(this.config));
      textFieldWriter.appendMessage(8, "properties", LogMasking.hideMessage(this.properties));
      textFieldWriter.appendValue("profileState", 9, LogMasking.maskValue(1, this.profileState));
      textFieldWriter.appendMessage(10, "profileId", LogMasking.maskRecord(this.profileId, 1));
      textFieldWriter.appendMessage(11, "companyId", LogMasking.maskRecord(this.companyId, 1));
      textFieldWriter.appendMessageList("documents", LogMasking.hideMessageList(this.documents), 12);
      textFieldWriter.appendMessage(13, "account", LogMasking.hideMessage(this.account));
      textFieldWriter.appendMessage(14, "restriction", LogMasking.hideMessage(this.restriction));
      stringBuilder.append("}");
    }
  }

  @Override
  public final String toString() {
    TextWriter stringBuilder = new TextWriter();
    appendFields(stringBuilder, FieldFilter.DEFAULT);
    return stringBuilder.toString();
  }
}
