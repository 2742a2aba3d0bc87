/*
 * Carries brand settings under type id 2471: an EntityId brandId, two mode enums, confirm-booking
 * and other flags, several link and name strings, and a repeated BusinessVertical list. readField
 * sets one field per tag, covering tags 1 to 4, 10 to 13 and 20 to 26. hasRequiredFields requires
 * brandId, creditCardSignUp, serviceSpace and both boxed confirm-booking flags. write emits fields
 * in ascending tag order and throws RequiredFieldException at the first missing required one.
 * toText prints each field through LogMasking and marks the required ones with an asterisk.
 */
package app.api;

import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Writable2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import io.FieldFilter;
import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import strings.StringUtil;
import app.model.EntityId;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class BrandConfigUpdatedEvent implements Writable2 {
    public String sharePassengerAppName;
    public String shareDriverLink;
    public String shareDriverAppName;
    public EntityId brandId;
    public OptionMode creditCardSignUp;
    public EntityId defaultPaymentGatewayId;
    public EnvironmentType serviceSpace;
    /**
     * The two boxed Booleans are required and are written even when false, unlike the primitive
     * flags.
     */
    public Boolean confirmBookingShowETA;
    public Boolean confirmBookingShowCostEstimation;
    /**
     * Primitive flags such as this one default to false and are written only when true, so false
     * and absent read back the same.
     */
    public boolean confirmBookingShowTollRoad;
    public String becomeDriverLink;
    public boolean becomeDriverLinkEnabled;
    public boolean onlyPreOrdersMode;
    /**
     * Created by readField on the first tag 26 and appended to on each later one; null means no
     * tag 26 was read.
     */
    public ArrayList<BusinessVertical> availableBusinessVerticals;
    public String sharePassengerLink;

    @Override
    public final int getId() {
        return 2471;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Only five fields are required; defaultPaymentGatewayId, the primitive flags, the strings
        // and the list may all be absent. For example, a message with every field set except
        // serviceSpace returns false.
        return (this.brandId == null || this.creditCardSignUp == null || this.serviceSpace == null || this.confirmBookingShowETA == null || this.confirmBookingShowCostEstimation == null) ? false : true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase registry, int tag) throws IOException {
        if (tag == 1) {
            this.brandId = (EntityId) protoReader.readMessage(registry);
        } else if (tag == 2) {
            // The integer goes through OptionMode.fromCode, and write sends the enum's code field
            // back out.
            this.creditCardSignUp = OptionMode.fromCode(protoReader.readInt());
        } else if (tag == 3) {
            this.defaultPaymentGatewayId = (EntityId) protoReader.readMessage(registry);
        } else if (tag == 4) {
            this.serviceSpace = EnvironmentType.fromCode(protoReader.readInt());
        } else if (tag == 10) {
            this.confirmBookingShowETA = protoReader.readBoolean();
        } else if (tag == 11) {
            this.confirmBookingShowCostEstimation = protoReader.readBoolean();
        } else if (tag == 12) {
            this.confirmBookingShowTollRoad = protoReader.readBoolean();
        } else if (tag == 13) {
            this.onlyPreOrdersMode = protoReader.readBoolean();
        } else if (tag == 20) {
            this.sharePassengerLink = protoReader.readString();
        } else if (tag == 21) {
            this.sharePassengerAppName = protoReader.readString();
        } else if (tag == 22) {
            this.shareDriverLink = protoReader.readString();
        } else if (tag == 23) {
            this.shareDriverAppName = protoReader.readString();
        } else if (tag == 24) {
            this.becomeDriverLink = protoReader.readString();
        } else if (tag == 25) {
            this.becomeDriverLinkEnabled = protoReader.readBoolean();
        } else if (tag != 26) {
            // Tags not listed here, such as 5 or 14, return false without touching any field.
            return false;
        } else {
            // Each tag 26 adds one BusinessVertical, so repeated occurrences build the list in
            // wire order.
            if (this.availableBusinessVerticals == null) {
                this.availableBusinessVerticals = new ArrayList<>();
            }
            this.availableBusinessVerticals.add((BusinessVertical) protoReader.readMessage(registry));
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder animatedViewHolder, boolean typed, Class cls) throws IOException {
        Class<EntityId> brandIdClass;
        if (cls == null || cls.equals(BrandConfigUpdatedEvent.class)) {
            // The type id is emitted before any check, so a failure on a required field leaves the
            // header, and any fields already written, on the holder.
            animatedViewHolder.writeTypeId(1, 2471);
            if (cls != null && cls.equals(BrandConfigUpdatedEvent.class)) {
                cls = null;
            }
            if (cls == null) {
                EntityId entityId = this.brandId;
                if (entityId != null) {
                    // messageClass starts null and is shared by the optional tag 3 message and the
                    // tag 26 list. When typed is true it holds EntityId.class after tag 3, but the
                    // loop sets BusinessVertical.class before each element, so list entries never
                    // carry EntityId.class.
                    Class messageClass = null;
                    if (typed) {
                        // brandIdClass holds the message class only for typed writes; untyped
                        // writes pass null.
                        brandIdClass = EntityId.class;
                    } else {
                        brandIdClass = null;
                    }
                    animatedViewHolder.writeMessage(1, typed, brandIdClass, entityId);
                    OptionMode optionMode = this.creditCardSignUp;
                    if (optionMode != null) {
                        animatedViewHolder.writeInt(2, optionMode.code);
                        // The optional gateway id is placed between the two required enums so the
                        // tags stay in ascending order; when it is null, it is skipped.
                        EntityId entityId2 = this.defaultPaymentGatewayId;
                        if (entityId2 != null) {
                            if (typed) {
                                messageClass = EntityId.class;
                            }
                            animatedViewHolder.writeMessage(3, typed, messageClass, entityId2);
                        }
                        EnvironmentType environmentType = this.serviceSpace;
                        if (environmentType != null) {
                            animatedViewHolder.writeInt(4, environmentType.code);
                            Boolean showEta = this.confirmBookingShowETA;
                            if (showEta != null) {
                                animatedViewHolder.writeBoolean(10, showEta);
                                Boolean showCostEstimation = this.confirmBookingShowCostEstimation;
                                if (showCostEstimation != null) {
                                    animatedViewHolder.writeBoolean(11, showCostEstimation);
                                    boolean showTollRoad = this.confirmBookingShowTollRoad;
                                    // False is not written, so a reader sees no tag 12 and keeps
                                    // the default false.
                                    if (showTollRoad) {
                                        animatedViewHolder.writeBoolean(12, showTollRoad);
                                    }
                                    boolean onlyPreOrders = this.onlyPreOrdersMode;
                                    if (onlyPreOrders) {
                                        animatedViewHolder.writeBoolean(13, onlyPreOrders);
                                    }
                                    // Each string is written only when it is non-null; an empty
                                    // string is still written.
                                    String sharePassengerLink = this.sharePassengerLink;
                                    if (sharePassengerLink != null) {
                                        animatedViewHolder.writeString(20, sharePassengerLink);
                                    }
                                    String sharePassengerAppName = this.sharePassengerAppName;
                                    if (sharePassengerAppName != null) {
                                        animatedViewHolder.writeString(21, sharePassengerAppName);
                                    }
                                    String shareDriverLink = this.shareDriverLink;
                                    if (shareDriverLink != null) {
                                        animatedViewHolder.writeString(22, shareDriverLink);
                                    }
                                    String shareDriverAppName = this.shareDriverAppName;
                                    if (shareDriverAppName != null) {
                                        animatedViewHolder.writeString(23, shareDriverAppName);
                                    }
                                    String becomeDriverLink = this.becomeDriverLink;
                                    if (becomeDriverLink != null) {
                                        animatedViewHolder.writeString(24, becomeDriverLink);
                                    }
                                    boolean becomeDriverLinkEnabled = this.becomeDriverLinkEnabled;
                                    if (becomeDriverLinkEnabled) {
                                        animatedViewHolder.writeBoolean(25, becomeDriverLinkEnabled);
                                    }
                                    ArrayList<BusinessVertical> arrayList = this.availableBusinessVerticals;
                                    // A null list and an empty list both write nothing for tag 26;
                                    // otherwise each element goes out as its own tag 26 message.
                                    if (arrayList != null) {
                                        Iterator<BusinessVertical> it = arrayList.iterator();
                                        while (it.hasNext()) {
                                            BusinessVertical next = it.next();
                                            if (typed) {
                                                messageClass = BusinessVertical.class;
                                            }
                                            animatedViewHolder.writeMessage(26, typed, messageClass, next);
                                        }
                                        return;
                                    }
                                    return;
                                }
                                // The exceptions are thrown from the inside out, so the first
                                // missing field in tag order is the one reported. For example,
                                // with brandId and creditCardSignUp set but serviceSpace null,
                                // tags 1 and 2, and tag 3 if present, are written before
                                // serviceSpace is named.
                                throw new RequiredFieldException("BrandConfigUpdatedEvent", "confirmBookingShowCostEstimation");
                            }
                            throw new RequiredFieldException("BrandConfigUpdatedEvent", "confirmBookingShowETA");
                        }
                        throw new RequiredFieldException("BrandConfigUpdatedEvent", "serviceSpace");
                    }
                    throw new RequiredFieldException("BrandConfigUpdatedEvent", "creditCardSignUp");
                }
                throw new RequiredFieldException("BrandConfigUpdatedEvent", "brandId");
            }
            return;
        }
        // Any target class other than null or this class is rejected.
        throw new RuntimeException(StringUtil.concat(String.valueOf(BrandConfigUpdatedEvent.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public final void toText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("BrandConfigUpdatedEvent{");
        if (fieldFilter.isCollapsed()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Entries follow tag order; note that addMessage takes the tag first, while addValue takes
        // the label first.
        textFieldWriter.addMessage(1, "brandId*", LogMasking.message(this.brandId, 1));
        textFieldWriter.addValue("creditCardSignUp*", 2, LogMasking.value(1, this.creditCardSignUp));
        textFieldWriter.addMessage(3, "defaultPaymentGatewayId", LogMasking.message(this.defaultPaymentGatewayId, 1));
        textFieldWriter.addValue("serviceSpace*", 4, LogMasking.value(1, this.serviceSpace));
        textFieldWriter.addValue("confirmBookingShowETA*", 10, LogMasking.value(1, this.confirmBookingShowETA));
        textFieldWriter.addValue("confirmBookingShowCostEstimation*", 11, LogMasking.value(1, this.confirmBookingShowCostEstimation));
        // The primitive booleans are printed through addFlag, which receives the flag value
        // together with its tag and label.
        OptionalFieldWriter.addFlag(this.confirmBookingShowTollRoad, 1, textFieldWriter, 12, "confirmBookingShowTollRoad");
        OptionalFieldWriter.addFlag(this.onlyPreOrdersMode, 1, textFieldWriter, 13, "onlyPreOrdersMode");
        textFieldWriter.addText(20, "sharePassengerLink", LogMasking.text(1, this.sharePassengerLink));
        textFieldWriter.addText(21, "sharePassengerAppName", LogMasking.text(1, this.sharePassengerAppName));
        textFieldWriter.addText(22, "shareDriverLink", LogMasking.text(1, this.shareDriverLink));
        textFieldWriter.addText(23, "shareDriverAppName", LogMasking.text(1, this.shareDriverAppName));
        textFieldWriter.addText(24, "becomeDriverLink", LogMasking.text(1, this.becomeDriverLink));
        OptionalFieldWriter.addFlag(this.becomeDriverLinkEnabled, 1, textFieldWriter, 25, "becomeDriverLinkEnabled");
        // The list goes through LogMasking.messages before it is printed under tag 26.
        textFieldWriter.addMessageList("availableBusinessVerticals", LogMasking.messages(this.availableBusinessVerticals), 26);
        textWriter.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        toText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
