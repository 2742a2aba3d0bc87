package bytes;

import android.util.Base64;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Shared helpers: the value a state subject holds now, Base64 text of bytes and back, a text's
 * bytes and a list's first item.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The value the state subject holds now, or null when it holds none. */
    @SuppressWarnings("unchecked")
    public static Object valueOf(Object state) {
        if (state instanceof subjects.ValueSubject) {
            return ((subjects.ValueSubject<?>) state).getValue();
        }
        Object subject = state instanceof y70.o_2 ? ((y70.o_2<Object>) state).subject : state;
        return ((BehaviorSubject<Object>) subject).getValue();
    }

    public static Object current(Object state) {
        return valueOf(state);
    }

    public static Object currentValue(Object state) {
        return valueOf(state);
    }

    public static Object unwrap(Object state) {
        return valueOf(state);
    }

    /** The value the state subject holds now; throws when it holds none yet. */
    public static Object requireValue(Object state) {
        Object value = valueOf(state);
        if (value == null) {
            throw new IllegalStateException("No value yet");
        }
        return value;
    }

    public static Object requireLatest(Object state) {
        return requireValue(state);
    }

    /** The details' value: what a state subject holds now, else the details themselves. */
    public static Object parse(Object details) {
        if (details instanceof subjects.ValueSubject || details instanceof y70.o_2 || details instanceof BehaviorSubject) {
            return valueOf(details);
        }
        return details;
    }

    /** Base64 text of the bytes, with the android.util.Base64 flags given. */
    public static String encode(int flags, byte[] bytes) {
        return Base64.encodeToString(bytes, flags);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static <T> T first(List<T> items) {
        return items == null || items.isEmpty() ? null : items.get(0);
    }

    /** A map marker icon made of the bitmap. */
    public static com.google.android.gms.maps.model.BitmapDescriptor toDescriptor(android.graphics.Bitmap bitmap) {
        return new com.google.android.gms.maps.model.BitmapDescriptor(bitmap);
    }
}
