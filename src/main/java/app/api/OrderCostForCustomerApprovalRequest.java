/*
 * Request message pairing an order id with a tariff id and an optional bonus Amount. readField
 * takes tags 1 to 3, writeTo writes type id 2187 and then the fields, and appendTo prints a masked
 * text form. orderId and tariffId are required: isInitialized is false without either one, and
 * writeTo throws RequiredFieldException naming whichever is missing first.
 */
package app.api;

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

public final class OrderCostForCustomerApprovalRequest
implements Message2
{

	public EntityId orderId;
	public EntityId tariffId;
	public Amount bonusAmount;

	@Override
	public int getId()
	{
		return 2187;
	}

	@Override
	public boolean isInitialized()
	{
		if( orderId == null ) return false;
		if( tariffId == null ) return false;
		return true;
	}

	@Override
	public boolean readField( ProtoReader r, app.ui.ExpandableViewBase o, int f )
	{
		switch( f )
		{
			case 1:
			{
				orderId = (EntityId)r.readMessage( o );
				break;
			}
			case 2:
			{
				tariffId = (EntityId)r.readMessage( o );
				break;
			}
			case 3:
			{
				bonusAmount = (Amount)r.readMessage( o );
				break;
			}
			// Unhandled tags return false. On a repeated tag, the last value read replaces the
			// earlier one.
			default: return false;
		}
		return true;
	}

	@Override
	public void writeTo( AnimatedViewHolder w, boolean ac, Class mc )
		throws IOException
	{
		if( mc != null && ! mc.equals( OrderCostForCustomerApprovalRequest.class ) )
			throw new RuntimeException( OrderCostForCustomerApprovalRequest.class + " does not extends " + mc );

		w.writeInt( 1, 2187 );

		if( mc == null || mc.equals( OrderCostForCustomerApprovalRequest.class ) ) mc = null;

		if( mc == null )
		{
			// orderId is checked and written before tariffId, so a null tariffId throws after the
			// type id and orderId have already been written.
			if( orderId == null ) throw new RequiredFieldException( "OrderCostForCustomerApprovalRequest",
				"orderId" );
			w.writeMessage( 1, ac, ac ? EntityId.class : null, orderId );
			if( tariffId == null ) throw new RequiredFieldException( "OrderCostForCustomerApprovalRequest",
				"tariffId" );
			w.writeMessage( 2, ac, ac ? EntityId.class : null, tariffId );
			if( bonusAmount != null ) w.writeMessage( 3, ac, ac ? Amount.class : null, bonusAmount );
		}
	}

	@Override
	public void appendTo( TextWriter w, FieldFilter ff )
	{
		w.append( "OrderCostForCustomerApprovalRequest{" );
		if( ff.isCollapsed() )
		{
			w.append( "..}" );
			return;
		}
		TextFieldWriter s = new TextFieldWriter( w, ff );

		s.appendMessage( 1, "orderId*", LogMasking.maskId( orderId, 1 ) );
		s.appendMessage( 2, "tariffId*", LogMasking.maskId( tariffId, 1 ) );
		// The bonus is an Amount message rather than an id, so it goes through maskMessage instead
		// of maskId.
		s.appendMessage( 3, "bonusAmount", LogMasking.maskMessage( bonusAmount ) );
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
