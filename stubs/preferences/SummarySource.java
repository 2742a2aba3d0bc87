// Stand-in for androidx Preference.SummaryProvider: the summary text a preference shows.
package preferences;

import androidx.preference.Preference;

public interface SummarySource {
    CharSequence getSummary(Preference preference);
}
