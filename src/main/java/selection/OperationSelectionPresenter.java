package selection;

import java.util.HashMap;

import javax.inject.Provider;

import util.Strings;

/**
 * Binds the operation selection screen: its view state, the texts it shows and the operation
 * that each button stands for.
 */
public class OperationSelectionPresenter {
    public final Provider<Strings> stringsProvider;

    public Object viewModel;

    public final HashMap<Object, Object> operationsByButton = new HashMap<>();

    public OperationSelectionPresenter(Provider<Strings> stringsProvider) {
        this.stringsProvider = stringsProvider;
    }
}
