package app.ids;

import drawables.IconResources;

/** The icons a screen shows for the ids it lists (a country's flag, ...), by name. */
public interface IdMapper extends IconResources {
}
