/*
 * Callbacks for OpenPageScreen, one per kind. Kind 0 handles a failed cancel by logging it and
 * telling the view the page can't be cancelled. Kind 1 turns a fetched response into the page
 * body, and any other kind reports a page load failure. OpenPageScreen creates kind 0 for the
 * bodySource subscription and kinds 1 and 2 for loadPage.
 */
package app.checkout3;

import app.checkout3.results.StepResultListener;
import app.network.NetworkResponse;
import app.topup.ui.OpenPageAction;
import app.topup.ui.OpenPageActionData;

public final class PageBodyConsumer
    implements StepResultListener {

    public final int kind;

    public final OpenPageScreen owner;

    public PageBodyConsumer(OpenPageScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                Throwable it = (Throwable) o;

                OpenPageScreen controller = this.owner;

                controller.logger.error(it);
                controller.updateState(
                    new OpenPageActionData(
                        OpenPageAction.IMPOSSIBLE_TO_CANCEL_3DS,
                        null));
                return;
            }
            case 1: {
                NetworkResponse response = (NetworkResponse) o;

                OpenPageScreen controller = this.owner;

                String body;
                // The response body's bytes are decoded in the default charset; null content
                // yields a null body, which is still sent to the view.
                byte[] content = (byte[]) response.body.content;
                if (content != null) {
                    String dst = new String(content);
                    body = dst;
                } else {
                    body = null;
                }

                // Set before the state update, so any later load event is ignored.
                controller.pageLoaded = true;
                controller.updateState(
                    new OpenPageActionData(
                        OpenPageAction.OPEN_PAGE_BODY,
                        body));
                return;
            }
            default: {
                Throwable it = (Throwable) o;

                OpenPageScreen controller = this.owner;

                // Failures are wrapped with a message and reported, not shown in the view;
                // pageLoaded stays false, so another load event can retry.
                controller.logger.reportError(
                    new RuntimeException(
                        "Error on loading CDN 3ds page body",
                        it));
            }
        }
    }
}
