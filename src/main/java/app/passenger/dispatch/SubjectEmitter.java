package app.passenger.dispatch;

/**
 * Work that pushes a value to a subject when it runs: kind 23 turns the live location on (true).
 */
public final class SubjectEmitter implements Runnable {
    public final y70.o_2 subject;
    public final int kind;

    public SubjectEmitter(y70.o_2 subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void run() {
        subject.onNext(Boolean.TRUE);
    }
}
