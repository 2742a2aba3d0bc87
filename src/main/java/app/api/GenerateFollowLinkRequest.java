/*
 * Request message carrying one required order id under tag 2, with read, binary write and masked
 * text output. writeTo writes type id 1075 and then orderId, throwing RequiredFieldException if
 * orderId is null. appendTo writes the single field out by hand through the FieldState of tag 2
 * rather than through TextFieldWriter.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import format.OptionalFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;

public final class GenerateFollowLinkRequest
implements Message2
{

	public EntityId orderId;

	@Override
	public int getId()
	{
		return 1075;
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
			case 2:
			{
				orderId = (EntityId)r.readMessage( o );
				break;
			}
			// Any tag other than 2 is left to the caller by returning false.
			default: return false;
		}
		return true;
	}

	@Override
	public void writeTo( AnimatedViewHolder w, boolean ac, Class mc )
		throws IOException
	{
		if( mc != null && ! mc.equals( GenerateFollowLinkRequest.class ) )
			throw new RuntimeException( GenerateFollowLinkRequest.class + " does not extends " + mc );

		w.writeInt( 1, 1075 );

		if( mc == null || mc.equals( GenerateFollowLinkRequest.class ) ) mc = null;

		if( mc == null )
		{
			if( orderId == null ) throw new RequiredFieldException( "GenerateFollowLinkRequest", "orderId" );
			w.writeMessage( 2, ac, ac ? EntityId.class : null, orderId );
		}
	}

	@Override
	public void appendTo( TextWriter w, FieldFilter ff )
	{
		w.append( "GenerateFollowLinkRequest{" );
		if( ff.isCollapsed() )
		{
			w.append( "..}" );
			return;
		}
		Message2 loid = LogMasking.maskId( orderId, 1 );
		FieldState sloid = ff.field( 2 );

		// The field is skipped if the filter hides tag 2, or if the masked value is null and the
		// filter does not ask for nulls. Otherwise it prints orderId*= followed by null, by {..}
		// when collapsed, or by the masked message.
		if( ! sloid.isHidden() && ( loid != null || sloid.showsNull() ) )
		{
			w.builder.append( "orderId*" );
			w.append( "=" );
			if( loid == null ) w.append( "null" );
			else if( sloid.isCollapsed() ) w.append( "{..}" );
			else OptionalFieldWriter.appendMessage( loid, sloid, w );
		}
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
