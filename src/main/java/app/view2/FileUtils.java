/*
 * Deletes files: either a single URI whose text contains a substring, or every file under a
 * directory tree whose path contains TMP_PHOTO_.
 */
package app.view2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;

import logging.Logger2;

public abstract class FileUtils {

    public final static Logger2 LOG = Logger2.forClass(FileUtils.class);

    public static void deleteUriIfContains(final Context context, final Uri uri, String pattern) {
        if (uri.toString().contains(pattern)) {
            File file = new File(uri.getPath());
            // Deleting through the file path is tried first. Only if that fails is the content
            // resolver asked, and any error it throws is logged, not rethrown.
            if (!file.delete()) {
                ContentResolver contentResolver = context.getContentResolver();
                try {
                    contentResolver.delete(uri, null, null);
                } catch (Throwable t) {
                    LOG.error("Error on delete file.", t);
                }
            }
        }
    }

    public static void deleteTmpPhotoFiles(final File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                deleteTmpPhotoFiles(new File(fileOrDirectory, child));
            }
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()
                && fileOrDirectory.getPath().contains("TMP_PHOTO_")) {
            if (!fileOrDirectory.delete()) {
                LOG.reportError(new UnknownError("Error on deleting file from dir by pattern: TMP_PHOTO_"));
            }
        }
    }

}
