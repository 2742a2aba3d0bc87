package formfactories;

import android.app.Activity;
import android.view.View;

import java.util.function.Function;

import sn.com.senexpat.dakar.passager.R;

/**
 * Finds the payment-code screen's views in its bound target, by kind: 13 the close button, 14 the title, 15 the
 * message, 16 the code, 17 the action button's icon, 18 the action button, 19 the timeline, 20 its
 * hint.
 */
public final class FormElementFactories implements Function {
    public final int kind;

    public FormElementFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object target) {
        switch (kind) {
            case 13:
                return find(target, R.id.navigation_button);
            case 14:
                return find(target, R.id.payment_with_code_title);
            case 15:
                return find(target, R.id.payment_with_code_message);
            case 16:
                return find(target, R.id.payment_with_code_payment_code);
            case 17:
                return find(target, R.id.payment_with_code_action_button_icon);
            case 18:
                return find(target, R.id.payment_with_code_action_button);
            case 19:
                return find(target, R.id.payment_with_code_timeline);
            default:
                return find(target, R.id.payment_with_code_timeline_hint);
        }
    }

    private static View find(Object target, int id) {
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        return target instanceof View ? ((View) target).findViewById(id) : null;
    }
}
