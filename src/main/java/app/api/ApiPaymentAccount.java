/*
 * Encodes and decodes a payment account record as a numbered-field message, and renders it as
 * masked text. writeTo rejects a foreign extending class, writes the message id from getId, then
 * hands off to writeFields, which writes each set field under its number and throws
 * RequiredFieldException for a missing required one. mergeField is called once per incoming field
 * number and fills the matching public field. isInitialized reports whether the same six required
 * fields are present. writeAsString and toString share one rendering path through TextFieldWriter
 * and LogMasking, with toString passing FieldFilter.NONE.
 */
package app.api;

import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;

public class ApiPaymentAccount implements Message2 {

	public EntityId paymentAccountId;
	public Long createdAt;
	public ValidationStatus status;
	public EntityId paymentGatewayId;
	/**
	 * Repeated field 7: each element is written as its own entry and mergeField appends one
	 * element per entry, so a null list and an empty list encode the same way.
	 */
	public ArrayList<PaymentError> errors;
	public ApiMoney minimumPaymentAmount;
	public ApiFee transactionalFee;
	public String paymentGatewayName;
	public PaymentType paymentType;
	public String displayName;
	public AccountType type;
	/**
	 * A primitive: false is never written, so after a round trip an absent field and an explicit
	 * false both read back as false.
	 */
	public boolean cvvRequired;
	public String expireYear;
	public String expireMonth;
	/**
	 * Required even though it is a Boolean; writeFields throws if it is null and unboxes it
	 * otherwise.
	 */
	public Boolean isDefault;
	public byte[] responseData;

	public ApiPaymentAccount() {
	}

	public void writeFields(AnimatedViewHolder writer, boolean writeClass, Class<?> extending) throws IOException {
		// Passing this class as extending is treated the same as passing null; any other class
		// makes the method write nothing at all.
		if(extending!=null&&extending.equals(ApiPaymentAccount.class)) extending = null;
		if(extending==null) {
			// Checks are interleaved with writes in field-number order, so a missing paymentType
			// throws only after fields 2 through 13 have already been handed to the writer.
			if(paymentAccountId==null) throw new RequiredFieldException("ApiPaymentAccount", "paymentAccountId");
			writer.writeMessage(2, writeClass, writeClass?EntityId.class:null, paymentAccountId);
			if(createdAt==null) throw new RequiredFieldException("ApiPaymentAccount", "createdAt");
			writer.writeInt64(3, createdAt);
			if(status==null) throw new RequiredFieldException("ApiPaymentAccount", "status");
			writer.writeEnum(4, status.code);
			if(paymentGatewayId==null) throw new RequiredFieldException("ApiPaymentAccount", "paymentGatewayId");
			writer.writeMessage(5, writeClass, writeClass?EntityId.class:null, paymentGatewayId);
			if(errors!=null) {
				for(PaymentError o : errors) {
					writer.writeMessage(7, writeClass, writeClass?PaymentError.class:null, o);
				}
			}
			if(minimumPaymentAmount!=null) {
				writer.writeMessage(9, writeClass, writeClass?ApiMoney.class:null, minimumPaymentAmount);
			}
			if(transactionalFee!=null) {
				writer.writeMessage(10, writeClass, writeClass?ApiFee.class:null, transactionalFee);
			}
			if(paymentGatewayName!=null) {
				writer.writeString(13, paymentGatewayName);
			}
			if(paymentType==null) throw new RequiredFieldException("ApiPaymentAccount", "paymentType");
			writer.writeEnum(20, paymentType.code);
			if(displayName!=null) {
				writer.writeString(26, displayName);
			}
			if(type!=null) {
				writer.writeEnum(27, type.code);
			}
			if(cvvRequired) {
				writer.writeBool(28, cvvRequired);
			}
			if(expireYear!=null) {
				writer.writeString(29, expireYear);
			}
			if(expireMonth!=null) {
				writer.writeString(30, expireMonth);
			}
			if(isDefault==null) throw new RequiredFieldException("ApiPaymentAccount", "isDefault");
			writer.writeBool(31, isDefault);
			if(responseData!=null) {
				writer.writeBytes(100, responseData);
			}
		}
	}

	/**
	 * writeTo writes this same number as the message id, so the two must stay equal.
	 */
	@Override public int getId() {
		return 1111;
	}

	@Override
	public boolean isInitialized() {
		// Must list the same six fields that writeFields rejects when null; otherwise a record
		// reported as initialized could still throw on write.
		if(paymentAccountId==null) return false;
		if(createdAt==null) return false;
		if(status==null) return false;
		if(paymentGatewayId==null) return false;
		if(paymentType==null) return false;
		if(isDefault==null) return false;
		return true;
	}

