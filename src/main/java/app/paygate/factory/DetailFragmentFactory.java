package app.paygate.factory;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;
import app.model.DetailData;
import app.model.TariffType;
import app.model.TypeRegistry;
import app.ui.fragment.AppDialogFragment;

/**
 * Builds an AppDialogFragment for detail payloads from the connection alone; the payload is only
 * cast to DetailData and its content is not read.
 */
public final class DetailFragmentFactory extends PayGateFragmentFactory {
    public DetailFragmentFactory(TypeRegistry typeRegistry) {
        super(typeRegistry);
    }

    @Override
    public l createFragment(ClientConnectionManager activity, TariffType data) {
        DetailData detailData = (DetailData) data;
        return new AppDialogFragment(activity);
    }
}
