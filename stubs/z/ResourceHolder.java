// Stand-in for a library's resource holder (z.ResourceHolder): holds one resource.
package z;

public final class ResourceHolder {
    public final Object resource;

    public ResourceHolder(Object resource) {
        this.resource = resource;
    }
}
