/*
 * Message carrying one required CloseAction under tag 2. It is built empty for reading or with the
 * action for sending. The action travels as an integer code: writeTo writes logoutType.code after
 * type id 133, readField maps codes back to constants, and appendTo prints the masked action.
 */
package app.api;

import app.logging2.LogMasking;
import format.OptionalFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;

public final class LogoutInvocation
implements Message2
{

	public CloseAction logoutType;

	public LogoutInvocation()
	{}

	public LogoutInvocation( CloseAction logoutType )
	{
		this.logoutType = logoutType;
	}

	@Override
	public int getId()
	{
		return 133;
	}

	@Override
	public boolean isInitialized()
	{
		if( logoutType == null ) return false;
		return true;
	}

	@Override
	public boolean readField( ProtoReader r, ExpandableViewBase o, int f )
		throws ProtoReadException
	{
		switch( f )
		{
			case 2:
			{
				int e = r.readInt();
				// Codes 1, 2 and 3 map to EXIT, CLOSE_SESSION and CLOSE_AUTH. Any other code, for
				// example 4, leaves logoutType null, so isInitialized becomes false and a later
				// writeTo throws.
				logoutType = e == 1 ? CloseAction.EXIT
					: e == 2 ? CloseAction.CLOSE_SESSION
					: e == 3 ? CloseAction.CLOSE_AUTH
					: null;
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
		if( mc != null && ! mc.equals( LogoutInvocation.class ) )
			throw new RuntimeException( LogoutInvocation.class + " does not extends " + mc );

		w.writeInt( 1, 133 );

		if( mc == null || mc.equals( LogoutInvocation.class ) ) mc = null;

		if( mc == null )
		{
			if( logoutType == null ) throw new RequiredFieldException( "LogoutInvocation", "logoutType" );
			w.writeEnum( 2, logoutType.code );
		}
	}

	@Override
	public void appendTo( TextWriter w, FieldFilter ff )
	{
		w.append( "LogoutInvocation{" );
		if( ff.isCollapsed() )
		{
			w.append( "..}" );
			return;
		}
		Object llt = LogMasking.maskValue( 1, logoutType );
		FieldState slt = ff.field( 2 );

		if( ! slt.isHidden() )
		{
			// startField writes the name and = according to the filter state. When it returns true
			// the value is collapsed to {..}; otherwise the masked action is printed.
			if( OptionalFieldWriter.startField( w.builder, "logoutType*", w, "=", slt ) ) w.append( "{..}" );
			else w.appendValue( llt );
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
