/*
 * Checks WalletAvailabilityMapper. apply_2 looks up the state's service class in a TariffCatalog
 * and takes the costs listed under PaymentType.WALLET. It keeps the estimated kinds and builds a
 * WalletTripAvailabilityRequest whose params hold the tariff id, the company from the state's
 * companyByTariff and the trip cost. accept rebuilds the state's optionsById from a list of
 * GatewayConfig.
 */
package app.filter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.api.CostType;
import app.api.PaymentType;
import app.api.TariffCost;
import app.api.VehicleClass;
import app.api.WalletTripAvailabilityParam;
import app.api.WalletTripAvailabilityRequest;
import app.model.Amount;
import app.model.EntityId;
import app.serviceclass.ServiceClass;
import app.tariffs.TariffCatalog;
import app.walletstate.WalletSelectionState;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import payment.route.GatewayConfig;

public class WalletAvailabilityMapperTest {

    /**
     * Tariff id and amount both come from id, so id 3 gives tariff (0, 3) and amount 300. This
     * lets the assertions tell entries apart.
     */
    private static TariffCost cost(long id, CostType type) {
        TariffCost c = new TariffCost();
        c.tariffId = new EntityId(0, id);
        c.costType = type;
        c.cost = new Amount(id * 100, null);
        return c;
    }

    @Test
    public void requestsOnlyEstimatedWalletCosts() {
        WalletSelectionState state = new WalletSelectionState();
        state.serviceClass = new ServiceClass(VehicleClass.ECONOMY);
        EntityId company = new EntityId(9, 9);
        state.companyByTariff.put(new EntityId(0, 1), company);
        Map byPayment = new HashMap();
        // Of these three wallet costs, ESTIMATED and FIXED_ESTIMATED are kept and MINIMUM is
        // dropped.
        byPayment.put(PaymentType.WALLET, Arrays.asList(cost(1, CostType.ESTIMATED), cost(2, CostType.MINIMUM), cost(3, CostType.FIXED_ESTIMATED)));
        // This CASH cost is left out even though it is estimated, since only the wallet list is
        // read.
        byPayment.put(PaymentType.CASH, Collections.singletonList(cost(4, CostType.ESTIMATED)));
        TariffCatalog catalog = new TariffCatalog(Collections.singletonMap(new ServiceClass(VehicleClass.ECONOMY), byPayment));

        WalletTripAvailabilityRequest request = (WalletTripAvailabilityRequest) new WalletAvailabilityMapper(state).apply_2(catalog);

        // Two params remain, tariff 1 then tariff 3, in list order.
        assertEquals(2, request.params.size());
        WalletTripAvailabilityParam first = request.params.get(0);
        assertEquals(new EntityId(0, 1), first.tariffId);
        assertSame(company, first.companyId);
        // Tariff 1's amount, 1 * 100 = 100, becomes the trip cost.
        assertEquals(new Amount(100L, null), first.tripCost);
        assertEquals(new EntityId(0, 3), request.params.get(1).tariffId);
        // Tariff 3 has no companyByTariff entry, so its companyId is null and no error is raised.
        assertNull(request.params.get(1).companyId);
    }

    @Test
    public void classMissingFromCatalogLeavesParamsNull() {
        WalletSelectionState state = new WalletSelectionState();
        state.serviceClass = new ServiceClass(VehicleClass.BUSINESS);
        TariffCatalog catalog = new TariffCatalog(Collections.emptyMap());
        // A class missing from the catalog leaves params null, not an empty list.
        assertNull(((WalletTripAvailabilityRequest) new WalletAvailabilityMapper(state).apply_2(catalog)).params);
    }

    @Test
    public void acceptIndexesOptionsByMerchantLaterWins() {
        WalletSelectionState state = new WalletSelectionState();
        state.optionsById.put(new EntityId(5, 5), "stale");
        GatewayConfig a = new GatewayConfig(new EntityId(1, 1), null, "a", null);
        GatewayConfig b = new GatewayConfig(new EntityId(1, 1), null, "b", null);
        // Both configs share key (1, 1), and b, coming later, replaces a.
        new WalletAvailabilityMapper(state).accept(Arrays.asList(a, b));
        // The stale entry is gone too, so accept clears the map before filling it.
        assertEquals(1, state.optionsById.size());
        assertSame(b, state.optionsById.get(new EntityId(1, 1)));
    }
}
