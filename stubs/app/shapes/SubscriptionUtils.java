// Stand-in for Compose's Rect(offset, size) builder and RxJava's dispose and blocking helpers (minified as app.shapes.SubscriptionUtils):
// offsets and sizes are two floats packed in a long, x/width in the high 32 bits.
package app.shapes;

import ui.geometry.Rect2;

public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    public static Rect2 rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        return new Rect2(left, top, left + width, top + height);
    }

    /** The value, when it is not null; else a NullPointerException naming it. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }

    /** Cancels a subscription: an RxJava Disposable, or a Reactive Streams Subscription; null is left alone. */
    /** The maybe, run once and its result kept for every later subscriber (RxJava's cache). */
    public static <T> z60.g_2<T> cacheResult(z60.g_2<T> maybe) {
        return z60.g_2.of(maybe.cache());
    }

    public static void dispose(Object subscription) {
        if (subscription instanceof io.reactivex.rxjava3.disposables.Disposable) {
            ((io.reactivex.rxjava3.disposables.Disposable) subscription).dispose();
        } else if (subscription instanceof org.reactivestreams.Subscription) {
            ((org.reactivestreams.Subscription) subscription).cancel();
        }
    }

    /** Cancels a subscription, as dispose does (null is left alone). */
    public static void unsubscribe(Object subscription) {
        dispose(subscription);
    }

    /**
     * The values of the collection that source holds now, as a set (empty while it holds none yet;
     * RxJava's blockingMostRecent).
     */
    @SuppressWarnings("unchecked")
    public static java.util.Set<Object> collectSet(Object source) {
        Object current = z60.l.from(source).blockingMostRecent(null).iterator().next();
        java.util.Set<Object> values = new java.util.LinkedHashSet<>();
        if (current instanceof java.util.Collection) {
            values.addAll((java.util.Collection<Object>) current);
        } else if (current != null) {
            values.add(current);
        }
        return values;
    }

    /** Disposes subscription, when there is one; an error while disposing is dropped. */
    public static void disposeQuietly(Object subscription) {
        try {
            dispose(subscription);
        } catch (RuntimeException ignored) {
            // The subscription is done with either way.
        }
    }

    /** The first value that source gives, waited for (RxJava's blockingFirst). */
    public static <T> T firstValue(z60.l<T> source) {
        return source.blockingFirst();
    }
}
