package app.walletstate;

import app.serviceclass.ServiceClass;

import java.util.Collection;
import java.util.HashMap;

/** What the wallet choice of a trip rests on: the service class, the offered options and the tariffs' companies. */
public class WalletSelectionState {
    public ServiceClass serviceClass;
    public Collection options;
    public Collection availableOptions;
    public final HashMap optionsById = new HashMap();
    public final HashMap companyByTariff = new HashMap();
}
