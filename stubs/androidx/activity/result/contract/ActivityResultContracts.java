// Stand-in for androidx ActivityResultContracts: the runtime-permission request contract, and taking,
// getting and picking a picture.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        public static final String ACTION = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(ACTION).putExtra(EXTRA_PERMISSIONS, new String[] {input});
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != android.app.Activity.RESULT_OK) return false;
            int[] results = intent.getIntArrayExtra(EXTRA_GRANT_RESULTS);
            if (results == null) return false;
            for (int r : results) if (r == PackageManager.PERMISSION_GRANTED) return true;
            return false;
        }
    }

    /** Takes a picture into the given uri; answers whether it was saved. */
    public static final class TakePicture extends ActivityResultContract<android.net.Uri, Boolean> {
        @Override
        public Intent createIntent(Context context, android.net.Uri input) {
            return new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, input)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == android.app.Activity.RESULT_OK;
        }
    }

    /** Gets a piece of content of the given mime type; answers its uri, or null. */
    public static final class GetContent extends ActivityResultContract<String, android.net.Uri> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input);
        }

        @Override
        public android.net.Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
        }
    }

    /** Picks one picture or video with the system's media picker; answers its uri, or null. */
    public static final class PickVisualMedia extends ActivityResultContract<Object, android.net.Uri> {
        @Override
        public Intent createIntent(Context context, Object input) {
            // The input is ignored here, so this stub always asks the system picker for images
            // only; androidx builds the intent from its PickVisualMediaRequest's media type and
            // falls back to another picker where the system one is missing.
            return new Intent(android.provider.MediaStore.ACTION_PICK_IMAGES).setType("image/*");
        }

        @Override
        public android.net.Uri parseResult(int resultCode, Intent intent) {
            return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
        }
    }
}
