package inject;

/** Gives one value each time it is asked: a binding's value, or the object it makes. */
public interface Supplier {
    Object get();
}
