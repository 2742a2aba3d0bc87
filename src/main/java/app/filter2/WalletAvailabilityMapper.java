/*
 * Keeps one WalletSelectionState in step with the data flowing through it and builds
 * trip-availability requests from that state. As a consumer it stores a new collection of gateway
 * configs and re-indexes them by merchant id. As a function it turns a tariff catalog into a
 * WalletTripAvailabilityRequest for the state's current service class, reading the
 * tariff-to-company map kept in the same state.
 */
package app.filter2;

import app.api.CostType;
import app.api.PaymentType;
import app.api.TariffCost;
import app.api.WalletTripAvailabilityParam;
import app.api.WalletTripAvailabilityRequest;
import app.model.Amount;
import app.model.EntityId;
import app.serviceclass.ServiceClass;
import app.tariffs.TariffCatalog;
import payment.route.GatewayConfig;
import app.walletstate.WalletSelectionState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class WalletAvailabilityMapper implements c70.i_2, c70.f_2 {
    public final WalletSelectionState state;

    public WalletAvailabilityMapper(WalletSelectionState state) {
        this.state = state;
    }

    @Override
    public void accept(Object value) {
        Collection options = (Collection) value;
        WalletSelectionState state = this.state;
        state.options = options;
        HashMap optionsById = state.optionsById;
        // The index is cleared before refilling, so merchants missing from the new collection lose
        // their entries; with duplicate merchant ids, the config that comes later in iteration
        // order wins.
        optionsById.clear();
        for (GatewayConfig option : (Collection<GatewayConfig>) options) {
            optionsById.put(option.merchantId, option);
        }
    }

    @Override
    public Object apply_2(Object value) {
        TariffCatalog catalog = (TariffCatalog) value;
        WalletSelectionState state = this.state;
        WalletTripAvailabilityRequest request = new WalletTripAvailabilityRequest();
        ServiceClass serviceClass = state.serviceClass;
        ArrayList walletCosts = new ArrayList<>();
        Map costsByPaymentType = (Map) catalog.tariffsByServiceClass.get(serviceClass);
        // A service class missing from the catalog yields an empty iteration, so the request is
        // returned with params still null.
        for (Iterator iterator = (costsByPaymentType == null ? Collections.EMPTY_SET : costsByPaymentType.entrySet()).iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Only the cost lists under the WALLET payment type are merged; the other payment
            // types are ignored.
            if (entry.getKey() == PaymentType.WALLET) {
                walletCosts.addAll((Collection) entry.getValue());
            }
        }
        for (TariffCost cost : (ArrayList<TariffCost>) walletCosts) {
            CostType costType = cost.costType;
            // Costs that are neither ESTIMATED nor FIXED_ESTIMATED add no param.
            if (costType != CostType.ESTIMATED && costType != CostType.FIXED_ESTIMATED) {
                continue;
            }
            EntityId companyId = (EntityId) state.companyByTariff.get(cost.tariffId);
            EntityId tariffId = cost.tariffId;
            Amount tripCost = cost.cost;
            WalletTripAvailabilityParam param = new WalletTripAvailabilityParam();
            param.companyId = companyId;
            param.tariffId = tariffId;
            param.tripCost = tripCost;
            // params is created lazily, so a request with no qualifying cost keeps params null;
            // WalletHandler kind 1 treats null like an empty list and fails instead of calling the
            // API.
            if (request.params == null) {
                request.params = new ArrayList<>();
            }
            request.params.add(param);
        }
        return request;
    }
}
