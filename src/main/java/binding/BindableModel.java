package binding;

/**
 * A model that a list section binds into its holder.
 */
public interface BindableModel {
}
