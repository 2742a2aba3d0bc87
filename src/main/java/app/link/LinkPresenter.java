package app.link;

import app.api.LinkPayload;
import app.presenter.BasePresenter;

/**
 * The screen that shows a link (mode 3: opened from a notification, 2: from a payment), with the
 * payload it was opened with; it shows whether the link is still loading.
 */
public class LinkPresenter extends BasePresenter {
    public final int mode;
    public final LinkPayload payload;
    public final Object extra;
    public boolean loading;

    public LinkPresenter(Object screenContext, int mode, LinkPayload payload, Object extra) {
        super(screenContext);
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
