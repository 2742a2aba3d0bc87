// Stand-in for the crash SDK's background work unit: run once when the SDK executes it.
package ia;

public interface Worker {
    void execute();
}
