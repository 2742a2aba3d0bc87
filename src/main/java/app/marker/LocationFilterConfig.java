package app.marker;

import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Collection;

import app.state.StateTracker;
import kotlin.Pair;
import options.Options;
import pool.SlotEvent;

/**
 * Adds nothing to StateTracker beyond passing value and enabled through.
 * The overlay's style in the tracker's listener layout: its listeners and their state. The
 * tracker's other jobs (results, ranges, slots, receivers) are not this config's: they do nothing
 * here, and it builds no result.
 */
public class LocationFilterConfig extends StateTracker {
    public LocationFilterConfig(int value, boolean enabled) {
        super(value, enabled);
    }

    @Override
    public Object createResult(ArrayList<Pair<int[], Object>> pairs) {
        return null;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void finish() {
    }

    @Override
    public int[] computeRange(int position) {
        return new int[] {position, position};
    }

    @Override
    public void onSlotEvent(SlotEvent event) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void applyOptions(Options options) {
    }

    @Override
    public boolean canDrop(int from, int to) {
        return false;
    }

    @Override
    public boolean canMove(int from, int to) {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public int[] findRange(int position) {
        return new int[] {position, position};
    }

    @Override
    public int getCount() {
        Object listeners = getListeners();
        return listeners instanceof Collection ? ((Collection<?>) listeners).size() : 0;
    }

    @Override
    public String getLabel() {
        return "LocationFilter";
    }
}
