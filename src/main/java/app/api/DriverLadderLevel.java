/*
 * Holds an id and a level number, a set of integer and floating-point threshold values, an
 * optional SubscriptionPlanInfo message and a rate plan id. readField fills one field per tag from
 * a ProtoReader, writeTo emits type id 1289 followed by the fields in tag order, and appendTo
 * prints a masked text form. driverLadderLevelId, level and ratePlanId are required: isInitialized
 * reports false without any of them, and writeTo throws RequiredFieldException naming the missing
 * one.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import format.OptionalFieldWriter;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import fields.TextFieldWriter;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;

public final class DriverLadderLevel
implements Message2
{

	public EntityId driverLadderLevelId;
	/**
	 * level is boxed so that an unread level stays null and can be told apart from level 0; the
	 * primitive thresholds below default to 0 instead.
	 */
	public Integer level;
	public int completedRidesThreshold;
	public int daysActiveThreshold;
	public double cancellationRateThreshold;
	public double driverRatingThreshold;
	public SubscriptionPlanInfo subscriptionPlanInfo;
	public EntityId ratePlanId;
	public float acceptanceRateThreshold;

	@Override
	public int getId()
	{
		return 1289;
	}

	@Override
	public boolean isInitialized()
	{
		if( driverLadderLevelId == null ) return false;
		if( level == null ) return false;
		if( ratePlanId == null ) return false;
		return true;
	}

	@Override
	public boolean readField( ProtoReader r, ExpandableViewBase o, int f )
		throws ProtoReadException
	{
		switch( f )
		{
			case 1:
			{
				driverLadderLevelId = (EntityId)r.readMessage( o );
				break;
			}
			case 2:
			{
				level = r.readInt();
				break;
			}
			case 3:
			{
				completedRidesThreshold = r.readInt();
				break;
			}
			case 4:
			{
				daysActiveThreshold = r.readInt();
				break;
			}
			case 5:
			{
				cancellationRateThreshold = r.readDouble();
				break;
			}
			case 6:
			{
				driverRatingThreshold = r.readDouble();
				break;
			}
			case 7:
			{
				subscriptionPlanInfo = (SubscriptionPlanInfo)r.readMessage( o );
				break;
			}
			case 8:
			{
				ratePlanId = (EntityId)r.readMessage( o );
				break;
			}
			case 9:
			{
				acceptanceRateThreshold = r.readFloat();
				break;
			}
			// Unknown tags return false, so the caller learns the field was not consumed.
			default: return false;
		}
		return true;
	}

	@Override
	public void writeTo( AnimatedViewHolder w, boolean ac, Class mc )
		throws IOException
	{
		// Any target class other than this one is rejected, because the class is final and has no
		// subtypes to write for.
		if( mc != null && ! mc.equals( DriverLadderLevel.class ) )
			throw new RuntimeException( DriverLadderLevel.class + " does not extends " + mc );

		w.writeInt( 1, 1289 );

		// After the check above, mc is either null or this class, so it always ends up null and
		// the field block below runs.
		if( mc == null || mc.equals( DriverLadderLevel.class ) ) mc = null;

		if( mc == null )
		{
			// Required fields are checked in tag order just before each is written, so a null
			// ratePlanId throws after the type id and tags 1 to 7 are already out.
			if( driverLadderLevelId == null ) throw new RequiredFieldException(
				"DriverLadderLevel", "driverLadderLevelId" );
			w.writeMessage( 1, ac, ac ? EntityId.class : null, driverLadderLevelId );
			if( level == null ) throw new RequiredFieldException( "DriverLadderLevel", "level" );
			w.writeInt( 2, level );
			// Zero numeric thresholds are skipped, and a reader then leaves them at 0, so 0 and
			// absent read back the same. For the doubles, -0.0 compares equal to 0 and is skipped
			// too.
			if( completedRidesThreshold != 0 ) w.writeInt( 3, completedRidesThreshold );
			if( daysActiveThreshold != 0 ) w.writeInt( 4, daysActiveThreshold );
			if( cancellationRateThreshold != 0 ) w.writeDouble( 5, cancellationRateThreshold );
			if( driverRatingThreshold != 0 ) w.writeDouble( 6, driverRatingThreshold );
			if( subscriptionPlanInfo != null )
				w.writeMessage( 7, ac, ac ? SubscriptionPlanInfo.class : null, subscriptionPlanInfo );
			if( ratePlanId == null ) throw new RequiredFieldException( "DriverLadderLevel", "ratePlanId" );
			w.writeMessage( 8, ac, ac ? EntityId.class : null, ratePlanId );
			if( acceptanceRateThreshold != 0 ) w.writeFloat( 9, acceptanceRateThreshold );
		}
	}

	@Override
	public void appendTo( TextWriter w, FieldFilter ff )
	{
		w.append( "DriverLadderLevel{" );
		if( ff.isCollapsed() )
		{
			w.append( "..}" );
			return;
		}
		// TextFieldWriter consults the filter for each tag number. Names ending in * mark the
		// required fields, and every value passes through LogMasking before it is printed.
		TextFieldWriter s = new TextFieldWriter( w, ff );

		s.appendMessage( 1, "driverLadderLevelId*", LogMasking.maskId( driverLadderLevelId, 1 ) );
		Object llvl = LogMasking.maskValue( 1, level );
		s.appendValue( "level*", 2, llvl );

		OptionalFieldWriter.appendInt( completedRidesThreshold, 1, s, 3, "completedRidesThreshold" );
		OptionalFieldWriter.appendInt( daysActiveThreshold, 1, s, 4, "daysActiveThreshold" );
		Object lcrt = LogMasking.maskValue( 1, cancellationRateThreshold );
		s.appendValue( "cancellationRateThreshold", 5, lcrt );
		Object ldrt = LogMasking.maskValue( 1, driverRatingThreshold );
		s.appendValue( "driverRatingThreshold", 6, ldrt );
		s.appendMessage( 7, "subscriptionPlanInfo", LogMasking.maskMessage( subscriptionPlanInfo ) );
		s.appendMessage( 8, "ratePlanId*", LogMasking.maskId( ratePlanId, 1 ) );
		Object arThr = LogMasking.maskValue( 1, acceptanceRateThreshold );
		s.appendValue( "acceptanceRateThreshold", 9, arThr );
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
