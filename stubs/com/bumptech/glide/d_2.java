// Stand-in for window-inset, enum-entries and payment-token helpers that the app's build folded into a Glide class (minified as d_2). y builds the request that loads a page.
// The sides mask: 1 left, 2 bottom, 4 right, 8 top. c pads the view by the system bars on those
// sides; a does the same with its margins.
package com.bumptech.glide;

import android.graphics.Insets;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.stripe.android.model.Token;

import org.json.JSONObject;

public final class d_2 {
    /** Maps' CameraUpdateFactory delegate; set once the maps service initializes, so null here. */
    public static zc.c_2 b;

    private d_2() {
    }

    private static Insets bars(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
    }

    public static void c(View view, int sides) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            Insets bars = bars(insets);
            v.setPadding(
                    left + ((sides & 1) != 0 ? bars.left : 0),
                    top + ((sides & 8) != 0 ? bars.top : 0),
                    right + ((sides & 4) != 0 ? bars.right : 0),
                    bottom + ((sides & 2) != 0 ? bars.bottom : 0));
            return insets;
        });
        view.requestApplyInsets();
    }

    public static void a(View view, int sides) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        final int left = margins.leftMargin;
        final int top = margins.topMargin;
        final int right = margins.rightMargin;
        final int bottom = margins.bottomMargin;
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            Insets bars = bars(insets);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.setMargins(
                    left + ((sides & 1) != 0 ? bars.left : 0),
                    top + ((sides & 8) != 0 ? bars.top : 0),
                    right + ((sides & 4) != 0 ? bars.right : 0),
                    bottom + ((sides & 2) != 0 ? bars.bottom : 0));
            v.setLayoutParams(lp);
            return insets;
        });
        view.requestApplyInsets();
    }

    /** The constants of an enum as an unmodifiable list (Kotlin's enumEntries). */
    public static <E extends Enum<E>> enums.EnumEntryList<E> p(E[] values) {
        return new enums.EnumEntryList<>(values);
    }

    /** Reads a payment token's JSON; null when it has no id. A card token carries its card's brand. */
    public static Token u(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) {
            return null;
        }
        JSONObject card = json.optJSONObject("card");
        return new Token(id, card == null ? null : new Token.Card(card.optString("brand", null)));
    }

    /**
     * The error message for a verification status (v): none for the statuses that are not errors
     * (a code sent by message or call, or none needed), else the message of the status's code.
     */
    public static verification.VerificationErrorMessage v(app.api.VerificationStatus status) {
        switch (status) {
            case CODE_SENT:
            case NOT_REQUIRED:
            case CODE_SENT_BY_CALL:
                return null;
            default:
                return new verification.VerificationErrorMessage(status.code);
        }
    }

    /**
     * The request that loads the page at path on the servers of the given environment: a GET of
     * the path; null when there is no path or no environment to load it from.
     */
    public static app.http.WebRequest y(String path, String environment) {
        if (path == null || path.isEmpty() || environment == null || environment.isEmpty()) {
            return null;
        }
        return new app.http.WebRequest(app.http.HttpMethod.GET, path, java.util.Collections.emptyList(), null);
    }
}
