package links;

import navinfo.NavigationInfo;

/**
 * Resolves a deep link into the navigation it stands for; the stream ends once nothing more is
 * resolved.
 */
public interface LinkResolver {
    z60.l resolve(NavigationInfo link);
}
