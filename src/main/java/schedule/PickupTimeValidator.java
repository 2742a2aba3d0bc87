package schedule;

/** Checks a scheduled pickup time: it must be set and not yet past. */
public class PickupTimeValidator {
    public final ScheduleState schedule;

    public PickupTimeValidator(ScheduleState schedule) {
        this.schedule = schedule;
    }

    public boolean isValid(Long pickupTime) {
        return pickupTime != null && pickupTime.longValue() > System.currentTimeMillis();
    }
}
