/*
 * Request message naming an order, with optional offer and proposal references, all of them
 * EntityId values. readField assigns tags 2 to 4, writeTo writes type id 295 under tag 1 and then
 * these tags, and appendTo prints them masked. orderId is the only required field: isInitialized
 * is false without it, and writeTo throws.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;

public final class EstimationTripRouteRequest
implements Message2
{

	public EntityId orderId;
	public EntityId offerId;
	public EntityId proposalId;

	@Override
	public int getId()
	{
		return 295;
	}

	@Override
	public boolean isInitialized()
	{
		if( orderId == null ) return false;
		return true;
	}

	@Override
	public boolean readField( ProtoReader r, app.ui.ExpandableViewBase o, int f )
	{
		switch( f )
		{
			// Field tags start at 2 here, because writeTo puts the type id under tag 1.
			case 2:
			{
				orderId = (EntityId)r.readMessage( o );
				break;
			}
			case 3:
			{
				offerId = (EntityId)r.readMessage( o );
				break;
			}
			case 4:
			{
				proposalId = (EntityId)r.readMessage( o );
				break;
			}
			default: return false;
		}
		return true;
	}

	@Override
	public void writeTo( AnimatedViewHolder w, boolean ac, Class mc )
		throws IOException
	{
		if( mc != null && ! mc.equals( EstimationTripRouteRequest.class ) )
			throw new RuntimeException( EstimationTripRouteRequest.class + " does not extends " + mc );

		w.writeInt( 1, 295 );

		if( mc == null || mc.equals( EstimationTripRouteRequest.class ) ) mc = null;

		if( mc == null )
		{
			// By the time orderId is checked, only the type id has been written. offerId and
			// proposalId are simply omitted when null.
			if( orderId == null ) throw new RequiredFieldException( "EstimationTripRouteRequest", "orderId" );
			w.writeMessage( 2, ac, ac ? EntityId.class : null, orderId );
			if( offerId != null ) w.writeMessage( 3, ac, ac ? EntityId.class : null, offerId );
			if( proposalId != null ) w.writeMessage( 4, ac, ac ? EntityId.class : null, proposalId );
		}
	}

	@Override
	public void appendTo( TextWriter w, FieldFilter ff )
	{
		w.append( "EstimationTripRouteRequest{" );
		if( ff.isCollapsed() )
		{
			w.append( "..}" );
			return;
		}
		TextFieldWriter s = new TextFieldWriter( w, ff );

		// Each id is masked with maskId, and TextFieldWriter then decides from the filter, by tag,
		// whether and how to show it.
		s.appendMessage( 2, "orderId*", LogMasking.maskId( orderId, 1 ) );
		s.appendMessage( 3, "offerId", LogMasking.maskId( offerId, 1 ) );
		s.appendMessage( 4, "proposalId", LogMasking.maskId( proposalId, 1 ) );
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
