// Stand-in for Firebase's ComponentContainer: what a component factory reads its dependencies from.
package container;

import inject.QualifierFactory;

import java.util.Set;

public interface ComponentContainer {
    /** The one instance bound to type. */
    <T> T get(Class<T> type);

    /** Every instance bound under the qualifier. */
    <T> Set<T> setOf(QualifierFactory qualifier);
}
