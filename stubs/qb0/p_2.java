// Stand-in for kotlinx.coroutines' ChildHandle (minified as qb0.p_2): the handle tying a job to its parent job.
package qb0;

public interface p_2 {
    /** The parent job this handle ties its child to. */
    g1_2 getParent();
}
