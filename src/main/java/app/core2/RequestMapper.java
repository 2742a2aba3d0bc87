package app.core2;

import app.model.EntityId;
import app.flow3.ItemRepository;
import app.flow3.RecordRepository;
import app.flow3.ReportRepository;
import app.flow3.VersionedStore;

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

    @Override // c70.i_2
    public final Object apply_2(Object obj) {
        int i = this.kind;
        PaymentAccountInteractor interactor = this.interactor;
        EntityId entityId = (EntityId) obj;
        // Kinds 1 and 3 both query reportRepository, and any kind above 3 uses versionedStore.
        switch (i) {
            case 0:
                return ((RecordRepository) interactor.recordRepository).find(entityId).u();
            case 1:
                return ((ReportRepository) interactor.reportRepository).find(entityId).u();
            case 2:
                return ((ItemRepository) interactor.itemRepository).find(entityId).u();
            case 3:
                return ((ReportRepository) interactor.reportRepository).find(entityId).u();
            default:
                return ((VersionedStore) interactor.versionedStore).find(entityId).u();
        }
    }
}
