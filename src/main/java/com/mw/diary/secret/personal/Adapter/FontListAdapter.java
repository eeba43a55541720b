/*
 * Shows a list of FontData rows in a RecyclerView and writes each row's name in its matching
 * bundled font, with a checkbox for choosing it. When bp is false, every third row (positions 0,
 * 3, 6, …) shows the ivPro badge and has its checkbox disabled, and tapping that row calls
 * General.displayproUpgradeDialog. On bind, a row's ischeck flag is set when the font code saved
 * in SharePrefHelper equals that row's font resource. Checking a box reports the FontData to the
 * GetFontPosition observer, moves the ischeck flag to that row and rebinds the list.
 */
package com.mw.diary.secret.personal.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Model.FontData;
import com.mw.diary.secret.personal.Observer.GetFontPosition;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.SharePrefHelper;
import com.mw.diary.secret.personal.databinding.FontlistItemBinding;

import java.util.List;

public class FontListAdapter extends RecyclerView.Adapter<FontListAdapter.ViewHolder> {
    /**
     * Used to load font resources and passed to the upgrade dialog.
     */
    Context context;
    /**
     * Receives the FontData of whichever row the user checks.
     */
    GetFontPosition getFontPosition;
    /**
     * Built from the context in the constructor; its getFont_code value is compared with each
     * row's font resource id.
     */
    SharePrefHelper prefHelper;
    /**
     * The caller's list, stored by reference, so the ischeck changes made here are seen by the
     * caller's FontData objects.
     */
    private List<FontData> fonts;
    /**
     * When true, no row shows the badge and row taps do nothing; when false, every third row is
     * locked.
     */
    Boolean bp;

    public FontListAdapter(Context context, List<FontData> font_list, GetFontPosition getFontPosition, Boolean bp) {
        this.context = context;
        this.fonts = font_list;
        this.getFontPosition = getFontPosition;
        this.prefHelper = new SharePrefHelper(context);
        this.bp = bp;
    }

    /**
     * Returns the default, so all rows share one view type and one layout.
     */
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    public FontListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        FontlistItemBinding binding = FontlistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FontListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FontListAdapter.ViewHolder holder, final int position) {

        // In this branch only the badge is hidden; the checkbox's enabled state is not set here,
        // so a recycled holder keeps the state it had.
        if (bp){
            holder.binding.ivPro.setVisibility(View.GONE);
        }else {

            // Example: positions 0, 3 and 6 give remainder 0 and are locked; position 4 gives 4 %
            // 3 = 1 and gets an enabled checkbox.
            if (position % 3 == 0) {
                holder.binding.ivPro.setVisibility(View.VISIBLE);
                holder.binding.cb.setEnabled(false);
            } else {
                holder.binding.ivPro.setVisibility(View.GONE);
                holder.binding.cb.setEnabled(true);
            }
        }

        // Names are compared in full and ignoring case, so "Roboto Light" does not match "Roboto".
        // Each branch sets the row's typeface and text, then flags the row when the saved font
        // code equals that font. A name that matches no branch gets no typeface or text set here.
        // Note that "Roboto" uses the roboto_blackitalic resource.
        if (fonts.get(position).getFont_name().equalsIgnoreCase("Roboto")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_blackitalic);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());
            // Only this branch and the next wrap the saved-code read in a try; if it throws, the
            // trace is printed and the row's flag is left unchanged.
            try {
                // Zero means no font code is saved. A match only ever sets the flag to true, and
                // nothing in this method sets it back to false.
                if (prefHelper.getFont_code() != 0) {
                    if (prefHelper.getFont_code() == R.font.roboto_blackitalic) {
                        fonts.get(position).ischeck = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Allesysha")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.alleysha);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());
            try {
                if (prefHelper.getFont_code() != 0) {
                    if (prefHelper.getFont_code() == R.font.alleysha) {
                        fonts.get(position).ischeck = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("BebasKai")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.bebaskai);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            // From this branch on, the saved-code read is not wrapped in a try, so an exception
            // here leaves onBindViewHolder.
            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.bebaskai) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Bhofila")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.bhofila);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.bhofila) {
                    fonts.get(position).ischeck = true;
                }
            }
        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Brother samphen")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.brother_samphen);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.brother_samphen) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Forb")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.forb);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.forb) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Leaner thin")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.leaner_thin);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());
            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.leaner_thin) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Monotype Gerhilt")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.monotype_gerhilt);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.monotype_gerhilt) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Neuborn Regular")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.neuborn_regular);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.neuborn_regular) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Nuanza")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.nuanza);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.nuanza) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Ozobarof")) {
            // The name "Ozobarof" loads the ozaborof resource.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.ozaborof);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.ozaborof) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Elegant")) {
            // The name "Elegant" loads the elegant_script resource.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.elegant_script);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.elegant_script) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Paternos")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.paternos);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());

            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.paternos) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Roboto Light")) {
            // Has its own branch because the full-name compare keeps it apart from the plain
            // "Roboto" entry.
            Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_light);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());
            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.roboto_light) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Roboto regular")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());
            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.roboto_regular) {
                    fonts.get(position).ischeck = true;
                }
            }

        } else if (fonts.get(position).getFont_name().equalsIgnoreCase("Roboto thin")) {
            Typeface typeface = ResourcesCompat.getFont(context, R.font.roboto_thin);
            holder.binding.tvFont.setTypeface(typeface);
            holder.binding.tvFont.setText(fonts.get(position).getFont_name());
            if (prefHelper.getFont_code() != 0) {
                if (prefHelper.getFont_code() == R.font.roboto_thin) {
                    fonts.get(position).ischeck = true;
                }
            }

        }
        // detach the listener of a recycled holder so it doesn't fire for its old position
        holder.binding.cb.setOnCheckedChangeListener(null);
        // Runs while the listener is detached, so setting the box from the flag does not start a
        // selection.
        if (fonts.get(position).ischeck) {
            holder.binding.cb.setChecked(true);
        } else {
            holder.binding.cb.setChecked(false);
        }
        // The listener captures the position from this bind; notifyDataSetChanged rebinds every
        // row and gives each one a fresh listener.
        holder.binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking a row sends the font to the observer first and only then clears every
                // other flag, and binds the rows again, so only this one shows checked.
                if (b) {
                    // The observer is called before the flags are reset, with the same FontData
                    // object that is then flagged.
                    getFontPosition.fontpos(fonts.get(position));
                    for (int i = 0; i < fonts.size(); i++) {
                        fonts.get(i).ischeck = false;
                    }
                    fonts.get(position).ischeck = true;
                    // Rebinding every row redraws the checkboxes from the flags, so the rows that
                    // were cleared show as unchecked.
                    notifyDataSetChanged();
                } else {
                    // Unchecking clears only this row's flag. The observer is not called and the
                    // list is not rebound.
                    fonts.get(position).ischeck = false;
                }
            }
        });

        // The tap goes on the whole row container. It opens the upgrade dialog only for a locked
        // row (bp false and position divisible by 3); for any other row the tap does nothing.
        holder.binding.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bp){
                    if (position % 3 == 0) {
                        General.displayproUpgradeDialog(context,prefHelper);
                    }
                }
            }
        });
    }

    public int getItemCount() {
        // One row per FontData; an empty list shows no rows.
        return fonts.size();
    }

    /**
     * Holds the inflated binding so bind can reach ivPro, cb, tvFont and relative without looking
     * views up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private FontlistItemBinding binding;

        public ViewHolder(FontlistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
