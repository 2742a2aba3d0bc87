package app.list2;

import binding.BinderHost;

/**
 * Host passed to a form's view model constructor.
 */
public interface FormContext extends BinderHost {
}
