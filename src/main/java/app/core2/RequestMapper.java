package app.core2;

import app.api.ApiPaymentGateway;
import app.api.UpdateBrandMerchantRequest;
import app.model.EntityId;
import app.util4.KeyValuePair;

/**
 * Looks up the incoming EntityId in a repository chosen by kind and returns the result converted
 * with u(). Any input other than an EntityId fails the cast.
 */
public final class RequestMapper implements c70.i_2 {
    public final int kind;
    public final PaymentAccountInteractor interactor;

    public RequestMapper(PaymentAccountInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    /** The brand-merchant request whose gateways this mapper builds (kind 2 of a brand's top-up). */
    public UpdateBrandMerchantRequest request;

    /**
     * Builds the request's gateways from what its steps found: the merchants' gateways and the
     * routes by currency.
     */
    public RequestMapper(UpdateBrandMerchantRequest request, int kind) {
        this((PaymentAccountInteractor) null, kind);
        this.request = request;
    }

    /** Where the Apple Pay account is loaded; the gateway it is loaded for; the gateway then offered. */
    public ui.tint.DrawableTintHelper context;
    public ApiPaymentGateway gateway;
    public ApiPaymentGateway offered;

    /** Offers a native Apple Pay gateway once its account is loaded. */
    public RequestMapper(ui.tint.DrawableTintHelper context, ApiPaymentGateway gateway, ApiPaymentGateway offered) {
        this((PaymentAccountInteractor) null, -1);
        this.context = context;
        this.gateway = gateway;
        this.offered = offered;
    }

    @Override // c70.i_2
    public final Object apply_2(Object obj) {
        if (this.request != null) {
            KeyValuePair found = (KeyValuePair) obj;
            return new payment.route.MerchantGateways(request.merchantId, request.merchantName, (java.util.List) found.key, (java.util.Map) found.value, null);
        }
        if (this.offered != null) {
            return this.offered;
        }
        int i = this.kind;
        PaymentAccountInteractor interactor = this.interactor;
        EntityId entityId = (EntityId) obj;
        // Kinds 1 and 3 both query reportRepository, and any kind above 3 uses versionedStore.
        switch (i) {
            case 0:
                return interactor.recordRepository.find(entityId).u();
            case 1:
                return interactor.reportRepository.find(entityId).u();
            case 2:
                return interactor.itemRepository.find(entityId).u();
            case 3:
                return interactor.reportRepository.find(entityId).u();
            default:
                return interactor.versionedStore.find(entityId).u();
        }
    }
}
