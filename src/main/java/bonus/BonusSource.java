package bonus;

import java.util.List;

/** Where a bonus list screen takes its bonuses from. */
public interface BonusSource {
    List<Object> bonuses();
}
