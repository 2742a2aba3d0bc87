// Stand-in for Compose's ReusableComposition marker (minified as h2.z1_2): a remembered value that its holder keeps track of.
package h2;

public interface z1_2 {
}
