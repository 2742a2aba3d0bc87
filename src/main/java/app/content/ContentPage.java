package app.content;

import app.remote.RemoteEntry;
import java.util.ArrayList;

/** One page of server entries, with the total count across all pages. */
public final class ContentPage {
    public ArrayList<RemoteEntry> items;
    public long total;
}
