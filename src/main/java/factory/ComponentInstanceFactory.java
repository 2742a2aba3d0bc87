package factory;

/** Something the component graph holds as a factory of its instances; the holder knows what it makes. */
public interface ComponentInstanceFactory {
}
