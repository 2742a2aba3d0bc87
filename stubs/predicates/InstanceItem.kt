// Stand-in for a Compose modifier element kind (minified as predicates.InstanceItem) that filters skip.
package predicates

interface InstanceItem : Item
