// Stand-in for a crash reporter's stack trace trimmer: shortens a trace before it is stored.
package trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
