/*
 * Small stream functions chosen by the kind number: mappers, predicates, two-value combiners and a
 * supplier. The one-argument apply turns input events into field types, payload strings, text and
 * field pairs, or an Optional list; the one-argument test keeps events of one input action or with
 * a true payload. The two-argument apply and test combine or compare values, and get computes a
 * device check that ignores kind.
 */
package app.pickup4;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

import app.events.PickupInputAction;
import app.map.items.FactoryBiFunction;
import app.route.WaypointType;
import app.rx.OptionalHolder;
import events.Event;
import app.base.TypedEvent;
import app.util4.KeyValuePair;
import app.util4.Lists;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class RouteFunctions implements c70.j_2, c70.i_2, c70.c_2, l9.g_2, c70.d_2 {
    public final int kind;

    public RouteFunctions(int i) {
        this.kind = i;
    }

    /**
     * Cast only; a value that is not an ImageDecoder.Source throws ClassCastException.
     */
    public static ImageDecoder.Source toImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static CameraCharacteristics.Key streamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    /**
     * False on every SDK level except 34. There a 1x1 ALPHA_8 bitmap is copied to HARDWARE, and a
     * null copy makes the result true. Both bitmaps are recycled, and the result is logged only
     * when verbose logging (level 2) is enabled for the tag.
     */
    @Override
    public Object get() {
        boolean z;

        if (Build.VERSION.SDK_INT != 34) {
            z = false;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap bitmap2 = bitmap.copy(Bitmap.Config.HARDWARE, false);
            bitmap.recycle();
            z = bitmap2 == null;
            if (Log.isLoggable("GainmapWorkaroundCalc", 2)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + z);
            }
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
        }
        return z;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Kind 25 pairs a list with a Long; kind 3 is a logical AND, so TRUE and FALSE give FALSE,
        // and a null first Boolean throws NullPointerException on unboxing. Any other kind keeps
        // the first pair and drops the OptionalHolder.
        switch (this.kind) {
            case 25: {
                List list = (List) obj;
                Long l = (Long) obj2;
                return new KeyValuePair(list, l);
            }
            case 3: {
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                boolean z = false;
                if (bool.booleanValue() && bool2.booleanValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            default: {
                KeyValuePair keyValuePair = (KeyValuePair) obj;
                OptionalHolder optionalHolder = (OptionalHolder) obj2;
                return keyValuePair;
            }
        }
    }

    /**
     * Same for every kind: two pairs are equal when their lists match by Lists.equalsBy with
     * FactoryBiFunction 19 and their values are equal by Objects.equals.
     */
    @Override
    public boolean test(Object obj, Object obj2) {
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        KeyValuePair keyValuePair2 = (KeyValuePair) obj2;
        return Lists.equalsBy((List) keyValuePair.key, (List) keyValuePair2.key, new FactoryBiFunction(19)) && Objects.equals(keyValuePair.value, keyValuePair2.value);
    }

    @Override
    public Object apply(Object obj) {
        boolean z = false;
        // Kinds 2, 7, 11 and 15 only cast to TypedEvent; 1 and 18 give DESTINATION and 6 gives
        // PICKUP whatever the input; 9 and 14 build a text and field pair for pickup or
        // destination; 10 reports whether a pair has a non-null key; 13 extracts the payload
        // string. Every other kind wraps the input list with Optional.of, which throws on null.
        switch (this.kind) {
            case 1:
                return WaypointType.DESTINATION;
            case 2:
                return (TypedEvent) (Event) obj;
            case 6:
                return WaypointType.PICKUP;
            case 7:
                return (TypedEvent) (Event) obj;
            case 9:
                return new KeyValuePair((String) ((TypedEvent) obj).payload, WaypointType.PICKUP);
            case 10:
                if (((KeyValuePair) obj).key != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 11:
                return (TypedEvent) (Event) obj;
            case 13:
                return (String) ((TypedEvent) obj).payload;
            case 14: {
                String string = (String) obj;
                return new KeyValuePair(string, WaypointType.DESTINATION);
            }
            case 15:
                return (TypedEvent) (Event) obj;
            case 18: {
                TypedEvent event = (TypedEvent) obj;
                return WaypointType.DESTINATION;
            }
            default:
                return Optional.of((List) obj);
        }
    }

    /**
     * Kinds 4, 8, 12 and 16 keep events of one input action: pickup focus, pickup value,
     * destination value, destination focus. Kinds 0, 5 and all others return the Boolean payload,
     * so a null payload throws NullPointerException on unboxing.
     */
    @Override
    public boolean test(Object obj) {
        int kind = this.kind;
        TypedEvent event = (TypedEvent) obj;
        switch (kind) {
            case 0:
                return (Boolean) event.payload;
            case 4:
                return event.type == PickupInputAction.PICKUP_FOCUS_CHANGED;
            case 5:
                return (Boolean) event.payload;
            case 8:
                return event.type == PickupInputAction.PICKUP_VALUE_CHANGED;
            case 12:
                return event.type == PickupInputAction.DESTINATION_VALUE_CHANGED;
            case 16:
                return event.type == PickupInputAction.DESTINATION_FOCUS_CHANGED;
            default:
                return (Boolean) event.payload;
        }
    }
}
