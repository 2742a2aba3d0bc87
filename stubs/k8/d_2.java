// Stands in for a library's plain value object that SessionEventFactory's variant 27 supplies new.
package k8;

public final class d_2 {
}
