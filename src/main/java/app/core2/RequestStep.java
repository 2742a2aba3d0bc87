/*
 * Builds and sends a wallet top-up request for a fixed account and amount, with kind choosing the
 * input type and the payload. Every kind takes field a of its input as a ClientConnectionManager,
 * uses its log id as the request's second id, converts the amount with MoneyMapper, serializes a
 * kind-specific payload into requestData and sends the request on the bus client of the interactor
 * store's PaymentHub. The pending send is paired with an AccountItemMapper whose number also
 * differs by kind. A serialization IOException is returned through s_2.d rather than thrown.
 */
package app.core2;

import java.io.IOException;

import app.payment.fragment.AccountFragment;
import app.api.ApiMoney;
import app.api.ApiWalletTopUpRequest;
import app.api.PaymentMethod;
import app.screens.args.NameArgsFragment;
import captcha.CaptchaKey;
import app.connect.ClientConnectionManager;
import app.ui.fragment.AppDialogFragment;
import app.dispatch10.AccountItemMapper;
import app.dispatch10.PaymentHub;
import link.LinkArgs;
import model.AccountPayload;
import app.model.Amount;
import model.DanaPayload;
import app.model.EntityId;
import model.GoPayPayload;
import model.SettingValuePayload;
import app.api.LinkPayload;
import model.NamePayload;
import model.StoredAccountTopUpData;
import money.MoneyMapper;
import app.paygate.PayGateFragment;
import app.ui2.ScreenHost;
import settings.SettingsProvider;
import app.flow3.ValueStore;
import tokens.PaymentTokenFactory;
import util.Strings;
import wallet.WalletArgs;
import z60.s_2;

public final class RequestStep implements c70.i_2 {
    public final int kind;
    public final PaymentAccountInteractor interactor;
    public final EntityId accountId;
    public final Amount amount;

    /**
     * The constructor only stores its arguments; kind is fixed for the instance, so a caller
     * needing another payment route builds another RequestStep.
     */
    public RequestStep(PaymentAccountInteractor interactor, EntityId accountId, Amount amount, int kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.accountId = accountId;
        this.amount = amount;
    }

