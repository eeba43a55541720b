/*
 * Shows a consent dialog over a terms screen as soon as the screen is created, then lets the user
 * accept only once two checkboxes are both ticked. Accepting opens the Dashboard and closes this
 * screen; declining only closes this screen. In the dialog, the continue button just dismisses it,
 * while the exit button sends the task to the background and ends the process. The checkbox
 * listener, the validation method and the click listener all use the view fields that initViews
 * binds, so initViews must run before any of them.
 */
package com.mw.diary.secret.personal.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mw.diary.secret.personal.R;

/*********************************
 * PRIVACY POLICY SCREEN
 *********************************/
public class ActivityPrivacy extends AppCompatActivity {

    private TextView toolBarTitleTv;
    private Button btnAccept, bntDecline;
    private CheckBox checkBox1, checkBox2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Dialog.show does not block, so initViews still runs right after this and binds the
        // screen underneath the open dialog.
        userConcentDialogue();
        initViews();
    }

    /****************************
     * SET VIEWS ID
     ****************************/
    private void initViews() {
        toolBarTitleTv = findViewById(R.id.ll_customToolBar_tvTitle);
        toolBarTitleTv.setText(R.string.termCondition);
        btnAccept = findViewById(R.id.acPP_btnAccept);
        bntDecline = findViewById(R.id.acPP_btnDecline);
        btnAccept.setOnClickListener(onClickListener);
        bntDecline.setOnClickListener(onClickListener);

        checkBox1 = findViewById(R.id.acPP_CheckBox1);
        checkBox2 = findViewById(R.id.acPP_CheckBox2);
        checkBox1.setOnCheckedChangeListener(onCheckBoxChangeListener);
        checkBox2.setOnCheckedChangeListener(onCheckBoxChangeListener);

        // Syncs the accept button with the current checkbox state before any user change; it must
        // come after both checkboxes are found, or the isChecked calls would hit null fields.
        enableAcceptBtn();
    }

    /******************************
     * CHECK BOX STATE CHANGED
     ******************************/
    CompoundButton.OnCheckedChangeListener onCheckBoxChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton checkBox, boolean status) {
            // Both cases do the same thing, and any other id is ignored, so the button state is
            // recomputed from both boxes whichever one changed.
            switch (checkBox.getId()) {
                case R.id.acPP_CheckBox1:
                    enableAcceptBtn();
                    break;
                case R.id.acPP_CheckBox2:
                    enableAcceptBtn();
                    break;
            }
        }
    };

    /**************************
     * CHECK VALIDATION
     **************************/
    private void enableAcceptBtn() {
        // For example, box one checked and box two unchecked gives true && false = false, so the
        // button is disabled and then dimmed to 0.5 alpha.
        btnAccept.setEnabled(checkBox1.isChecked() && checkBox2.isChecked());
        // The alpha is chosen from the enabled flag just set, so the button's look always matches
        // whether it can be pressed.
        if (btnAccept.isEnabled()) {
            btnAccept.setAlpha(1f);
        } else {
            btnAccept.setAlpha(.5f);
        }
    }

    /*////////////////////////   CALL ONCLICK LISTENER  ///////////////////////////////*/
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A disabled button does not receive clicks, so the accept case is only reached after
            // both boxes are checked.
            switch (view.getId()) {
                case R.id.acPP_btnAccept:
                    setAcceptance(true);
                    break;
                case R.id.acPP_btnDecline:
                    setAcceptance(false);
                    break;
            }
        }
    };

    /**************************
     * APPLY CONDITION ON BTN
     **************************/
    private void setAcceptance(boolean decision) {
        if (decision) {
            startMainActivity();
        } else {
            finish();
        }
    }

    /**************************
     * SET NEXT ACTIVITY
     **************************/
    // Start second activity
    private void startMainActivity() {
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing Dashboard in the task,
        // and finishing here keeps back navigation from returning to this screen.
        startActivity(new Intent(ActivityPrivacy.this, Dashboard.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }


    private void userConcentDialogue() {
        // The dialog takes 90% of the screen width; for example, 1080 px wide gives (int) 972.0 =
        // 972.
        int width = (int) (getApplicationContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        /******************************
         * DIALOG SETTINGS
         ******************************/
        final Dialog consentDialog = new Dialog(ActivityPrivacy.this);
        consentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        consentDialog.setContentView(R.layout.user_concent);
        // The window size is set after setContentView, which fixes the width while the height
        // follows the content.
        consentDialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        consentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        consentDialog.setCanceledOnTouchOutside(false);
        // Touching outside does nothing, but the back key can still cancel the dialog, which
        // leaves the privacy screen open just as the continue button does.
        consentDialog.setCancelable(true);

        /******************************
         * SET VIEW ID
         ******************************/
        Button button = consentDialog.findViewById(R.id.btnConserContinue);
        Button btnConserExit = consentDialog.findViewById(R.id.btnConserExit);

        /******************************
         * SET ON CLICK LISTENER
         ******************************/
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                consentDialog.dismiss();
            }
        });

        btnConserExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                consentDialog.dismiss();
                // The task goes to the background before the process is ended.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
                finish();
            }
        });

        // now that the dialog is set up, it's time to show it
        consentDialog.show();
    }
}
