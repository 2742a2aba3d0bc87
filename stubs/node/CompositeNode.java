// Stand-in for Compose's DelegatingNode: a modifier node made of other nodes.
package node;

public abstract class CompositeNode extends modifier.NodeBase {
}