	@Override
	public boolean mergeField(ProtoReader reader, ExpandableViewBase viewBase, int number) throws IOException {
		// Any number not listed returns false and changes nothing. Each listed case overwrites the
		// earlier value, except field 7, which appends.
		switch(number) {
			case 2:
			paymentAccountId = (EntityId)reader.readMessage(viewBase);
			break;
			case 3:
			createdAt = reader.readLong();
			break;
			case 4:
			ValidationStatus status$1;
			// Wire codes are mapped case by case, not by ordinal. An unlisted code such as 6 sets
			// status to null, after which isInitialized returns false and writeFields throws.
			switch(reader.readInt()) {
				case 10:
				status$1 = ValidationStatus.ERROR;
				break;
				case 2:
				status$1 = ValidationStatus.ACCEPTED;
				break;
				case 4:
				status$1 = ValidationStatus.DELETED;
				break;
				case 1:
				status$1 = ValidationStatus.NOT_VALIDATED;
				break;
				case 12:
				status$1 = ValidationStatus.VALIDATING_3DS;
				break;
				case 3:
				status$1 = ValidationStatus.REJECTED;
				break;
				case 5:
				status$1 = ValidationStatus.EXPIRED;
				break;
				case 11:
				status$1 = ValidationStatus.PROCESSING_3DS;
				break;
				case 13:
				status$1 = ValidationStatus.ACCEPTED_PENDING;
				break;
				default:status$1 = null;
			}
			status = status$1;
			break;
			case 5:
			paymentGatewayId = (EntityId)reader.readMessage(viewBase);
			break;
			case 7:
			if(errors==null) errors = new ArrayList<>();
			errors.add((PaymentError)reader.readMessage(viewBase));
			break;
			case 9:
			minimumPaymentAmount = (ApiMoney)reader.readMessage(viewBase);
			break;
			case 10:
			transactionalFee = (ApiFee)reader.readMessage(viewBase);
			break;
			case 13:
			paymentGatewayName = reader.readString();
			break;
			case 20:
			paymentType = PaymentType.fromCode(reader.readInt());
			break;
			case 26:
			displayName = reader.readString();
			break;
			case 27:
			type = AccountType.fromCode(reader.readInt());
			break;
			case 28:
			cvvRequired = reader.readBool();
			break;
			case 29:
			expireYear = reader.readString();
			break;
			case 30:
			expireMonth = reader.readString();
			break;
			case 31:
			isDefault = reader.readBool();
			break;
			case 100:
			responseData = reader.readBytes();
			break;
			default:return false;
		}
		return true;
	}

	@Override
	public void writeTo(AnimatedViewHolder writer, boolean writeClass, Class<?> extending) throws IOException {
		// writeFields on its own writes nothing for a foreign extending class, but writeTo throws
		// for one.
		if(extending!=null&&!extending.equals(ApiPaymentAccount.class)) {
			throw new RuntimeException(getClass()+" does not extends "+extending);
		}
		// The id is written ahead of every field and must match getId.
		writer.writeMessageId(1, 1111);
		writeFields(writer, writeClass, extending);
	}

	@Override
	public void writeAsString(TextWriter builder, FieldFilter logFilter) {
		builder.write("ApiPaymentAccount{");
		// When the filter hides everything, the output is only the class name followed by "{..}",
		// and no field is read.
		if(logFilter.isAllHidden()) {
			builder.write("..}");
			return;
		}
		// a trailing "*" marks a required field
		TextFieldWriter __out = new TextFieldWriter(builder, logFilter);
		__out.writeMessage(2, "paymentAccountId*", LogMasking.maskRecord(paymentAccountId, 1));
		__out.writeValue("createdAt*", 3, LogMasking.maskValue(1, createdAt));
		__out.writeValue("status*", 4, LogMasking.maskValue(1, status));
		__out.writeMessage(5, "paymentGatewayId*", LogMasking.maskRecord(paymentGatewayId, 1));
		// The nested messages and the error list go through hideMessage or hideMessageList, while
		// the two ids go through maskRecord.
		__out.writeList("errors", LogMasking.hideMessageList(errors), 7);
		__out.writeMessage(9, "minimumPaymentAmount", LogMasking.hideMessage(minimumPaymentAmount));
		__out.writeMessage(10, "transactionalFee", LogMasking.hideMessage(transactionalFee));
		__out.writeString(13, "paymentGatewayName", LogMasking.maskText(1, paymentGatewayName));
		__out.writeValue("paymentType*", 20, LogMasking.maskValue(1, paymentType));
		__out.writeString(26, "displayName", LogMasking.maskText(1, displayName));
		__out.writeValue("type", 27, LogMasking.maskValue(1, type));
		// cvvRequired is a primitive, so it is written through OptionalFieldWriter instead of a
		// LogMasking call.
		OptionalFieldWriter.writeBoolean(cvvRequired, 1, __out, 28, "cvvRequired");
		__out.writeString(29, "expireYear", LogMasking.maskText(1, expireYear));
		__out.writeString(30, "expireMonth", LogMasking.maskText(1, expireMonth));
		__out.writeValue("isDefault*", 31, LogMasking.maskValue(1, isDefault));
		__out.writeValue("responseData", 100, LogMasking.maskValue(3, responseData));
		builder.write("}");
	}

	@Override
	public String toString() {
		TextWriter builder = new TextWriter();
		// Uses the same masking calls as log output, with FieldFilter.NONE as the filter.
		writeAsString(builder, FieldFilter.NONE);
		return builder.toString();
	}
}
