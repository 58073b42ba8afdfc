package com.example.waheguru.staffbenifitfund.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps copies of the photos that the forms send, in the app's own pictures folder.
 */
public class ImageUtility {

    /**
     * Created eagerly, but saveBitmap needs init to have set picturesDir first.
     */
    private static final ImageUtility INSTANCE = new ImageUtility();
    private File picturesDir;

    public static ImageUtility getInstance() {
        return INSTANCE;
    }

    /**
     * Called once at start: the pictures folder comes from the app's context.
     */
    public void init(Context context) {
        picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * Writes the bitmap as a JPEG into the given folder of the pictures folder and returns the
     * file's path.
     */
    public String saveBitmap(Bitmap bitmap, String folder) throws IOException {
        File dir = new File(picturesDir, folder);
        // An existing folder is reused; if none is there and mkdirs fails, the save fails.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        // The file name comes from the current time in milliseconds.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; the stream is closed before the path is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }
}
