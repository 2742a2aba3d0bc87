// Stand-in for RxJava's Exceptions (minified as r9.g_2): v rethrows the errors that must not be
// handed on (virtual machine errors, thread death, linkage errors).
package r9;

public final class g_2 {
    private g_2() {
    }

    public static void v(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
