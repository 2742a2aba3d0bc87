package inject;

/** A factory binding of the object graph: each get builds what it stands for. */
public interface Getter extends s50.f_2 {
}
