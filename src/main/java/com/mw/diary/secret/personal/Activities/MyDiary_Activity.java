/*
 * "My Diary" screen: every saved note as a card, newest first, narrowed by the search field. A card
 * opens the note in New_Note; the plus button starts a new one.
 */
package com.mw.diary.secret.personal.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mw.diary.secret.personal.Adapter.DiaryListAdapter;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Model.DiaryData;
import com.mw.diary.secret.personal.Observer.GetNotePosition;
import com.mw.diary.secret.personal.databinding.ActivityMyDiaryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyDiary_Activity extends BaseActivity implements GetNotePosition {

    private ActivityMyDiaryBinding binding;
    List<DiaryData> diaryDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyDiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        }
        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.rlDiary.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
        ((GradientDrawable) binding.rlPlus.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        // DiaryListAdapter reads the saved font itself, so the cards are drawn in it. It looks each
        // card's mood up in General.emojiList, filled here as Dashboard fills it.
        General.emojiList = General.setEmojies((ArrayList<Integer>) General.emojiList, General.showads ? 1 : 0);
        diaryDataList = databaseHandler.getAllItems();
        binding.recyclerviewView.setLayoutManager(new LinearLayoutManager(MyDiary_Activity.this));
        showNotes(diaryDataList);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), Dashboard.class));
            finish();
        });
        binding.rlPlus.setOnClickListener(v -> newNote());
        binding.ivAdd.setOnClickListener(v -> newNote());
        binding.ivCalender.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), Calender_Activity.class));
            finish();
        });
    }

    /**
     * Lists the notes whose title or text holds the typed text, ignoring case; empty text lists
     * them all.
     */
    private void search(String text) {
        String query = text.toLowerCase(Locale.ROOT);
        List<DiaryData> found = new ArrayList<>();
        for (DiaryData diaryData : diaryDataList) {
            if (diaryData.getTitle().toLowerCase(Locale.ROOT).contains(query)
                    || diaryData.getText().toLowerCase(Locale.ROOT).contains(query)) {
                found.add(diaryData);
            }
        }
        showNotes(found);
    }

    /**
     * Shows the notes as cards, or the "no notes" text when there are none.
     */
    private void showNotes(List<DiaryData> notes) {
        if (notes.size() > 0) {
            binding.recyclerviewView.setVisibility(View.VISIBLE);
            binding.tvNonotes.setVisibility(View.GONE);
        } else {
            binding.recyclerviewView.setVisibility(View.GONE);
            binding.tvNonotes.setVisibility(View.VISIBLE);
        }
        binding.recyclerviewView.setAdapter(new DiaryListAdapter(MyDiary_Activity.this, notes, MyDiary_Activity.this));
    }

    private void newNote() {
        startActivity(new Intent(getApplicationContext(), New_Note.class));
        finish();
    }

    /**
     * Opens the tapped note in New_Note, which edits the DiaryData it gets under "DiaryData".
     */
    @Override
    public void notePosition(DiaryData diaryData) {
        Intent intent = new Intent(getApplicationContext(), New_Note.class);
        intent.putExtra("DiaryData", diaryData);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Dashboard.class));
        finish();
    }
}
