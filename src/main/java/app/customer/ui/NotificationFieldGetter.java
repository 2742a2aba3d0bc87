/*
 * Serves as many small Function objects, each chosen by a kind number. Depending on the kind, it
 * reads a lazily held widget from the notification details, notifications, bonus-for-driver or
 * about-wallet screens, or wraps a request in a call object. Other kinds pass a string between
 * quote marks to StringFormatter.concat, or unwrap list items and diff callbacks. Screen kinds
 * cast the input to an interface and then to the activity holding the LazyValue fields, and unwrap
 * those fields with getValue. Kinds 17 and 18 ignore the input, and kind 20 returns it unchanged.
 * An input whose type does not match the kind makes a cast throw ClassCastException.
 */
package app.customer.ui;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.customer.view.CustomerAboutWalletActivity;
import com.lanviren.taxi.customer.view.CustomerBonusForDriverActivity;

import java.util.function.Function;

import activity.BaseScreenActivity;
import app.api.ApiRequest;
import analytics.StringFormatter;
import app.connect.EndpointState;
import app.endpoint.ServerEndpoint;
import app.form.FormWidget;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;
import app.guess.Guess;
import app.screens.state.ItemDiffCallback;
import app.screens.state.NotificationsScreen;
import app.session2.SessionListener;
import app.tasks2.ViewSwipeList;
import app.util4.KeyValuePair;
import app.contact.ContactFormView;
import bonus.BonusForDriverScreen;
import calls.ApiRequestCall;
import calls.ServerRequest;
import calls.RequestCall;
import lazy.LazyValue;
import notifications.NotificationRecord;

public final class NotificationFieldGetter implements Function {
    public final int kind;

    public NotificationFieldGetter(int n) {
        this.kind = n;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 14 return the value of a TipsItem or a BonusItem; the tip's double is
            // boxed to a Double.
            case 0:
                return ((TipsItem)obj).value;
            // Kinds 1 to 4 expect a ContactFormView that is a NotificationDetailsActivity.
            case 1:
                return (ImageViewWidget)((LazyValue)((NotificationDetailsActivity)((ContactFormView)obj)).imageWidget).getValue();
            case 2:
                return (PaymentAccountTitleView)((LazyValue)((NotificationDetailsActivity)((ContactFormView)obj)).titleView).getValue();
            case 3:
                return (PaymentAccountTitleView)((LazyValue)((NotificationDetailsActivity)((ContactFormView)obj)).messageView).getValue();
            case 4:
                return (TextViewWidget)((LazyValue)((NotificationDetailsActivity)((ContactFormView)obj)).textWidget).getValue();
            // Kinds 5 and 6 build a new call object around the request on every apply.
            case 5:
                return new RequestCall((ServerRequest)obj);
            case 6:
                return new ApiRequestCall((ApiRequest)obj);
            // Kind 7 reads the content through BaseScreenActivity, while kinds 8 to 13 need the
            // concrete CustomerBonusForDriverActivity.
            case 7:
                return ((BaseScreenActivity)((BonusForDriverScreen)obj)).getContent();
            case 8:
                return (TextViewWidget)((LazyValue)((CustomerBonusForDriverActivity)((BonusForDriverScreen)obj)).textWidget).getValue();
            case 9:
                return (PaymentAccountTitleView)((LazyValue)((CustomerBonusForDriverActivity)((BonusForDriverScreen)obj)).titleView).getValue();
            case 10:
                return (PaymentAccountTitleView)((LazyValue)((CustomerBonusForDriverActivity)((BonusForDriverScreen)obj)).subtitleView).getValue();
            case 11:
                return (PaymentAccountTitleView)((LazyValue)((CustomerBonusForDriverActivity)((BonusForDriverScreen)obj)).amountTitleView).getValue();
            case 12:
                return (FormWidget)((LazyValue)((CustomerBonusForDriverActivity)((BonusForDriverScreen)obj)).formWidget).getValue();
            case 13:
                return (ViewSwipeList)((LazyValue)((CustomerBonusForDriverActivity)((BonusForDriverScreen)obj)).swipeList).getValue();
            case 14:
                return ((BonusItem)obj).value;
            // Kinds 15 and 16 are identical, as are kinds 17 and 18; each of the first pair passes
            // the endpoint description between two double-quote strings to StringFormatter.concat.
            case 15:
                return StringFormatter.concat("\"", ((ServerEndpoint)obj).buildDescription(), "\"");
            case 16:
                return StringFormatter.concat("\"", ((ServerEndpoint)obj).buildDescription(), "\"");
            case 17:
                return new EndpointState();
            case 18:
                return new EndpointState();
            case 19:
                return StringFormatter.concat("\"", (String)obj, "\"");
            case 20:
                return obj;
            case 21:
                return ((Guess)obj).countryCode;
            // Kind 21 expects a Guess, and kinds 22 to 25 expect a NotificationsScreen that is a
            // NotificationsActivity.
            case 22:
                return (PaymentAccountTitleView)((LazyValue)((NotificationsActivity)((NotificationsScreen)obj)).titleView).getValue();
            case 23:
                return (ViewSwipeList)((LazyValue)((NotificationsActivity)((NotificationsScreen)obj)).swipeList).getValue();
            case 24:
                return (ImageViewWidget)((LazyValue)((NotificationsActivity)((NotificationsScreen)obj)).imageWidget).getValue();
            case 25:
                return (PaymentAccountTitleView)((LazyValue)((NotificationsActivity)((NotificationsScreen)obj)).emptyTitleView).getValue();
            // Kinds 26 to 28 wrap a NotificationRecord in an ItemDiffCallback, unwrap it again, or
            // take the id of the item held in a pair's key.
            case 26:
                return new ItemDiffCallback((NotificationRecord)obj);
            case 27:
                return ((ItemDiffCallback)obj).item;
            case 28:
                return ((ItemDiffCallback)((KeyValuePair)obj).key).item.id;
        }
        // Reached by any kind outside 0 to 28; the input must then be a SessionListener that is a
        // CustomerAboutWalletActivity.
        return (PaymentAccountTitleView)((LazyValue)((CustomerAboutWalletActivity)((SessionListener)obj)).titleView).getValue();
    }
}
