/*
 * Runs one small update, chosen by kind, that applies value to target; run() casts both to the
 * types that kind expects, so a mismatched pair fails with ClassCastException. Most kinds either
 * put a fragment into a cache map keyed by the current endpoint of its connection manager, or
 * remove a cache's entries for an entity id. Some kinds also push the changed map contents to a
 * stream. Kind 0 is the task that EtaProvider.computeEta attaches to each ETA request, and it
 * clears that provider's cached request for the same location.
 */
package app.async;

import androidx.fragment.app.l;
import app.address.AddressFragment;
import app.api.UpdateBrandMerchantRequest;
import app.api.UpdateWallet;
import entries.KeyedValue;
import payments.PaymentFragment;
import app.config.SwitchFunction;
import app.connect.ClientConnectionManager;
import app.dispatch5.ActionConsumer;
import app.dispatch5.AddressCache;
import app.dispatch5.ChatCache;
import app.dispatch5.ConfigMap;
import app.dispatch5.ContactCache;
import app.dispatch5.EntryMatcher;
import app.dispatch5.ItemIndex;
import app.dispatch5.ItemStore;
import app.dispatch5.PendingMap;
import app.dispatch5.SortedStore;
import app.dispatch5.StoreState;
import app.dispatch5.TagCache;
import app.dispatch5.TagIndex;
import app.dispatch5.TokenCache;
import app.errors.ErrorPresenter;
import app.list.PageAdapter;
import app.model.AccountKey;
import app.model.Address2;
import app.model.EntityId;
import app.model.GeoLocation;
import app.order2.OrderCreateStream;
import app.params.ParamsFragment;
import app.paygate.PayGateFragment;
import app.payment.fragment.AccountFragment;
import app.pickup.PickupTimeCheckNode;
import app.pickup.StreamNode;
import app.ride.AccountRegistry;
import app.screens.args.NameArgsFragment;
import app.settings2.SettingsHolder;
import app.sink.Sink;
import format.OptionalFieldWriter;
import app.ui.fragment.AppDialogFragment;
import app.ui2.ScreenHost;
import app.util4.GeoUtils;
import app.util4.HexDigits;
import app.util4.Settings;
import app.widget.StatusView;
import order.flow.DriverEtaPresenter;
import payment.route.GatewayConfig;
import payment.route.MerchantGateways;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ActionTask implements c70.a_2 {
    /**
     * Kinds 0 to 28 have their own cases; any other value falls to the default case, which removes
     * an account key from an AccountRegistry.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    public ActionTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                EtaProvider etaProvider = (EtaProvider) target;
                GeoLocation geoLocation = (GeoLocation) value;
                KeyedValue cachedValue = etaProvider.cache;
                // The entry is cleared only while its key is still this location; if computeEta
                // has since cached a request for another location, that newer entry stays.
                if (cachedValue != null && GeoUtils.sameLocation((GeoLocation) cachedValue.key, geoLocation)) {
                    etaProvider.cache = null;
                    return;
                }
                return;
            case 1:
                ((PickupTimeCheckNode) target).setState((String) value);
                return;
            case 2:
                PendingMap pendingMap = (PendingMap) target;
                EntityId entityId = (EntityId) value;
                pendingMap.entries.forEach(new ActionConsumer(0, pendingMap, entityId));
                return;
            case 3:
                PendingMap pendingMap2 = (PendingMap) target;
                l pageAdapter = (PageAdapter) value;
                // The key is the fragment's connection manager's currentEndpoint, so a second
                // fragment with the same endpoint replaces the first one.
                pendingMap2.entries.put((EntityId) ((ClientConnectionManager) pageAdapter.a).currentEndpoint, pageAdapter);
                return;
            case 4:
                StoreState storeState = (StoreState) target;
                MerchantGateways merchantGateways = (MerchantGateways) value;
                // Unlike kinds 5 and 6, this kind changes only entriesByKey and emits nothing on
                // changes.
                storeState.entriesByKey.put(merchantGateways.merchant, merchantGateways);
                return;
            case 5:
                StoreState storeState2 = (StoreState) target;
                UpdateBrandMerchantRequest updateBrandMerchantRequest = (UpdateBrandMerchantRequest) value;
                storeState2.entriesById.put(updateBrandMerchantRequest.merchantId, updateBrandMerchantRequest);
                // An entry stored by merchant id drops any entriesByKey entry under that same id,
                // so each merchant is held in only one of the two maps.
                storeState2.entriesByKey.remove(updateBrandMerchantRequest.merchantId);
                // Subscribers get the values view of entriesById after both maps have changed.
                storeState2.changes.onNext(storeState2.entriesById.values());
                return;
            case 6:
                StoreState storeState3 = (StoreState) target;
                EntityId entityId2 = (EntityId) value;
                storeState3.entriesById.remove(entityId2);
                storeState3.entriesByKey.remove(entityId2);
                storeState3.changes.onNext(storeState3.entriesById.values());
                return;
            case 7:
                TagCache tagCache = (TagCache) target;
                EntityId entityId3 = (EntityId) value;
                // Removing through the entry set changes the map itself; EntryMatcher, built from
                // the id and a number that differs per cache, decides which entries go.
                tagCache.items.entrySet().removeIf(new EntryMatcher(entityId3, 0));
                return;
            case 8:
                TagCache tagCache2 = (TagCache) target;
                l dialogFragment = (AppDialogFragment) value;
                tagCache2.items.put((EntityId) ((ClientConnectionManager) dialogFragment.a).currentEndpoint, dialogFragment);
                return;
            case 9:
                AddressCache addressCache = (AddressCache) target;
                l addressFragment = (AddressFragment) value;
                addressCache.items.put((EntityId) ((ClientConnectionManager) addressFragment.a).currentEndpoint, addressFragment);
                return;
            case 10:
                AddressCache addressCache2 = (AddressCache) target;
                EntityId entityId4 = (EntityId) value;
                addressCache2.items.entrySet().removeIf(new EntryMatcher(entityId4, 1));
                return;
            case 11:
                ChatCache chatCache = (ChatCache) target;
                l chatFragment = (PaymentFragment) value;
                chatCache.items.put((EntityId) ((ClientConnectionManager) chatFragment.a).currentEndpoint, chatFragment);
                return;
            case 12:
                ChatCache chatCache2 = (ChatCache) target;
                EntityId entityId5 = (EntityId) value;
                chatCache2.items.entrySet().removeIf(new EntryMatcher(entityId5, 2));
                return;
            case 13:
                ContactCache contactCache = (ContactCache) target;
                l screenHost = (ScreenHost) value;
                contactCache.items.put((EntityId) ((ClientConnectionManager) screenHost.a).currentEndpoint, screenHost);
                return;
            case 14:
                ContactCache contactCache2 = (ContactCache) target;
                EntityId entityId6 = (EntityId) value;
                contactCache2.items.entrySet().removeIf(new EntryMatcher(entityId6, 3));
                return;
            case 15:
                ConfigMap configMap = (ConfigMap) target;
                EntityId entityId7 = (EntityId) value;
                configMap.params.entrySet().removeIf(new EntryMatcher(entityId7, 4));
                return;
            case 16:
                ConfigMap configMap2 = (ConfigMap) target;
                l paramsFragment = (ParamsFragment) value;
                configMap2.params.put((EntityId) ((ClientConnectionManager) paramsFragment.a).currentEndpoint, paramsFragment);
                return;
            case 17:
                SortedStore sortedStore = (SortedStore) target;
                sortedStore.loadingSubject.onNext((Boolean) value);
                return;
            case 18:
                TokenCache tokenCache = (TokenCache) target;
                l payGateFragment = (PayGateFragment) value;
                ((Map) tokenCache.items.computeIfAbsent((EntityId) ((ClientConnectionManager) payGateFragment.a).currentEndpoint, new SwitchFunction(12))).put((EntityId) ((ClientConnectionManager) payGateFragment.a).log, payGateFragment);
                return;
            case 19:
                TokenCache tokenCache2 = (TokenCache) target;
                EntityId entityId8 = (EntityId) value;
                tokenCache2.items.entrySet().removeIf(new EntryMatcher(entityId8, 5));
                return;
            case 20:
                ItemIndex itemIndex = (ItemIndex) target;
                l nameArgsFragment = (NameArgsFragment) value;
                itemIndex.items.put((EntityId) ((ClientConnectionManager) nameArgsFragment.a).currentEndpoint, nameArgsFragment);
                return;
            case 21:
                ItemIndex itemIndex2 = (ItemIndex) target;
                EntityId entityId9 = (EntityId) value;
                itemIndex2.items.entrySet().removeIf(new EntryMatcher(entityId9, 6));
                return;
            case 22:
                ItemStore itemStore = (ItemStore) target;
                UpdateWallet updateWallet = (UpdateWallet) value;
                itemStore.getClass();
                EntityId entityId10 = updateWallet.walletId;
                String merchantName = updateWallet.merchantName;
                ArrayList balance = updateWallet.balance;
                List list = balance;
                HashMap index = itemStore.index;
                GatewayConfig gatewayConfig = (GatewayConfig) index.get(entityId10);
                // Upsert by walletId: a new GatewayConfig when none is indexed yet, otherwise the
                // existing one is updated in place.
                if (gatewayConfig == null) {
                    // A new config takes balance exactly as given, even when it is null.
                    index.put(entityId10, new GatewayConfig(entityId10, updateWallet.merchantId, merchantName, balance));
                } else {
                    gatewayConfig.token = merchantName;
                    // On update, a null balance is stored as the empty list.
                    if (list == null) {
                        list = Collections.EMPTY_LIST;
                    }
                    gatewayConfig.options = list;
                }
                // Emits the index values after either branch.
                itemStore.updates.onNext(index.values());
                return;
            case 23:
                TagIndex tagIndex = (TagIndex) target;
                EntityId entityId11 = (EntityId) value;
                tagIndex.tags.forEach(new ActionConsumer(1, tagIndex, entityId11));
                return;
            case 24:
                TagIndex tagIndex2 = (TagIndex) target;
                l accountFragment = (AccountFragment) value;
                tagIndex2.tags.put((EntityId) ((ClientConnectionManager) accountFragment.a).currentEndpoint, accountFragment);
                return;
            case 25:
                ((OrderCreateStream) target).pushState((String) value);
                return;
            case 26:
                StreamNode streamNode = (DriverEtaPresenter) target;
                Throwable error = (Throwable) value;
                streamNode.getClass();
                // The comparison is by identity, so only that exact Throwable instance gives the
                // no-drivers state; any other error, even one of the same class, gives the generic
                // failure state.
                streamNode.setState(error == DriverEtaPresenter.searchError ? "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER" : "STATE_ETA_WITH_DRIVERS_FAILED");
                return;
            case 27:
                ((SettingsHolder) target).settings = (Address2) value;
                return;
            case 28:
                ErrorPresenter errorPresenter = (ErrorPresenter) target;
                Throwable failure = (Throwable) value;
                Sink telemetrySink = Settings.sink;
                // Eight hex digits derived from the stack trace and the exception class
                StringBuilder builder = OptionalFieldWriter.startBuilder("[#sh_");
                // Only the stack frames and the class name feed the hash, not the message, so the
                // same failure thrown from the same place gets the same tag.
                int hashCode = Objects.hash(Arrays.hashCode(failure.getStackTrace()), failure.getClass().getName());
                for (int digit = 0; digit < 8; digit++) {
                    // The unsigned shift keeps a negative hash from sign-filling. For hashCode
                    // 0x12345678, digit 0 shifts by 28 and gets 1, digit 1 gets 0x12 and masks to
                    // 2, and so on until digit 7 shifts by 0 and masks to 8.
                    int shifted = hashCode >>> (28 - (digit * 4));
                    // Because digit is never negative this condition always holds, so all eight
                    // digits are appended, leading zeros included.
                    if (shifted != 0 || digit >= 0) {
                        builder.append(HexDigits.digits[shifted & 15]);
                    }
                }
                builder.append(']');
                String text = builder.substring(0);
                // State 4 is shown even when there is no status view; the tag text appears only
                // when statusView is set.
                errorPresenter.showState(4);
                StatusView statusView = errorPresenter.statusView;
                if (statusView != null) {
                    statusView.showText(text, false);
                    return;
                }
                return;
            default:
                ((AccountRegistry) target).keys.remove((AccountKey) value);
                return;
        }
    }
}
