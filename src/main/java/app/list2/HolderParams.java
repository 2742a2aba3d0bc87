package app.list2;

import binding.BinderHost;

/**
 * Host passed to a holder view model's constructor (the map items' ComponentHolder).
 */
public interface HolderParams extends BinderHost {
}
