package app.errors;

/** Takes a stream's error and logs it (the streams' default error consumer). */
public interface ErrorLogger extends c70.f_2 {
}
