/*
 * Hosts every screen in R.id.container, starting with MainFrag, and keeps the state those screens
 * share, such as the logged-in uid, the form being worked on and formMode. It also runs photo
 * picking for the forms. imageOption records the slot and starts the camera or a gallery picker,
 * onActivityResult receives the outcome, and setPhoto or setBitmap hand it to whichever form is in
 * the container at that moment. Camera photos travel as the path of photoFile, and gallery photos
 * as a decoded bitmap.
 */
package com.example.waheguru.staffbenifitfund.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.base_classes.BaseActivity;
import com.example.waheguru.staffbenifitfund.classes.DateValidation;
import com.example.waheguru.staffbenifitfund.component.ProgressCustom;
import com.example.waheguru.staffbenifitfund.utilities.ImageUtility;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The app's one activity: holds the screens in R.id.container, starting with MainFrag, and the
 * state that they share.
 */
public class MainActivity extends BaseActivity {

    /**
     * These codes let onActivityResult tell a camera result from a gallery result.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_GALLERY = 102;

    /**
     * Static, so fragments reach it as MainActivity.progressCustom; each onCreate replaces it with
     * one bound to the new activity.
     */
    public static ProgressCustom progressCustom;

    /**
     * The logged-in user's id.
     */
    public String uid;
    /**
     * Reference number of the form being edited.
     */
    public String rId;
    public int selectedForm;
    /**
     * 0 while filling a new form, 1 while editing a saved one.
     */
    public int formMode;
    public ArrayList<DateValidation> validities = new ArrayList<>();

    /**
     * Kept from imageOption until the result arrives, so setPhoto and setBitmap know which image
     * of the form to fill.
     */
    private int imageSlot;
    /**
     * The file the camera is told to write to; onActivityResult reads the photo from here, not
     * from the result intent.
     */
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_main);
        progressCustom = new ProgressCustom(this);
        ImageUtility.getInstance().init(this);
        // On recreation the fragment manager restores the screens itself, and adding MainFrag
        // again would stack a second copy.
        if (savedInstanceState == null) {
            replaceFragment(MainFrag.class.getName(), null, false, null);
        }
    }

    /**
     * Asks for a photo from the camera or the gallery and hands it to the visible form's image
     * slot: 1 or 2 on forms 4 and 6, 3 on UploadForm, 0 elsewhere.
     */
    public void imageOption(int slot) {
        imageSlot = slot;
        new AlertDialog.Builder(this)
                .setTitle("Attach a photo")
                .setItems(new String[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the item's index in the array above: 0 is Camera, 1 is Gallery.
                        if (which == 0) {
                            openCamera();
                        } else {
                            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
                        }
                    }
                })
                .show();
    }

    private void openCamera() {
        try {
            // createTempFile gives a unique name with the IMG_ prefix and .jpg suffix in the app's
            // external pictures folder.
            photoFile = File.createTempFile("IMG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            Utility.showAlertDialog(this, SweetAlertDialog.ERROR_TYPE, "Camera", "The photo can not be stored.");
            return;
        }
        // The camera app gets a FileProvider content Uri under the authority package name plus
        // .fileprovider, which must match the app's declared provider. The write grant lets the
        // camera app fill the file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The target is whatever fragment fills the container when the result arrives.
        Fragment frag = getSupportFragmentManager().findFragmentById(R.id.container);
        if (requestCode == REQUEST_CAMERA) {
            setPhoto(frag, photoFile.getAbsolutePath());
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            // The stream is closed even when decoding fails; an unreadable image decodes to null,
            // which setBitmap reports.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                setBitmap(frag, BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                Utility.showAlertDialog(this, SweetAlertDialog.ERROR_TYPE, "Gallery", "The photo can not be read.");
            }
        }
    }

    /**
     * A camera photo goes to the form's setImage(path) where it has one for that slot.
     */
    private void setPhoto(Fragment frag, String path) {
        // Form 6 takes a path only for slot 1. Its other slot, UploadForm and any other fragment
        // get the file decoded into a bitmap instead.
        if (frag instanceof Form123Frag) {
            ((Form123Frag) frag).setImage(path);
        } else if (frag instanceof Form4Frag) {
            ((Form4Frag) frag).setImage(path, imageSlot);
        } else if (frag instanceof Form5Frag) {
            ((Form5Frag) frag).setImage(path);
        } else if (frag instanceof Form6Frag && imageSlot == 1) {
            ((Form6Frag) frag).setImage(path);
        } else if (frag instanceof Form7Frag) {
            ((Form7Frag) frag).setImage(path);
        } else {
            setBitmap(frag, BitmapFactory.decodeFile(path));
        }
    }

    private void setBitmap(Fragment frag, Bitmap bitmap) {
        // Checked first, so no form receives null; a fragment that matches no branch, such as
        // MainFrag, ignores the photo.
        if (bitmap == null) {
            Utility.showAlertDialog(this, SweetAlertDialog.ERROR_TYPE, "Photo", "The photo can not be read.");
        } else if (frag instanceof Form123Frag) {
            ((Form123Frag) frag).setImage1(bitmap);
        } else if (frag instanceof Form4Frag) {
            ((Form4Frag) frag).setImage1(bitmap, imageSlot);
        } else if (frag instanceof Form5Frag) {
            ((Form5Frag) frag).setImage1(bitmap);
        } else if (frag instanceof Form6Frag) {
            ((Form6Frag) frag).setImage1(bitmap, imageSlot);
        } else if (frag instanceof Form7Frag) {
            ((Form7Frag) frag).setImage1(bitmap);
        } else if (frag instanceof UploadForm) {
            ((UploadForm) frag).setImage1(bitmap);
        }
    }
}
