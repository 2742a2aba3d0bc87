/*
 * Carries a required account key under number 2 and an optional geographic point under number 3.
 * mergeFrom reads them record by record, and writeTo writes them in number order after the type id
 * 315. The location is written only when set, while a missing point makes writeTo throw after the
 * id is already out.
 */
package app.api;

import fields.TextFieldWriter;
import app.model.GeoPoint;
import app.model.AccountKey;
import app.logging2.LogMasking;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import app.ui.ExpandableViewBase;
import format.OptionalFieldWriter;

public final class StartPointRadarMessage implements Message2 {
	public GeoPoint location;
	public AccountKey point; // 2 ref:[AccountKey]

	public static final int ID = 315;
	public static final String TAG = "StartPointRadarMessage";
	
	@Override
	public int getId() {
		return ID;
	}
	
	@Override
	public boolean isInitialized() {
		return point != null;
	}

	/**
	 * Unknown numbers, including 1, return false and leave the object unchanged.
	 */
	@Override
	public boolean mergeFrom(ProtoReader in, ExpandableViewBase ids, int flag) {
		switch (flag) {
			case 2: point = (AccountKey) in.readMessage(ids); return true;
			case 3:
				this.location = (GeoPoint) in.readMessage(ids);
				return true;
		}
		return false;
	}

	@Override
	public void writeTo(AnimatedViewHolder rial, boolean c, Class t) throws IOException {
		if(t != null && !t.equals(StartPointRadarMessage.class)) {
			throw new RuntimeException("" + StartPointRadarMessage.class + " does not extends " + t);
		}
		rial.writeInt32(1, ID);
		if(t == null || t.equals(StartPointRadarMessage.class)) {
			t = null;
		}
		{
			AccountKey v = point;
			if(v == null) {
				throw new RequiredFieldException(TAG, "point");
			}
			rial.writeMessage(2, c, c? AccountKey.class : null, v);
		}
		if (this.location != null) {
			rial.writeMessage(3, c, c ? GeoPoint.class : null, this.location);
		}
	}

	@Override
	public void appendFields(TextWriter $t, FieldFilter $m) {
		$t.write(TAG);
		$t.write("{");
		FieldState fs;
		if($m.isEmpty()) {
			$t.write("..}");
			return;
		}
		{
			// The point is printed by hand. It is skipped when the filter hides it, or when it is
			// null and not required. A null required point prints as null, and a point the filter
			// marks large prints as {..} instead of its contents.
			Message2 v = LogMasking.hideMessage(point);
			final int $Id = 2;
			fs = $m.getFieldState($Id);
			if(!fs.isHidden() && (v != null || fs.isRequired())) {
				$t.builder.append("point*");
				$t.write("=");
				if(v == null) {
					$t.write("null");
				} else {
					if(fs.isLarge()) {
						$t.write("{..}");
					} else {
						OptionalFieldWriter.writeMessageField(v, fs, $t);
					}
				}
			}
		}
		TextFieldWriter fw = new TextFieldWriter($t, $m);
		fw.field(3, "location", LogMasking.hideMessage(this.location));
		$t.write("}");
	}

	@Override
	public String toString() {
		TextWriter $t = new TextWriter();
		appendFields($t, FieldFilter.NONE);
		return $t.toString();
	}
}
