// Stand-in for RxJava's NotificationLite error marker under the name
// notifications.ErrorNotification: what a relay holds once its stream has failed.
package notifications;

public final class ErrorNotification {
    public final Throwable error;

    public ErrorNotification(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ErrorNotification[" + error + "]";
    }
}
