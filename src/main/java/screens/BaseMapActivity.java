package screens;

import app.sheet2.BaseActivity;

/**
 * Base of the screens built around the map: whether the screen has a trip sheet over the map, and
 * the presenter of its indicators.
 */
public abstract class BaseMapActivity extends BaseActivity {
    public boolean hasTripSheet;
    public Object indicatorPresenter;
}
