/*
 * Holds app-wide static state and helpers: the emoji, font and language lists, an ads flag, an ad
 * app id, a pro upgrade dialog and month naming. The set methods fill lists with drawable ids or
 * model objects. The font and language fillers only add to an empty list, so repeated calls on the
 * same list add no duplicates. emojiList and emojiListPro stay null until setEmojies or
 * setEmojiesPro assigns them.
 */
package com.mw.diary.secret.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.mw.diary.secret.personal.Activities.Billing;
import com.mw.diary.secret.personal.Model.FontData;
import com.mw.diary.secret.personal.Model.LanguageData;

import java.util.ArrayList;
import java.util.List;

public class General {

    /**
     * Assigned from setEmojies; displayproUpgradeDialog resets it to the 8 free emojis.
     */
    public static List<Integer> emojiList;
    /**
     * Assigned only by setEmojiesPro, which stores smily_9 to smily_16 here.
     */
    public static List<Integer> emojiListPro;

    public static List<FontData> Fonts = new ArrayList<>();
    public static List<LanguageData> languages = new ArrayList<>();

    public static boolean showads;


    public static String ADMOD_APP_ID = "ca-app-pub-0000000000000000~0000000000";


    /**
     * The passed list is ignored and a new one is returned. mode 0 gives the 8 free emojis
     * (smily_1 to smily_8); any other value gives all 16.
     */
    public static ArrayList<Integer> setEmojies(ArrayList<Integer> list, int mode) {
        // The caller's list is never changed, so callers must keep the return value, as
        // displayproUpgradeDialog does with emojiList.
        list = new ArrayList<>();

        if (mode == 0) {
            list.add(R.drawable.smily_1);
            list.add(R.drawable.smily_2);
            list.add(R.drawable.smily_3);
            list.add(R.drawable.smily_4);
            list.add(R.drawable.smily_5);
            list.add(R.drawable.smily_6);
            list.add(R.drawable.smily_7);
            list.add(R.drawable.smily_8);

        } else {
            list.add(R.drawable.smily_1);
            list.add(R.drawable.smily_2);
            list.add(R.drawable.smily_3);
            list.add(R.drawable.smily_4);
            list.add(R.drawable.smily_5);
            list.add(R.drawable.smily_6);
            list.add(R.drawable.smily_7);
            list.add(R.drawable.smily_8);
            list.add(R.drawable.smily_9);
            list.add(R.drawable.smily_10);
            list.add(R.drawable.smily_11);
            list.add(R.drawable.smily_12);
            list.add(R.drawable.smily_13);
            list.add(R.drawable.smily_14);
            list.add(R.drawable.smily_15);
            list.add(R.drawable.smily_16);
        }
        return list;
    }


    /**
     * The argument is unused: the method replaces the static emojiListPro with smily_9 to smily_16
     * and returns that same object, so the result and the field are one list.
     */
    public static ArrayList<Integer> setEmojiesPro(ArrayList<Integer> list) {
        emojiListPro = new ArrayList<>();

        emojiListPro.add(R.drawable.smily_9);
        emojiListPro.add(R.drawable.smily_10);
        emojiListPro.add(R.drawable.smily_11);
        emojiListPro.add(R.drawable.smily_12);
        emojiListPro.add(R.drawable.smily_13);
        emojiListPro.add(R.drawable.smily_14);
        emojiListPro.add(R.drawable.smily_15);
        emojiListPro.add(R.drawable.smily_16);

        // The cast holds because emojiListPro was just assigned an ArrayList.
        return (ArrayList<Integer>) emojiListPro;
    }

    /**
     * Appends six language names only when the passed list is empty and returns that same list; a
     * non-empty list comes back unchanged, and a null list throws. Entries run from index 0 for
     * English to 5 for Japanese, in the order added.
     */
    public static ArrayList<LanguageData> setLanguages(ArrayList<LanguageData> list)
    {
       if (list.size() <= 0) {
           LanguageData data1 = new LanguageData();
           data1.setLang_name("English");
           list.add(data1);

           LanguageData data2 = new LanguageData();
           data2.setLang_name("French");
           list.add(data2);

           LanguageData data3 = new LanguageData();
           data3.setLang_name("Spanish");
           list.add(data3);

           LanguageData data4 = new LanguageData();
           data4.setLang_name("Portugues");
           list.add(data4);

           LanguageData data5 = new LanguageData();
           data5.setLang_name("Russian");
           list.add(data5);

           LanguageData data6 = new LanguageData();
           data6.setLang_name("Japanese");
           list.add(data6);
        }
        return list;
    }

