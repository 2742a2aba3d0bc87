/*
 * Adds an adminId entity reference to the inherited User message and hooks it into the parent's
 * binary write, field read and masked text output. writeTo decides whether this class owns the
 * frame; if it does, it writes the type id and then calls writeFields, which lets the superclass
 * write its fields first and appends adminId afterwards. readField handles only tag 1 and hands
 * every other tag to the superclass.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import format.OptionalFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;

public final class Admin
extends User
{

	public EntityId adminId;

	@Override
	public void writeFields( AnimatedViewHolder w, boolean ac, Class mc )
		throws IOException
	{
		// A target class equal to Admin becomes null, so the superclass treats this as a full
		// write of its own fields. Any other class is passed through unchanged and suppresses
		// adminId.
		if( mc != null && mc.equals( Admin.class ) ) mc = null;
		super.writeFields( w, ac, mc );
		if( mc == null )
		{
			if( adminId != null ) w.writeMessage( 1, ac, ac ? EntityId.class : null, adminId );
		}
	}

	@Override
	public int getId()
	{
		return 242;
	}

	@Override
	public boolean isInitialized()
	{
		return true;
	}

	@Override
	public boolean readField( ProtoReader r, ExpandableViewBase o, int f )
		throws IOException
	{
		switch( f )
		{
			case 1:
			{
				adminId = (EntityId)r.readMessage( o );
				return true;
			}
			default: return super.readField( r, o, f );
		}
	}

	@Override
	public void writeTo( AnimatedViewHolder w, boolean ac, Class mc )
		throws IOException
	{
		// Type id 242 is written here only when no target class is given or the target is Admin;
		// otherwise the superclass writes the whole frame.
		if( mc == null || mc.equals( Admin.class ) )
		{
			w.writeInt( 1, 242 );
			writeFields( w, ac, mc );
			return;
		}
		super.writeTo( w, ac, mc );
	}

	@Override
	public void appendTo( TextWriter w, FieldFilter ff )
	{
		w.append( "Admin{" );
		if( ff.isCollapsed() )
		{
			w.append( "..}" );
			return;
		}
		// The parent's fields are printed inside the Admin{ braces, followed by a comma and then
		// the masked adminId.
		super.appendTo( w, ff );
		w.append( ", " );
		Object oid = "adminId", loid = LogMasking.maskId( adminId, 1 );
		FieldState sloid = ff.field( 1 );

		if( ! sloid.isHidden() && ( loid != null || sloid.showsNull() ) )
		{
			w.builder.append( oid );
			w.append( "=" );
			if( loid == null ) w.append( "null" );
			else if( sloid.isCollapsed() ) w.append( "{..}" );
			else OptionalFieldWriter.appendMessage( (Message2)loid, sloid, w );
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
