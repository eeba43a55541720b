/*
 * Lock screen that SplashScreen opens while the PIN lock or the fingerprint is on. The saved PIN,
 * the answer to the saved recovery question, or (with the fingerprint on) a finger the device knows
 * opens Dashboard.
 */
package com.mw.diary.secret.personal.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.andrognito.pinlockview.PinLockListener;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.ActivityFingerprintBinding;
import com.mw.diary.secret.personal.databinding.ForgotalertBinding;

public class FingerprintActivity extends BaseActivity {

    private ActivityFingerprintBinding binding;
    AlertDialog alert;
    /**
     * Stops the fingerprint reader when this screen is destroyed.
     */
    CancellationSignal cancellationSignal = new CancellationSignal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFingerprintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        }
        binding.activityFingerprint.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
        initView();

        binding.tvForgot.setOnClickListener(v -> showForgotDialog());

        // The fingerprint reader is there from API 23; below it the keypad alone unlocks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && prefHelper.getFinger_code().equalsIgnoreCase("FingerOn")) {
            startFingerprint();
        }
    }

    /**
     * Connects the keypad to the listener and the dots.
     */
    private void initView() {
        binding.pinLockView.setPinLockListener(mPinLockListener);
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
    }

    /**
     * A full PIN equal to the saved one unlocks; another is refused and the keypad cleared.
     */
    private final PinLockListener mPinLockListener = new PinLockListener() {
        @Override
        public void onComplete(String pin) {
            if (pin.equals(prefHelper.getPin())) {
                openDashboard();
            } else {
                Toast.makeText(FingerprintActivity.this, "Wrong pin code..!", Toast.LENGTH_SHORT).show();
                binding.pinLockView.resetPinLockView();
            }
        }

        @Override
        public void onEmpty() {

        }

        @Override
        public void onPinChange(int pinLength, String intermediatePin) {

        }
    };

    /**
     * Listens for a finger; one the device knows unlocks.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startFingerprint() {
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                openDashboard();
            }
        }, null);
    }

    /**
     * Asks the saved recovery question. The saved answer, ignoring case and outer spaces, unlocks;
     * another keeps the dialog open with a Toast.
     */
    private void showForgotDialog() {
        ForgotalertBinding forgotalertBinding = ForgotalertBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(FingerprintActivity.this, R.style.MyDialogTheme);
        forgotalertBinding.getRoot().setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        forgotalertBinding.title.setText(prefHelper.getQuestion());
        builder.setView(forgotalertBinding.getRoot());
        // Apply's listener is attached in onShow, so a wrong answer can keep the dialog open;
        // Cancel closes it.
        builder.setPositiveButton("Apply", null);
        builder.setNegativeButton("Cancel", null);
        alert = builder.create();
        alert.setOnShowListener(dialogInterface -> {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (forgotalertBinding.edAnswer.getText().toString().trim().equalsIgnoreCase(prefHelper.getAnswer().trim())) {
                    alert.dismiss();
                    openDashboard();
                } else {
                    Toast.makeText(FingerprintActivity.this, "Wrong answer..!", Toast.LENGTH_SHORT).show();
                }
            });
        });
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    private void openDashboard() {
        startActivity(new Intent(getApplicationContext(), Dashboard.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancellationSignal.cancel();
    }
}
