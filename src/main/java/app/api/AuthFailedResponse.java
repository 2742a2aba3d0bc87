/*
 * Models protocol message 132, which holds a required registration error code plus optional
 * profiles and companies, an update URL and a profile state. readField decodes one field number at
 * a time from a ProtoReader and maps integer codes to enum constants. writeTo emits the type id
 * and then the fields that are set, in ascending field number, and refuses to write without
 * result. appendFields and toString render a masked text form. The public fields are the only
 * state, and all four methods share them.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import text.TextWriter;
import strings.StringUtil;
import proto.RequiredFieldException;

public final class AuthFailedResponse implements Message2 {
    public ProfilesAndCompanies profilesAndCompanies;
    /**
     * Optional. A code outside -4 to 2 reads as null, and a null value is left out on write.
     */
    public ProfileState profileState;
    public String updateUrl;
    /**
     * Required. While this is null, isInitialized returns false and writeTo throws. An unknown
     * code read in readField also leaves it null.
     */
    public RegistrationError result;

    @Override // app.proto.Message2
    public final int getId() {
        // This matches the id that writeTo writes ahead of the fields.
        return 132;
    }

    @Override // app.proto.Message2
    public final boolean isInitialized() {
        return result != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase view, int n) throws IOException {
        // Dispatches on field number: 2 is result, 4 is profilesAndCompanies, 6 is updateUrl and 7
        // is profileState. Any other number returns false without reading anything.
        if (n != 2) {
            if (n != 4) {
                if (n != 6) {
                    if (n != 7) {
                        return false;
                    }

                    // Codes run from -4 to 2. For example, -3 gives MIGRATED, while 3 falls to
                    // default and sets null, which overwrites any state read earlier.
                    switch (protoReader.readInt32()) {
                        case -4:
                            profileState = ProfileState.CLOSE_REQUESTED;

                            break;

                        case -3:
                            profileState = ProfileState.MIGRATED;

                            break;

                        case -2:
                            profileState = ProfileState.CLOSED;

                            break;

                        case -1:
                            profileState = ProfileState.SUSPENDED;

                            break;

                        case 0:
                            profileState = ProfileState.INVITED;

                            break;

                        case 1:
                            profileState = ProfileState.NOT_ACTIVATED;

                            break;

                        case 2:
                            profileState = ProfileState.ACTIVE;

                            break;

                        default:
                            profileState = null;

                            break;
                    }
                } else {
                    updateUrl = protoReader.readString();
                }
            } else {
                // The nested message comes back from the reader with the same view passed on. The
                // cast throws ClassCastException if the reader returns another type.
                profilesAndCompanies = (ProfilesAndCompanies) protoReader.readMessage(
                                                                            view);
            }
        } else {
            // Code 6 has no case, so 6, like any other unlisted code, leaves result null and the
            // message uninitialized.
            switch (protoReader.readInt32()) {
                case 1:
                    result = RegistrationError.NO_REGISTRATION;

                    break;

                case 2:
                    result = RegistrationError.ALREADY_REGISTERED;

                    break;

                case 3:
                    result = RegistrationError.AUTH_ACCESS_DENIED;

                    break;

                case 4:
                    result = RegistrationError.PUBLIC_REGISTRATION_IS_NOT_ALLOWED;

                    break;

                case 5:
                    result = RegistrationError.PROFILE_ACCESS_DENIED;

                    break;

                case 7:
                    result = RegistrationError.REDIRECT_TO_ANOTHER_APP;

                    break;

                case 500:
                    result = RegistrationError.SERVER_ERROR;

                    break;

                default:
                    result = null;

                    break;
            }
        }

        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean b, Class<?> expectedClass) throws IOException {
        // Any non-null expectedClass other than this exact class is rejected before anything is
        // written.
        if (expectedClass != null && !expectedClass.equals(AuthFailedResponse.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AuthFailedResponse.class), " does not extends ", String.valueOf(expectedClass)));
        }

        // The type id goes out before the required check, so a missing result throws after this id
        // is already in the output.
        animatedViewHolder.writeInt32(1, 132);

        // After the check above, expectedClass is either null or this class, and both cases end as
        // null, so the field block below runs.
        if (expectedClass != null && expectedClass.equals(AuthFailedResponse.class)) {
            expectedClass = null;
        }

        if (expectedClass == null) {
            RegistrationError registrationError = result;

            if (registrationError != null) {
                animatedViewHolder.writeEnum(2, registrationError.code);
                ProfilesAndCompanies profilesAndCompanies = this.profilesAndCompanies;

                if (profilesAndCompanies != null) {
                    // When b is true, the nested message is written with its class as the expected
                    // class; otherwise null is passed. b itself is passed on unchanged.
                    animatedViewHolder.writeMessage(4, b, b ? ProfilesAndCompanies.class : null, profilesAndCompanies);
                }

                String updateUrl = this.updateUrl;

                if (updateUrl != null) {
                    animatedViewHolder.writeString(6, updateUrl);
                }

                ProfileState profileState = this.profileState;

                if (profileState != null) {
                    animatedViewHolder.writeEnum(7, profileState.code);
                }

                return;
            }

            throw new RequiredFieldException("AuthFailedResponse", "result");
        }
    }

    @Override
    public final void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("AuthFailedResponse{");

        // An empty filter prints only the type name followed by ..}, with no fields.
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
        } else {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);

            // The asterisk marks the one field that isInitialized requires. Every value passes
            // through LogMasking before it reaches the text.
            textFieldWriter.writeOptional("result*", 2, LogMasking.maskValue(1, result));
            textFieldWriter.writeField(4, "profilesAndCompanies", LogMasking.hideMessage(profilesAndCompanies));
            textFieldWriter.writeText(6, "updateUrl", LogMasking.maskText(1, updateUrl));
            textFieldWriter.writeOptional("profileState", 7, LogMasking.maskValue(1, profileState));

            textWriter.write("}");
        }
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();

        appendFields(textWriter, FieldFilter.DEFAULT);

        return textWriter.toString();
    }
}