    /**
     * Same rule as setLanguages: only an empty list is filled, with 16 FontData entries that have
     * just a name set, from index 0 "Allesysha" to 15 "Roboto thin".
     */
    public static ArrayList<FontData> setFonts(ArrayList<FontData> list) {

        if (list.size() <= 0) {

            FontData data1 = new FontData();
            data1.setFont_name("Allesysha");
            list.add(data1);

            FontData data2 = new FontData();
            data2.setFont_name("BebasKai");
            list.add(data2);

            FontData data3 = new FontData();
            data3.setFont_name("Bhofila");
            list.add(data3);

            FontData data4 = new FontData();
            data4.setFont_name("Brother samphen");
            list.add(data4);

            FontData data5 = new FontData();
            data5.setFont_name("Forb");
            list.add(data5);

            FontData data6 = new FontData();
            data6.setFont_name("Leaner thin");
            list.add(data6);

            FontData data7 = new FontData();
            data7.setFont_name("Monotype Gerhilt");
            list.add(data7);

            FontData data8 = new FontData();
            data8.setFont_name("Neuborn Regular");
            list.add(data8);

            FontData data9 = new FontData();
            data9.setFont_name("Nuanza");
            list.add(data9);

            FontData data10 = new FontData();
            data10.setFont_name("Ozobarof");
            list.add(data10);

            FontData data11 = new FontData();
            data11.setFont_name("Roboto");
            list.add(data11);

            FontData data12 = new FontData();
            data12.setFont_name("Elegant");
            list.add(data12);


            FontData data13 = new FontData();
            data13.setFont_name("Paternos");
            list.add(data13);


            FontData data14 = new FontData();
            data14.setFont_name("Roboto Light");
            list.add(data14);

            FontData data15 = new FontData();
            data15.setFont_name("Roboto regular");
            list.add(data15);


            FontData data16 = new FontData();
            data16.setFont_name("Roboto thin");
            list.add(data16);

        }
        return list;
    }


    /**
     * Builds and shows a dialog from the activity_pro_upgrade layout, tinted from stored colors.
     * Later closes it, and Upgrade closes it and opens the Billing screen.
     */
    public static void displayproUpgradeDialog(Context context, SharePrefHelper shared_pref) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setCancelable(true);
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this call has to stay above it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_pro_upgrade, null);
        dialog.setContentView(view);

        RelativeLayout rl_dialog = view.findViewById(R.id.rl_emojidialogview);
        Button btn_later = view.findViewById(R.id.btn_later);
        Button btn_upgrade = view.findViewById(R.id.btn_upgrade);

        // The cast needs both button backgrounds to be GradientDrawable shapes; parseColor throws
        // IllegalArgumentException if a stored code is not a color string such as #RRGGBB.
        GradientDrawable laterBackground = (GradientDrawable) btn_later.getBackground();
        laterBackground.setColor(Color.parseColor(shared_pref.getToolbarColor_code()));
        GradientDrawable upgradeBackground = (GradientDrawable) btn_upgrade.getBackground();
        upgradeBackground.setColor(Color.parseColor(shared_pref.getToolbarColor_code()));

        rl_dialog.setBackgroundColor(Color.parseColor(shared_pref.getColor_code()));


        // Side effect: each time the dialog opens, the shared emojiList is reset to the 8 free
        // emojis.
        General.emojiList = General.setEmojies((ArrayList<Integer>) General.emojiList, 0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Hides the default dialog frame so only the inflated layout's own colored views show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();


        btn_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first keeps the dialog from still showing when the user comes back
                // from Billing.
                dialog.dismiss();
                Intent intent = new Intent(context, Billing.class);
                context.startActivity(intent);

            }
        });
    }

    /**
     * Maps 1-based month numbers to English names, for example 3 gives March; 0, 13 or any value
     * outside 1 to 12 gives an empty string. A zero-based Calendar.MONTH value needs 1 added
     * first.
     */
    public static String getMonth(int month) {
        switch (month) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
        }
        return "";
    }

}
