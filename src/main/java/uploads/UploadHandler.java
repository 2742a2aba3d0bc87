package uploads;

/** Where the app's uploads go, as the app's graph provides it; a type only. */
public interface UploadHandler {
}
