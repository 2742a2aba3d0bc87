/*
 * Describes one payment: required ids, method, status and request time, plus optional amounts,
 * card and account references, completion and authorization times, card errors, fee details, raw
 * request and response bytes, and a processing state. readField decodes one tag at a time, writeTo
 * emits type id 161 followed by every set field in tag order, and appendTo builds a masked text
 * form through TextFieldWriter. isInitialized checks the same seven required fields that writeTo
 * throws on.
 */
package app.api;

import app.payment.PaymentState;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class Payment
implements Message2
{

	public EntityId paymentId;
	public EntityId referenceId;
	public PaymentType method;
	public Amount money;
	public EntityId authorProfileId;
	public EntityId cardId;
	public PaymentStatus paymentStatus;
	/**
	 * requestedAt is boxed because it is required and must be distinguishable from unset.
	 * completedAt and authorizedAt are primitives written only when non-zero, so a zero time reads
	 * back as absent, that is as 0.
	 */
	public Long requestedAt;
	public long completedAt;
	public EntityId payerProfileId;
	/**
	 * This is a raw list holding CreditCardError elements. It stays null until a tag 15 is read.
	 */
	public ArrayList errors;
	public Amount authorizationMoney;
	public long authorizedAt;
	public String payment3dsUrl;
	public Amount appliedTransactionalFee;
	public TransactionalFee transactionalFee;
	public EntityId corporateAccountId;
	public byte[] requestData;
	public byte[] responseData;
	public PaymentState state;

	@Override
	public int getId()
	{
		return 161;
	}

	@Override
	public boolean isInitialized()
	{
		if( paymentId == null ) return false;
		if( referenceId == null ) return false;
		if( method == null ) return false;
		if( authorProfileId == null ) return false;
		if( paymentStatus == null ) return false;
		if( requestedAt == null ) return false;
		if( payerProfileId == null ) return false;
		return true;
	}

	@Override
	public boolean readField( ProtoReader r, app.ui.ExpandableViewBase o, int f )
		throws IOException
	{
		switch( f )
		{
			case 1:
			{
				paymentId = (EntityId)r.readMessage( o );
				return true;
			}
			case 2:
			{
				referenceId = (EntityId)r.readMessage( o );
				return true;
			}
			case 5:
			{
				// PaymentType.fromCode turns the wire code into a constant, and writeTo sends
				// method.code back out.
				method = PaymentType.fromCode( r.readInt() );
				return true;
			}
			case 6:
			{
				money = (Amount)r.readMessage( o );
				return true;
			}
			case 8:
			{
				authorProfileId = (EntityId)r.readMessage( o );
				return true;
			}
			case 9:
			{
				cardId = (EntityId)r.readMessage( o );
				return true;
			}
			case 10:
			{
				int e = r.readInt();
				// Wire codes 1 to 3 and 10 to 15 map to statuses. Codes such as 4 or 16 give null,
				// which fails isInitialized and makes writeTo throw.
				paymentStatus = e == 1 ? PaymentStatus.PAID
					: e == 2 ? PaymentStatus.PROCESSING
					: e == 3 ? PaymentStatus.REJECTED
					: e == 10 ? PaymentStatus.OBSOLETE_NO_FUNDS
					: e == 11 ? PaymentStatus.AUTHORIZED
					: e == 12 ? PaymentStatus.AUTHORIZED_VOIDED
					: e == 13 ? PaymentStatus.REFUNDED
					: e == 14 ? PaymentStatus.PROCESSING_3DS
					: e == 15 ? PaymentStatus.VALIDATING_3DS
					: null;
				return true;
			}
			case 11:
			{
				requestedAt = r.readLong();
				return true;
			}
			case 12:
			{
				completedAt = r.readLong();
				return true;
			}
			case 13:
			{
				payerProfileId = (EntityId)r.readMessage( o );
				return true;
			}
			case 15:
			{
				// Each tag 15 appends one error, so repeated tags accumulate in wire order. The
				// list is created when the first one arrives.
				if( errors == null ) errors = new ArrayList();
				errors.add( (CreditCardError)r.readMessage( o ) );
				return true;
			}
			case 17:
			{
				authorizationMoney = (Amount)r.readMessage( o );
				return true;
			}
			case 18:
			{
				authorizedAt = r.readLong();
				return true;
			}
			case 19:
			{
				payment3dsUrl = r.readString();
				return true;
			}
			case 20:
			{
				appliedTransactionalFee = (Amount)r.readMessage( o );
				return true;
			}
			case 21:
			{
				transactionalFee = (TransactionalFee)r.readMessage( o );
				return true;
			}
			case 22:
			{
				corporateAccountId = (EntityId)r.readMessage( o );
				return true;
			}
			case 59:
			{
				requestData = r.readBytes();
				return true;
			}
			case 60:
			{
				responseData = r.readBytes();
				return true;
			}
			case 61:
			{
				int e = r.readInt();
				PaymentState[] v = PaymentState.values();
				// state travels as its enum ordinal, and a value outside 0 to values().length - 1
				// reads as null; for example, 7 is null when there are three constants. Reordering
				// the PaymentState constants changes what stored numbers mean.
				this.state = e >= 0 && e < v.length ? v[e] : null;
			}
				return true;
			default: return false;
		}
	}

	@Override
	public void writeTo( AnimatedViewHolder w, boolean ac, Class mc )
		throws IOException
	{
		if( mc != null && ! mc.equals( Payment.class ) )
			throw new RuntimeException( Payment.class + " does not extends " + mc );

		w.writeInt( 1, 161 );

		if( mc == null || mc.equals( Payment.class ) ) mc = null;

		if( mc == null )
		{
			// Each required field is checked just before it is written, in tag order, so a null
			// later field throws after the earlier ones are already out.
			if( paymentId == null ) throw new RequiredFieldException( "Payment", "paymentId" );
			w.writeMessage( 1, ac, ac ? EntityId.class : null, paymentId );
			if( referenceId == null ) throw new RequiredFieldException( "Payment", "referenceId" );
			w.writeMessage( 2, ac, ac ? EntityId.class : null, referenceId );
			if( method == null ) throw new RequiredFieldException( "Payment", "method" );
			w.writeEnum( 5, method.code );
			if( money != null ) w.writeMessage( 6, ac, ac ? Amount.class : null, money );
			if( authorProfileId == null ) throw new RequiredFieldException( "Payment", "authorProfileId" );
			w.writeMessage( 8, ac, ac ? EntityId.class : null, authorProfileId );
			if( cardId != null ) w.writeMessage( 9, ac, ac ? EntityId.class : null, cardId );
			if( paymentStatus == null ) throw new RequiredFieldException( "Payment", "paymentStatus" );
			w.writeEnum( 10, paymentStatus.code );
			if( requestedAt == null ) throw new RequiredFieldException( "Payment", "requestedAt" );
			w.writeLong( 11, requestedAt );
			if( completedAt != 0 ) w.writeLong( 12, completedAt );
			if( payerProfileId == null ) throw new RequiredFieldException( "Payment", "payerProfileId" );
			w.writeMessage( 13, ac, ac ? EntityId.class : null, payerProfileId );
			// One tag-15 entry is written per element, in list order. An empty list writes nothing
			// and reads back as null.
			if( errors != null )
				for( Iterator i15 = errors.iterator(); i15.hasNext(); )
				{
					CreditCardError v = (CreditCardError)i15.next();
					w.writeMessage( 15, ac, ac ? CreditCardError.class : null, v );
				}
			if( authorizationMoney != null ) w.writeMessage( 17, ac, ac ? Amount.class : null, authorizationMoney );
			if( authorizedAt != 0 ) w.writeLong( 18, authorizedAt );
			if( payment3dsUrl != null ) w.writeString( 19, payment3dsUrl );
			if( appliedTransactionalFee != null )
				w.writeMessage( 20, ac, ac ? Amount.class : null, appliedTransactionalFee );
			if( transactionalFee != null ) w.writeMessage( 21, ac, ac ? TransactionalFee.class : null, transactionalFee );
			if( corporateAccountId != null ) w.writeMessage( 22, ac, ac ? EntityId.class : null, corporateAccountId );
			if( requestData != null ) w.writeBytes( 59, requestData );
			if( responseData != null ) w.writeBytes( 60, responseData );
		}
		// state is written last, outside the block, whenever it is non-null. It is not among the
		// required fields.
		if (this.state != null) {
			w.writeEnum(61, this.state.ordinal());
		}
	}

	@Override
	public void appendTo( TextWriter w, FieldFilter ff )
	{
		w.append( "Payment{" );
		if( ff.isCollapsed() )
		{
			w.append( "..}" );
			return;
		}
		TextFieldWriter s = new TextFieldWriter( w, ff );

		// Ids go through maskId, scalars and byte arrays through maskValue, messages through
		// maskMessage, the URL through maskText and the error list through maskList.
		// TextFieldWriter then applies the filter per tag.
		s.appendMessage( 1, "paymentId*", LogMasking.maskId( paymentId, 1 ) );
		s.appendMessage( 2, "referenceId*", LogMasking.maskId( referenceId, 1 ) );
		s.appendValue( "method*", 5, LogMasking.maskValue( 1, method ) );
		s.appendMessage( 6, "money", LogMasking.maskMessage( money ) );
		s.appendMessage( 8, "authorProfileId*", LogMasking.maskId( authorProfileId, 1 ) );
		s.appendMessage( 9, "cardId", LogMasking.maskId( cardId, 1 ) );
		s.appendValue( "paymentStatus*", 10, LogMasking.maskValue( 1, paymentStatus ) );
		s.appendValue( "requestedAt*", 11, LogMasking.maskValue( 1, requestedAt ) );
		s.appendValue( "completedAt", 12, LogMasking.maskValue( 1, completedAt ) );
		s.appendMessage( 13, "payerProfileId*", LogMasking.maskId( payerProfileId, 1 ) );
		s.appendList( "errors", LogMasking.maskList( errors ), 15 );
		s.appendMessage( 17, "authorizationMoney", LogMasking.maskMessage( authorizationMoney ) );
		s.appendValue( "authorizedAt", 18, LogMasking.maskValue( 1, authorizedAt ) );
		s.appendText( 19, "payment3dsUrl", LogMasking.maskText( 1, payment3dsUrl ) );
		s.appendMessage( 20, "appliedTransactionalFee", LogMasking.maskMessage( appliedTransactionalFee ) );
		s.appendMessage( 21, "transactionalFee", LogMasking.maskMessage( transactionalFee ) );
		s.appendMessage( 22, "corporateAccountId", LogMasking.maskId( corporateAccountId, 1 ) );
		s.appendValue( "requestData", 59, LogMasking.maskValue( 1, requestData ) );
		s.appendValue( "responseData", 60, LogMasking.maskValue( 1, responseData ) );
		s.field(61, "state", LogMasking.maskValue(1, this.state));
		w.append( "}" );
	}

	@Override
	public String toString()
	{
		TextWriter w = new TextWriter();
		appendTo( w, FieldFilter.DEFAULT );
		return w.toString();
	}
}
