package dns.key;

/** How a map marker's label is drawn; the marker hands it on to the panel that draws the label. */
public interface Style {
}
