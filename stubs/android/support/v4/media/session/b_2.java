// Stand-in for the payment SDK's minified context helpers (in this package): the application
// context that its services are built on.
package android.support.v4.media.session;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** The application's context, which outlives the screen that passed its own. */
    public static Context q(Context context) {
        return context.getApplicationContext();
    }

    /** Starts the activity of intent; when no activity takes it, the error text is shown instead. */
    public static void B(Context context, android.content.Intent intent, String error) {
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, error, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The first card of cards whose id is among ids, or null when none is. A card held in a
     * single-value holder is looked at through it; a card with no id field is its own id.
     */
    @SuppressWarnings("unchecked")
    public static <T> T k(java.util.List cards, java.util.Collection ids) {
        for (Object card : cards) {
            if (ids.contains(idOf(card))) {
                return (T) card;
            }
        }
        return null;
    }

    /** The card of cards whose id is id, or null when none is: the same lookup, with one id. */
    public static <T> T k(Object id, java.util.Collection cards) {
        return k(new java.util.ArrayList(cards), java.util.Collections.singleton(id));
    }

    private static Object idOf(Object card) {
        Object value = card instanceof androidx.fragment.app.l ? ((androidx.fragment.app.l) card).a : card;
        if (value == null) {
            return null;
        }
        try {
            return value.getClass().getField("id").get(value);
        } catch (ReflectiveOperationException e) {
            return value;
        }
    }
}
