// Stand-in for Tag Manager's parsed container resource (minified as resources.ContainerResource); callers only hold it.
package resources;

public final class ContainerResource {
}