    @Override // c70.i_2
    public final Object apply_2(Object obj) {
        // Kind mapping, as input type, payload and mapper number: 0 NameArgsFragment, NamePayload,
        // 7; 1 PayGateFragment, StoredAccountTopUpData, 3; 2 ScreenHost, GoPay token, 5; 3
        // LinkArgs, LinkPayload, 0; 4 AccountFragment, AccountPayload, 4; 5 WalletArgs, current
        // setting value, 6; any other kind AppDialogFragment, Dana token, 1.
        switch (this.kind) {
            case 0:
                // A wrong input type for the kind fails with ClassCastException here, before any
                // request is built.
                Object obj2 = ((NameArgsFragment) obj).a;
                ValueStore valueStore = this.interactor.store;
                // The request's second id comes from the connection manager's log field, cast to
                // EntityId.
                EntityId entityId = (EntityId) ((ClientConnectionManager) obj2).log;
                PaymentHub paymentHub = valueStore.source;
                // The amount is converted anew on each call; accountId and amount come from the
                // constructor and do not change.
                ApiMoney apiMoney = MoneyMapper.toApi(this.amount);
                EntityId entityId2 = this.accountId;
                ApiWalletTopUpRequest request = new ApiWalletTopUpRequest(entityId2, entityId, apiMoney);
                try {
                    // The NamePayload is serialized with no field set here.
                    request.requestData = Strings.toBytes(new NamePayload());
                } catch (IOException e) {
                    // Returning the error leaves the request unsent, since nothing is sent before
                    // this point.
                    return s_2.d(e);
                }
                // The hub given to the mapper is the same one whose bus client sends the request.
                return u9.i_2.w(new n70.i_2(paymentHub.bus.client.send(request), new AccountItemMapper(paymentHub, 7), 1));
            case 1:
                Object obj3 = ((PayGateFragment) obj).a;
                ValueStore valueStore2 = this.interactor.store;
                EntityId entityId3 = (EntityId) ((ClientConnectionManager) obj3).log;
                PaymentHub paymentHub2 = valueStore2.source;
                ApiMoney apiMoney2 = MoneyMapper.toApi(this.amount);
                EntityId entityId4 = this.accountId;
                ApiWalletTopUpRequest request2 = new ApiWalletTopUpRequest(entityId4, entityId3, apiMoney2);
                // The stored-account payload is also serialized with no field set.
                StoredAccountTopUpData resourceResolver = new StoredAccountTopUpData();
                try {
                    request2.requestData = Strings.toBytes(resourceResolver);
                } catch (IOException e2) {
                    return s_2.d(e2);
                }
                return u9.i_2.w(new n70.i_2(paymentHub2.bus.client.send(request2), new AccountItemMapper(paymentHub2, 3), 1));
            case 2:
                Object obj4 = ((ScreenHost) obj).a;
                PaymentAccountInteractor interactor = this.interactor;
                PaymentTokenFactory tokenFactory = (PaymentTokenFactory) interactor.tokenFactory;
                // The token is made before the request and before serialization, so it is created
                // even when toBytes later fails.
                CaptchaKey captchaKey = tokenFactory.create(this.accountId, PaymentMethod.BY_GOPAY, this.amount);
                ValueStore valueStore3 = interactor.store;
                String str = captchaKey.getName();
                EntityId entityId5 = (EntityId) ((ClientConnectionManager) obj4).log;
                PaymentHub paymentHub3 = valueStore3.source;
                ApiMoney apiMoney3 = MoneyMapper.toApi(this.amount);
                EntityId entityId6 = this.accountId;
                ApiWalletTopUpRequest request3 = new ApiWalletTopUpRequest(entityId6, entityId5, apiMoney3);
                // A second request is built from the first, and only this second one carries the
                // GoPay payload and is sent.
                ApiWalletTopUpRequest request4 = new ApiWalletTopUpRequest(request3);
                GoPayPayload goPayPayload = new GoPayPayload();
                // The payload carries the token's name, not the token itself.
                goPayPayload.value = str;
                try {
                    request4.requestData = Strings.toBytes(goPayPayload);
                } catch (IOException e3) {
                    return s_2.d(e3);
                }
                return u9.i_2.w(new n70.i_2(paymentHub3.bus.client.send(request4), new AccountItemMapper(paymentHub3, 5), 1));
            case 3:
                Object obj5 = ((LinkArgs) obj).a;
                ValueStore valueStore4 = this.interactor.store;
                EntityId entityId7 = (EntityId) ((ClientConnectionManager) obj5).log;
                PaymentHub paymentHub4 = valueStore4.source;
                ApiMoney apiMoney5 = MoneyMapper.toApi(this.amount);
                EntityId entityId8 = this.accountId;
                ApiWalletTopUpRequest request5 = new ApiWalletTopUpRequest(entityId8, entityId7, apiMoney5);
                try {
                    request5.requestData = Strings.toBytes(new LinkPayload());
                } catch (IOException e4) {
                    return s_2.d(e4);
                }
                return u9.i_2.w(new n70.i_2(paymentHub4.bus.client.send(request5), new AccountItemMapper(paymentHub4, 0), 1));
            case 4:
                Object obj6 = ((AccountFragment) obj).a;
                ValueStore valueStore5 = this.interactor.store;
                EntityId entityId9 = (EntityId) ((ClientConnectionManager) obj6).log;
                PaymentHub paymentHub5 = valueStore5.source;
                ApiMoney apiMoney6 = MoneyMapper.toApi(this.amount);
                EntityId entityId10 = this.accountId;
                ApiWalletTopUpRequest request6 = new ApiWalletTopUpRequest(entityId10, entityId9, apiMoney6);
                try {
                    request6.requestData = Strings.toBytes(new AccountPayload());
                } catch (IOException e5) {
                    return s_2.d(e5);
                }
                return u9.i_2.w(new n70.i_2(paymentHub5.bus.client.send(request6), new AccountItemMapper(paymentHub5, 4), 1));
            case 5:
                Object obj7 = ((WalletArgs) obj).a;
                PaymentAccountInteractor interactor2 = this.interactor;
                ValueStore valueStore6 = interactor2.store;
                EntityId entityId11 = (EntityId) ((ClientConnectionManager) obj7).log;
                // The setting is read on every call, so the payload reflects the value current
                // when the step runs, not when it was constructed.
                String settingValue = ((SettingsProvider) interactor2.settings).current().value();
                PaymentHub paymentHub6 = valueStore6.source;
                ApiMoney apiMoney7 = MoneyMapper.toApi(this.amount);
                EntityId entityId12 = this.accountId;
                ApiWalletTopUpRequest request7 = new ApiWalletTopUpRequest(entityId12, entityId11, apiMoney7);
                try {
                    // The setting value is sent inside a SettingValuePayload.
                    SettingValuePayload hintItemCreator = new SettingValuePayload();
                    hintItemCreator.value = settingValue;
                    request7.requestData = Strings.toBytes(hintItemCreator);
                } catch (IOException e6) {
                    return s_2.d(e6);
                }
                return u9.i_2.w(new n70.i_2(paymentHub6.bus.client.send(request7), new AccountItemMapper(paymentHub6, 6), 1));
            default:
                Object obj8 = ((AppDialogFragment) obj).a;
                PaymentAccountInteractor interactor3 = this.interactor;
                PaymentTokenFactory tokenFactory2 = (PaymentTokenFactory) interactor3.tokenFactory;
                // Same shape as kind 2 but with PaymentMethod.BY_DANA_E_WALLET, a DanaPayload and
                // mapper number 1.
                CaptchaKey captchaKey2 = tokenFactory2.create(this.accountId, PaymentMethod.BY_DANA_E_WALLET, this.amount);
                ValueStore valueStore7 = interactor3.store;
                String str2 = captchaKey2.getName();
                EntityId entityId13 = (EntityId) ((ClientConnectionManager) obj8).log;
                PaymentHub paymentHub7 = valueStore7.source;
                ApiMoney apiMoney8 = MoneyMapper.toApi(this.amount);
                EntityId entityId14 = this.accountId;
                ApiWalletTopUpRequest request8 = new ApiWalletTopUpRequest(entityId14, entityId13, apiMoney8);
                // As in kind 2, the first request only seeds this one, which gets the payload and
                // is sent.
                ApiWalletTopUpRequest request9 = new ApiWalletTopUpRequest(request8);
                DanaPayload danaPayload = new DanaPayload();
                danaPayload.value = str2;
                try {
                    request9.requestData = Strings.toBytes(danaPayload);
                } catch (IOException e7) {
                    return s_2.d(e7);
                }
                return u9.i_2.w(new n70.i_2(paymentHub7.bus.client.send(request9), new AccountItemMapper(paymentHub7, 1), 1));
        }
    }
}
