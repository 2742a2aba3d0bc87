package app.holder;

/**
 * The state of a list's auto-scroll: when it started, when it was asked to stop (deadline, -1
 * while it runs on), when a step was last taken, and how its speed ramps up from the start and
 * down over timeout ms past the deadline.
 */
public final class AutoScrollState {
    public long startTime;
    public long deadline = -1L;
    public long lastTime;
    public float velocity;
    /** How long the speed takes to reach its full value, in ms. */
    public int rampUp = 500;
    /** How long the scroll runs on, slowing, once the deadline is past, in ms. */
    public int timeout = 500;
    /** The pixels per ms a step moves at full speed. */
    public float scale = 1f;

    /** The speed's share at a time, from 0 to 1: rising from the start, falling past the deadline. */
    public float interpolate(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (deadline < 0L || now < deadline) {
            return clamp((now - startTime) / (float) rampUp);
        }
        float atDeadline = clamp((deadline - startTime) / (float) rampUp);
        return atDeadline * (1f - clamp((now - deadline) / (float) timeout));
    }

    private static float clamp(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
