package app.options;

/**
 * The taxi options screen as its view lookups see it: the activity that holds its views. Its
 * exit is the sheet's own background: a tap beside the options closes the screen.
 */
public interface TaxiOptionsView extends app.screen.ScreenActivity {
    @Override
    default Object screenModel() {
        return ((app.sheet2.BaseActivity) this).getContent();
    }
}
