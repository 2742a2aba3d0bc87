package app.order2;

/** The settings an order is saved with, as its save step is given them; a type only. */
public interface OrderSettings {
}
