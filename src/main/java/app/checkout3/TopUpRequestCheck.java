package app.checkout3;

import app.api.TopUpRequest;
import app.model.EntityId;

/** Keeps on the top-up request the wallet that was made for it (kind 0). */
public final class TopUpRequestCheck implements c70.f_2<Object> {
    public final TopUpRequest request;
    public final int kind;

    public TopUpRequestCheck(TopUpRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void accept(Object walletId) {
        request.walletId = (EntityId) walletId;
    }
}
