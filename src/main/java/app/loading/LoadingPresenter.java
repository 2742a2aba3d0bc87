package app.loading;

import app.presenter.BasePresenter;

/** Presenter of a loading screen: it keeps what the load gave, for the screen that opened it. */
public class LoadingPresenter extends BasePresenter {
    /** What the load gave; null until it finishes. */
    public Object loadResult;

    public LoadingPresenter(Object serviceProvider) {
        super(serviceProvider);
    }
}
