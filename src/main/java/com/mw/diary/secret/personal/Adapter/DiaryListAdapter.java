/*
 * Binds each DiaryData entry to a list card showing its date split into day, month and year, its
 * title and text, an optional picture read from disk, and a mood emoji. The card background and
 * picture frame take the stored toolbar color. A stored font, if any, is applied once per view
 * holder. A tap on a card passes that entry to the GetNotePosition callback.
 */
package com.mw.diary.secret.personal.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Model.DiaryData;
import com.mw.diary.secret.personal.Observer.GetNotePosition;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.SharePrefHelper;
import com.mw.diary.secret.personal.databinding.DiarylistItemBinding;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

public class DiaryListAdapter extends RecyclerView.Adapter<DiaryListAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is kept by reference, not copied, so its size drives getItemCount
     * directly.
     */
    private List<DiaryData> diaryData;
    /**
     * Two helpers on the same context: sharePrefHelper supplies the font in ViewHolder, prefHelper
     * the colors in onBindViewHolder.
     */
    SharePrefHelper sharePrefHelper;
    GetNotePosition getNotePosition;
    SharePrefHelper prefHelper;
    /**
     * Scratch arrays for date parsing, reused across every bind rather than kept per item.
     */
    String[] dateParts, datearr;


    public DiaryListAdapter(Context context, List<DiaryData> diaryDataList, GetNotePosition getNotePosition) {
        this.context = context;
        this.diaryData = diaryDataList;
        sharePrefHelper = new SharePrefHelper(context);
        this.getNotePosition = getNotePosition;
        prefHelper = new SharePrefHelper(context);

    }


    /**
     * Falls through to the default, so every row shares one view type.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DiarylistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The card background must be a GradientDrawable for this cast; it is recolored with the
        // toolbar code on every bind.
        GradientDrawable gd = (GradientDrawable) holder.binding.relativeMain.getBackground();
        gd.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        holder.binding.ivAddimg.setCardBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        // Expects a date shaped like "A, B C D". Splitting on the comma gives " B C D",
        // substring(1) drops the leading space, and splitting on spaces yields B as the day, C as
        // the month cut to three letters, and D as the year. A string without a comma or with
        // fewer than three words throws; the catch swallows it and the date views keep their
        // previous text.
        try {
            if(diaryData.get(position).getDate()!=null){
                if(!diaryData.get(position).getDate().equalsIgnoreCase("")) {
                    dateParts = diaryData.get(position).getDate().split(",");
                    datearr = dateParts[1].substring(1, dateParts[1].length()).split(" ");
                    if (datearr[1].length() >= 3) {
                        String month = datearr[1].substring(0, 3);
                        holder.binding.tvMonth.setText(month);
                    } else {
                        holder.binding.tvMonth.setText(datearr[1]);
                    }
                    holder.binding.tvDate.setText(datearr[0]);
                    holder.binding.tvYear.setText(datearr[2]);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // When title or text is null the view is not touched, so a recycled holder keeps what it
        // showed before.
        if (diaryData.get(position).getTitle() != null) {
            holder.binding.tvTitle.setText(diaryData.get(position).getTitle());
        }
        if (diaryData.get(position).getText() != null) {
            holder.binding.tvDescription.setText(diaryData.get(position).getText());
        }
        if (diaryData.get(position).getImage_Path() != null) {
            holder.binding.ivAddimg.setVisibility(View.VISIBLE);
            try {
                File file = new File(diaryData.get(position).getImage_Path());
                // RGB_565 stores two bytes per pixel instead of four, halving the bitmap's memory;
                // no sample size is set, so the image is decoded at full size.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                FileInputStream in = new FileInputStream(file);
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                holder.binding.ivPic.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            holder.binding.ivAddimg.setVisibility(View.GONE);
        }

        // Smilies holds a drawable resource id, which is shown only if it appears in
        // General.emojiList; an id not in the list leaves the image unchanged. A null value shows
        // the add_emoji placeholder.
        if (diaryData.get(position).getSmilies() != null) {
            for (int i = 0; i < General.emojiList.size(); i++) {
                if (General.emojiList.get(i).intValue() == diaryData.get(position).getSmilies().intValue()) {
                    holder.binding.ivSmilies.setImageResource(General.emojiList.get(i));
                    break;
                }
            }
        } else {
            holder.binding.ivSmilies.setImageResource(R.drawable.add_emoji);
        }

        // position is fixed when the listener is created, so the callback gets the entry at that
        // bind-time index.
        holder.binding.relativeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getNotePosition.notePosition(diaryData.get(position));

            }
        });

    }

    @Override
    public int getItemCount() {
        return diaryData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private DiarylistItemBinding binding;

        public ViewHolder(DiarylistItemBinding item) {
            super(item.getRoot());

            binding = item;
            try {
                // A font code of 0 means no font is set; any other value is a font resource id for
                // ResourcesCompat.getFont. A failed load is caught and the default typeface stays.
                if (sharePrefHelper.getFont_code() != 0) {
                    Typeface typeface = ResourcesCompat.getFont(context, sharePrefHelper.getFont_code());
                    item.tvMonth.setTypeface(typeface);
                    item.tvDate.setTypeface(typeface);
                    item.tvYear.setTypeface(typeface);
                    item.tvTitle.setTypeface(typeface);
                    item.tvDescription.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
