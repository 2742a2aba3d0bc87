package app.asynclayout;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One background inflation: what to inflate, where, and the handler that gets the result.
 */
public final class InflationRequest {
    public LayoutInflater inflater;
    public ViewGroup parent;
    public int resId;
    public View view;
    public Handler handler;
}
