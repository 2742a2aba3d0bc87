/*
 * Static helpers that apply named image data to a widget and map a chat status name to a number.
 */
package app.payment7;

import app.form.ImageViewWidget;

import app.dispatch12.NullImageData;

import lookup.NamedSource;

public abstract class ChatMessageUtils {

    public static void publishNamed(NamedSource source, String name, ImageViewWidget widget) {
        NullImageData data = source.lookup(name);
        widget.getClass();
        widget.applyImageData(data);
    }

    /**
     * Matching is exact and case-sensitive: SUCCESS gives 1, FAILURE 2, SENDING 3; null throws
     * NullPointerException and any other name IllegalArgumentException.
     */
    public static int parseStatus(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("SUCCESS")) {
            return 1;
        }
        if (str.equals("FAILURE")) {
            return 2;
        }
        if (str.equals("SENDING")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.lanviren.mobile.domain.model.ChatMessage.Status.".concat(str));
    }
}
