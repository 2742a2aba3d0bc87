package passenger.notify

/**
 * Takes the order updates that a notification lifecycle follows; kind 11, the only kind built:
 * on each update the lifecycle prunes its expired cleared notifications.
 */
class NotificationUpdateHandler(@JvmField val lifecycle: NotificationLifecycle, @JvmField val kind: Int) : c70.f_2<Any?> {
    override fun accept(value: Any?) {
        lifecycle.pruneClearedNotifications()
    }
}
