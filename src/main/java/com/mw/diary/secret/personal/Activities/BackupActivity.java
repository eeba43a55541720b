/*
 * Backup screen. Its row opens the backup dialog, whose Drive button starts the Google sign-in
 * for Drive; the help and privacy icons act as on the settings screen.
 */
package com.mw.diary.secret.personal.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.BackupActivityBinding;
import com.mw.diary.secret.personal.databinding.BackupdialogBinding;

/**
 * Extends BaseActivity, whose onCreate sets prefHelper; the inherited dialog field holds the
 * backup dialog.
 */
public class BackupActivity extends BaseActivity {

    private BackupActivityBinding binding;

    /**
     * Request code that the sign-in intent is started with, and that comes back with its result.
     */
    private static final int REQUEST_CODE_SIGN_IN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: it creates prefHelper, which every colour call below reads.
        super.onCreate(savedInstanceState);
        binding = BackupActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setStatusBarColor exists from API 21. The window only paints that colour with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The saved colour codes must be strings Color.parseColor accepts, such as "#RRGGBB",
            // or it throws IllegalArgumentException.
            window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        }
        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        // The page takes the body colour, while the toolbar, bottom bar and backup row take the
        // toolbar colour. The two casts below need rlBot and rlChangesecquestion to have
        // GradientDrawable backgrounds, whose fill setColor replaces.
        binding.relativeBackup.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
        ((GradientDrawable) binding.rlBot.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.rlChangesecquestion.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        // Reopens Dashboard and finishes this screen, as the back key does in onBackPressed.
        binding.ivBack.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), Dashboard.class));
            finish();
        });
        // The row and its drop icon open the same dialog.
        binding.rlChangesecquestion.setOnClickListener(v -> showBackupDialog());
        binding.ivDropicon.setOnClickListener(v -> showBackupDialog());

        binding.ivPrivacypolicy.setOnClickListener(v -> {
            // The catch covers a device with no app that can open the web link.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy.html"));
                startActivity(browserIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.ivNeedhelp.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
            Intent email = new Intent(Intent.ACTION_SENDTO);
            email.setData(Uri.parse("mailto:support@mail.example"));
            startActivity(Intent.createChooser(email, "Send Email"));
        });
    }

    /**
     * Offers the backup to Drive; Cancel closes the dialog. Its help and privacy icons open what
     * the screen's own icons open.
     */
    private void showBackupDialog() {
        BackupdialogBinding backupdialogBinding = BackupdialogBinding.inflate(getLayoutInflater());
        // Each call builds a new Dialog and overwrites the shared field. Its dismiss listeners
        // read the field when clicked, so they close whichever dialog was opened last.
        dialog = new Dialog(BackupActivity.this, R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(backupdialogBinding.getRoot());
        // A transparent window background leaves only the layout's own background visible, without
        // the theme's dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        backupdialogBinding.relative.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
        // The dialog is closed before sign-in starts, so it is not still showing when the user
        // comes back from the sign-in screen.
        backupdialogBinding.backuptodrive.setOnClickListener(v -> {
            dialog.dismiss();
            requestSignIn();
        });
        backupdialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        // performClick runs the screen icons' own listeners, so a change to those handlers also
        // applies to the dialog.
        backupdialogBinding.ivNeedhelp.setOnClickListener(v -> binding.ivNeedhelp.performClick());
        backupdialogBinding.ivPrivacypolicy.setOnClickListener(v -> binding.ivPrivacypolicy.performClick());
        dialog.show();
    }

    /**
     * Starts the Google sign-in with the Drive file scope, as SettingActivity does.
     */
    private void requestSignIn() {
        // The drive.file scope limits access to Drive files this app creates or opens;
        // requestEmail also asks for the account's email address.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(new Scope("https://www.googleapis.com/auth/drive.file")).build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(BackupActivity.this, signInOptions);
        // Google Play services runs the account chooser and consent, and the outcome comes back
        // under request code 1.
        startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen; starting Dashboard afterwards makes back
        // always land on the dashboard.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Dashboard.class));
        finish();
    }
}
