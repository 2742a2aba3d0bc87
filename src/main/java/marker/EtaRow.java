package marker;

import labels.TimeLabel;

/** A row of the order panel that shows how long the car takes to come; no time until one is set. */
public final class EtaRow {
    public TimeLabel timeLabel;

    public void setTimeLabel(TimeLabel timeLabel) {
        this.timeLabel = timeLabel;
    }
}
