package app.model;

/** One option of an order's option group: its id, the title shown and the price it adds. */
public class OrderOptionItem {
    public EntityId id;
    public String title;
    public Amount price;

    public OrderOptionItem() {
    }
}
