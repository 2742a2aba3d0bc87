package ly;

import java.util.HashMap;
import java.util.Map;

import app.list2.ViewContext;

/**
 * The view model of the coupon code screen: its binding, its texts (from the current language's
 * table) and the router the screen goes back through.
 */
public final class CouponPresenter implements java.util.function.Consumer<Object> {
    /** The coupon screen's texts, by name, from one language's table. */
    public static final class CouponScreenTexts {
        public final Map<String, String> table;

        public CouponScreenTexts(Map<String, String> table) {
            this.table = table;
        }

        public String couponTitle() {
            return table.get("coupon_title");
        }

        public String couponHint() {
            return table.get("coupon_hint");
        }
    }

    public final ViewContext host;
    public final int kind;
    public final Object binding;
    public navigation.Router router;
    private util.Strings errorTexts;
    private CouponScreenTexts strings = new CouponScreenTexts(new HashMap<>(java.util.Map.of(
            "coupon_title", app.core.AppContext.resources().getString(sn.com.senexpat.dakar.passager.R.string.Trip_PromoText),
            "coupon_hint", app.core.AppContext.resources().getString(sn.com.senexpat.dakar.passager.R.string.Texts_CouponHint))));
    /** The screen's dialogs (a code's success), and their buttons' results. */
    public final channels.DialogChannel dialogs = new channels.DialogChannel();
    /** Whether what is typed makes a code, and whether a code is being sent: Activate is enabled with a code, while none is sent. */
    private boolean hasCode;
    private boolean inProgress;

    public CouponPresenter(ViewContext host, int kind) {
        this.host = host;
        this.kind = kind;
        this.binding = new CouponBinding(host);
    }

    /**
     * The screen's actions, as the promo code events its controller handles: each code the user
     * types (CHANGE_CODE, the text; empty for none) and each tap of the action button (ACTIVATE_PROMO).
     */
    public reactive.Observable<Object> actions() {
        CouponBinding screen = (CouponBinding) binding;
        app.media.MultiTaskHandler handler = new app.media.MultiTaskHandler(this, new app.account.PairFactory(8));
        handler.bindMapped(screen.input.textChanges, app.events.PromoCodeAction.CHANGE_CODE,
                (java.util.function.Function<java.util.Optional<String>, String>) text -> {
                    allowActivate(text.orElse(null));
                    return text.orElse("");
                });
        handler.bindClicks(screen.actionButton, app.events.PromoCodeAction.ACTIVATE_PROMO);
        handler.merge(dialogs.results);
        return handler.toFlowable();
    }

    /** Activate shows once what is typed makes a code (the screen hides it until then), and is enabled while no code is being sent. */
    private void allowActivate(String text) {
        hasCode = app.util4.CommonUtils.hasText(text);
        CouponBinding screen = (CouponBinding) binding;
        screen.actionButton.setVisible(hasCode);
        screen.actionButton.setEnabled(hasCode && !inProgress);
    }

    /** Binds the screen's views in the activity, whose resources give the texts of the code's errors. */
    public void bind(android.app.Activity activity) {
        ((CouponBinding) binding).bind(activity);
        ((CouponBinding) binding).actionButton.setText(activity.getString(sn.com.senexpat.dakar.passager.R.string.Texts_CouponButton));
        errorTexts = new util.Strings(activity.getResources());
        dialogs.bind(new app.dialogs.AlertDialogHost(activity, dialogs::answer));
    }

    /**
     * A command of the screen's controller (a CouponAction with its value): SHOW_ERROR shows the
     * server's ValidationResult for the code on the input (null clears it); SHOW_PROGRESS holds the
     * input and Activate while the code is sent; a code accepted (a coupon or a referral) shows its
     * success, whose OK closes the screen; SET_INITIAL_CODE_VALUE puts the code in the input.
     */
    @Override
    public void accept(Object command) {
        java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) command;
        CouponBinding screen = (CouponBinding) binding;
        if (entry.getKey() == app.order.ui.CouponAction.SHOW_PROGRESS) {
            inProgress = (Boolean) entry.getValue();
            screen.input.setEnabled(!inProgress);
            screen.actionButton.setEnabled(hasCode && !inProgress);
        } else if (entry.getKey() == app.order.ui.CouponAction.SHOW_COUPON_SUCCEEDED || entry.getKey() == app.order.ui.CouponAction.SHOW_REFERRAL_SUCCEEDED) {
            android.content.res.Resources resources = app.core.AppContext.resources();
            dialogs.show(new dialogs.Dialog(resources.getString(sn.com.senexpat.dakar.passager.R.string.Texts_CouponDialogTitle),
                    resources.getString(entry.getKey() == app.order.ui.CouponAction.SHOW_COUPON_SUCCEEDED
                            ? sn.com.senexpat.dakar.passager.R.string.Texts_CouponSucceeded : sn.com.senexpat.dakar.passager.R.string.Texts_ReferralSucceeded),
                    resources.getString(sn.com.senexpat.dakar.passager.R.string.General_Button_Ok),
                    new app.events.PromoCodeEvent(app.events.PromoCodeAction.EXIT, null), null, null));
        } else if (entry.getKey() == app.order.ui.CouponAction.SET_INITIAL_CODE_VALUE) {
            screen.input.set(entry.getValue());
            allowActivate((String) entry.getValue());
        } else if (entry.getKey() == app.order.ui.CouponAction.SHOW_ERROR) {
            app.api.ValidationResult result = (app.api.ValidationResult) entry.getValue();
            ((CouponBinding) binding).input.showError(result == null ? null
                    : result == app.api.ValidationResult.INVALID ? errorTexts.invalidCodeText()
                    : result == app.api.ValidationResult.VALID_ALREADY_JOINED ? errorTexts.codeUnavailableText()
                    : result == app.api.ValidationResult.VALID_EXPIRED ? errorTexts.codeAlreadyUsedText() : result.toString());
        }
    }

    public CouponScreenTexts getStrings() {
        return strings;
    }

    public void setStrings(CouponScreenTexts strings) {
        this.strings = strings;
    }
}
