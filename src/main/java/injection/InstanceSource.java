package injection;

/** Gives the instance it stands for (a factory's product, a bound object). */
public interface InstanceSource {
    Object get();
}
