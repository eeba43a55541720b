/*
 * Base of the app's screens. It draws each screen in the saved language and gives the screens the
 * preference helper, the diary database, a shared dialog field and the permission and photo
 * helpers they call.
 */
package com.mw.diary.secret.personal.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mw.diary.secret.personal.DatabaseHandler;
import com.mw.diary.secret.personal.My_Secret_DiaryApp;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.SharePrefHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BaseActivity extends AppCompatActivity {

    /**
     * Request codes the screens' onRequestPermissionsResult switch on.
     */
    private static final int PERMISSION_StorageREQUEST_CODE = 100;
    private static final int PERMISSION_CamerREQUEST_CODE = 200;

    public SharePrefHelper prefHelper;
    public DatabaseHandler databaseHandler;
    /**
     * Whichever dialog the screen opened last (emoji, font or language list, or the backup dialog),
     * so its callbacks can dismiss it.
     */
    public Dialog dialog;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(My_Secret_DiaryApp.localeManager.setLocale(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are ready before a subclass's onCreate goes on past super.onCreate.
        prefHelper = new SharePrefHelper(this);
        databaseHandler = new DatabaseHandler(this);
    }

    /**
     * Shows the message with a single OK button that closes it.
     */
    public void displayAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("OK", (dialogInterface, which) -> dialogInterface.dismiss());
        builder.create().show();
    }

    /**
     * Creates an empty, uniquely named JPEG file in the app's external pictures folder, for the
     * camera to write into.
     */
    public File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * 0 asks for the camera (code 200) and 1 for storage (code 100). Nothing is asked when the
     * permission is already granted, so a screen may call this again after a grant.
     */
    public void requestPermission(int permission) {
        if (permission == 0) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CamerREQUEST_CODE);
            }
        } else if (permission == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_StorageREQUEST_CODE);
            }
        }
    }
}
