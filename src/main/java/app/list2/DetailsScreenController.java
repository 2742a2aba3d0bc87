package app.list2;

/** Drives a details screen while it is active, and tells its callback what happens. */
public class DetailsScreenController {
    public boolean active;
    public Object callback;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }
}
