/*
 * Runs a two-argument callback whose branch is picked by kind. Within one instance target and
 * extra stay fixed, and the two accept arguments change on each call. Kinds 0 and 1 remove an
 * EntityId key from a PendingMap or a TagIndex when the paired value's connection log id equals
 * extra. Kind 2 resolves a ParamRule against a TargetingContext and stores the result in a map.
 * Kind 3 decides which merchants a WalletPresenter requests. Every other kind starts a request
 * through ReCaptchaV3Client and sends its results into the emitter it is given.
 */
package app.dispatch5;

import app.payment.fragment.AccountFragment;
import analytics.Analytics;
import app.captcha2.ReCaptchaV3Client;
import app.captcha2.TokenResultForwarder;
import app.filter2.WalletPresenter;
import app.model.EntityId;
import app.options.CaptchaOptions;
import app.wallet.merchant.MerchantsRequest;
import app.order.ui.WalletCommand;
import app.rule.ConditionEntry;
import app.rule.ParamRule;
import payment.route.PaymentSelection;
import app.targeting.TargetingContext;
import app.tasks.DeferredCall;
import app.util.CoreUtils;
import app.wallet.WalletScreens;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.function.BiConsumer;

public final class ActionConsumer implements BiConsumer {

    /**
     * The id compared in kinds 0 and 1, the TargetingContext in kind 2, the PaymentSelection in
     * kind 3 and the CaptchaOptions in every other kind.
     */
    public final Object extra;

    /**
     * The object each branch acts on: a PendingMap, TagIndex, result HashMap, WalletPresenter or
     * ReCaptchaV3Client, cast anew on every call.
     */
    public final Object target;

    public ActionConsumer(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final void accept(Object output, Object offset) {
        switch (kind) {
            case 0:
                PendingMap pendingMap = (PendingMap) target;
                // The match reads the value (offset) and compares its connection's log id, but
                // only the key (output) is removed; when the ids differ, nothing changes.
                if (((EntityId) ((app.connect.ClientConnectionManager) ((app.list.PageAdapter) offset).a).log).equals((EntityId) extra)) {
                    pendingMap.entries.remove((EntityId) output);
                }
                return;
            case 1:
                TagIndex tagIndex = (TagIndex) target;
                if (((EntityId) ((app.connect.ClientConnectionManager) ((AccountFragment) offset).a).log).equals((EntityId) extra)) {
                    tagIndex.tags.remove((EntityId) output);
                }
                return;
            case 2:
                HashMap hashMap = (HashMap) target;
                TargetingContext cond = (TargetingContext) extra;
                ParamRule rule = (ParamRule) offset;
                // Conditions are tried in iteration order. Example: with [A→"x", B→"y"] and
                // default "z", if A fails and B matches, the key gets "y". If neither matches, or
                // the list is empty, the key gets "z", which is stored even when it is null.
                Iterator iterator = rule.conditions.iterator();
                String value = null;
                // first matching condition wins, otherwise the rule's default
                while (true) {
                    if (!iterator.hasNext()) {
                        value = rule.defaultValue;
                        break;
                    }
                    ConditionEntry condition = (ConditionEntry) iterator.next();
                    if (condition.condition.matches(cond)) {
                        value = condition.value;
                        break;
                    }
                }
                hashMap.put((String) output, value);
                return;
            case 3:
                WalletPresenter walletPresenter = (WalletPresenter) target;
                PaymentSelection selection = (PaymentSelection) extra;
                Collection group = (Collection) output;
                Collection collection = (Collection) offset;
                int stable = WalletScreens.stable;
                Analytics.logEvent("Wallet_Create_ChooseCompany");
                // pendingWallet is set on every call, whichever branch runs next.
                walletPresenter.pendingWallet = selection;
                // Example: with a collection of 5 merchants and a group of 2, merchants keeps all
                // 5 and only the 2 are requested, with true. With an empty group, or a group of 5
                // or more, merchants is cleared and all 5 are requested, with false.
                if (group.isEmpty() || group.size() >= collection.size()) {
                    walletPresenter.merchants = null;
                    walletPresenter.sendCommand(WalletCommand.REQUEST_MERCHANT, new MerchantsRequest(collection, false));
                } else {
                    walletPresenter.merchants = collection;
                    walletPresenter.sendCommand(WalletCommand.REQUEST_MERCHANT, new MerchantsRequest(group, true));
                }
                return;
            default:
                ReCaptchaV3Client reCaptchaV3Client = (ReCaptchaV3Client) target;
                CaptchaOptions options = (CaptchaOptions) extra;
                String action = (String) output;
                z60.t_2 emitter = (z60.t_2) offset;
                DeferredCall call = new DeferredCall(reCaptchaV3Client, options, action, 8);
                z60.s_2 single = CoreUtils.wrap(new n70.d_2(call, 0));
                // The two forwarders differ only in their kind, 0 and 1, and each wraps its own
                // EmitterCallback around the same emitter.
                TokenResultForwarder onSuccess = new TokenResultForwarder(new EmitterCallback(emitter), 0);
                TokenResultForwarder onError = new TokenResultForwarder(new EmitterCallback(emitter), 1);
                h70.f_2 observer = new h70.f_2(1, onSuccess, onError);
                single.j(observer);
                // ties the subscription to the emitter so disposing one disposes the other
                d70.b_2.g((n70.c_2) emitter, observer);
                return;
        }
    }

    /**
     * Selects the branch in accept; any value other than 0 to 3 runs the reCAPTCHA branch.
     */
    public final int kind;
}
