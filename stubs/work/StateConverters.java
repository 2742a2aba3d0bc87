// Stand-in for WorkManager's WorkTypeConverters: a work state as the integer stored in its column.
package work;

public final class StateConverters {
    private StateConverters() {
    }

    public static int stateToInt(WorkSpecRecord state) {
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }
}
