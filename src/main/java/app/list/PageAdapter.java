/*
 * Adapter over a list of screens: the pager goes to the superclass constructor, and the screens
 * list itself, not a copy, becomes items.
 */
package app.list;

import androidx.fragment.app.l;

import java.util.ArrayList;
import java.util.List;

import app.connect.ClientConnectionManager;

public final class PageAdapter extends l
{

    public final List items;

    public PageAdapter( ClientConnectionManager pager, ArrayList screens, ArrayList screenIds )
    {

        super( pager );
        this.items = screens;
    }

}
