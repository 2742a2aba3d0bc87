// Stand-in for RxJava's NotificationLite markers under the name notifications.NotificationKind:
// what a relay holds once its stream has completed.
package notifications;

public enum NotificationKind {
    COMPLETE
}
