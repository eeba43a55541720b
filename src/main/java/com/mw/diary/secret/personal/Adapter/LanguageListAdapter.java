/*
 * Shows LanguageData rows in a RecyclerView, each as a label with a checkbox. The label uses the
 * font saved in SharePrefHelper when one is saved. The ischeck flag on each LanguageData object is
 * the only selection state. Checking a box reports that LanguageData to the GetLanguagePosition
 * observer and moves the flag to its row.
 */
package com.mw.diary.secret.personal.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.Model.LanguageData;
import com.mw.diary.secret.personal.Observer.GetLanguagePosition;
import com.mw.diary.secret.personal.SharePrefHelper;
import com.mw.diary.secret.personal.databinding.LanguagelistItemBinding;

import java.util.List;

public class LanguageListAdapter extends RecyclerView.Adapter<LanguageListAdapter.ViewHolder> {
    Context context;
    GetLanguagePosition getLanguagePosition;
    SharePrefHelper prefHelper;
    /**
     * The caller's list, stored by reference, so flag changes are seen by the caller's objects.
     */
    private List<LanguageData> languageData;

    public LanguageListAdapter(Context context, List<LanguageData> language_list, GetLanguagePosition getLanguagePosition) {
        this.context = context;
        this.languageData = language_list;
        this.getLanguagePosition = getLanguagePosition;
        this.prefHelper = new SharePrefHelper(context);
    }

    /**
     * Default view type, so every row uses one layout.
     */
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    public LanguageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LanguagelistItemBinding binding = LanguagelistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LanguageListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LanguageListAdapter.ViewHolder holder, final int position) {
        try {
            // The saved font code is used directly as a font resource id; zero means none is saved
            // and the default typeface stays. If loading throws, the trace is printed and binding
            // goes on.
            if (prefHelper.getFont_code() != 0) {
                Typeface typeface = ResourcesCompat.getFont(context, prefHelper.getFont_code());
                holder.binding.tvFont.setTypeface(typeface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.tvFont.setText(languageData.get(position).getLang_name());
        // detach the listener of a recycled holder so it doesn't fire for its old position
        holder.binding.cb.setOnCheckedChangeListener(null);
        // Runs while the listener is detached, so setting the box from the flag does not start a
        // selection.
        if (languageData.get(position).ischeck) {
            holder.binding.cb.setChecked(true);
        } else {
            holder.binding.cb.setChecked(false);
        }
        // Captures this bind's position; the notifyDataSetChanged call below rebinds every row,
        // which redraws the boxes from the flags.
        holder.binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking a row sends the language to the observer, then clears all other flags
                // and binds the rows again, so only this one shows checked.
                if (b) {
                    getLanguagePosition.langpos(languageData.get(position));
                    for (int i = 0; i < languageData.size(); i++) {
                        languageData.get(i).ischeck = false;
                    }
                    languageData.get(position).ischeck = true;
                    notifyDataSetChanged();
                } else {
                    // Unchecking clears only this row's flag and does not call the observer.
                    languageData.get(position).ischeck = false;
                }
            }
        });
    }

    public int getItemCount() {
        // One row per LanguageData.
        return languageData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LanguagelistItemBinding binding;

        public ViewHolder(LanguagelistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
