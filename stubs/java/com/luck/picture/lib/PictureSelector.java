/*
 * Stand-in for PictureSelector (not served by Maven Central): opens the system's picker or camera
 * and reads the picked files back from the result.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    static String cameraPath;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored here and the system's content picker opens for images; the library opens
     * its own picker for the type given.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                result.add(new LocalMedia(toFile(data.getClipData().getItemAt(i).getUri())));
            }
        } else if (data != null && data.getData() != null) {
            result.add(new LocalMedia(toFile(data.getData())));
        } else if (cameraPath != null) {
            result.add(new LocalMedia(cameraPath));
        }
        return result;
    }

    /** A content Uri is copied to a cache file, so that the picked image can be uploaded. */
    private static String toFile(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (InputStream in = com.blankj.utilcode.util.Utils.getApp().getContentResolver().openInputStream(uri)) {
            File file = File.createTempFile("picked", ".jpg", com.blankj.utilcode.util.Utils.getApp().getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            return uri.toString();
        }
    }

    public static class PictureSelectionModel {
        private final Activity activity;
        private final boolean camera;
        private int maxSelectNum = 1;

        PictureSelectionModel(Activity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public PictureSelectionModel maxSelectNum(int max) {
            maxSelectNum = max;
            return this;
        }

        public PictureSelectionModel previewImage(boolean preview) {
            return this;
        }

        /**
         * Ignored here, so no camera entry appears among the images; in the library true puts a
         * camera item in the picker's grid.
         */
        public PictureSelectionModel isCamera(boolean camera) {
            return this;
        }

        /**
         * Ignored here, so getCompressPath gives the picked file itself; the library compresses
         * the image when this is true.
         */
        public PictureSelectionModel compress(boolean compress) {
            return this;
        }

        public void forResult(int requestCode) {
            Intent intent;
            if (camera) {
                File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
                cameraPath = file.getPath();
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            } else {
                cameraPath = null;
                intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
