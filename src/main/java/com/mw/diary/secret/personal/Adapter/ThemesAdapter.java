/*
 * Supplies theme preview tiles to an AdapterView through BaseAdapter. The tile image is chosen by
 * position alone: 0 pink, 1 dark, 2 blue, 3 green, 4 gradient, 5 red. The list passed in only sets
 * the number of tiles. Positions 0 and 1 never show the pro badge, and positions 2 to 5 show it
 * unless bp is true. Tapping a tile or its badge sends the position to GetThemePosition; this
 * adapter does not block any tile itself.
 */
package com.mw.diary.secret.personal.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mw.diary.secret.personal.Observer.GetThemePosition;
import com.mw.diary.secret.personal.R;

import java.util.ArrayList;
import java.util.List;

public class ThemesAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list; only its size is used.
     */
    List<Integer> themes = new ArrayList<>();
    GetThemePosition getThemePosition;
    /**
     * When true, the pro badge is hidden on positions 2 to 5.
     */
    Boolean bp = false;
    private Activity context;

    public ThemesAdapter(Activity context, List<Integer> list, GetThemePosition getThemePosition, Boolean bp) {
        this.context = context;
        themes = list;
        this.getThemePosition = getThemePosition;
        this.bp = bp;
    }

    public int getCount() {
        return themes.size();
    }

    /**
     * Returns the position as an Integer, not the list element at that index.
     */
    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new view is inflated only when none is given for reuse; its child views are cached in
        // a ViewHolder stored as the view's tag, so a reused view skips findViewById.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.theme_item, viewGroup, false);
            viewHolder.icon = view.findViewById(R.id.iv_pink);
            viewHolder.iv_pro = view.findViewById(R.id.iv_pro);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        try {
            // Positions above 5 get no image and no badge visibility set here, so a reused view
            // keeps what it showed before. If a setter throws, the error is logged and the click
            // listeners are still set.
            if (position == 0) {
                viewHolder.icon.setImageResource(R.drawable.pink_theme);
                viewHolder.iv_pro.setVisibility(View.GONE);
            } else if (position == 1) {
                viewHolder.icon.setImageResource(R.drawable.dark_theme);
                viewHolder.iv_pro.setVisibility(View.GONE);
            } else if (position == 2) {
                if (bp) {
                    viewHolder.iv_pro.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_pro.setVisibility(View.VISIBLE);
                }
                viewHolder.icon.setImageResource(R.drawable.blue_theme);
            } else if (position == 3) {
                if (bp) {
                    viewHolder.iv_pro.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_pro.setVisibility(View.VISIBLE);
                }
                viewHolder.icon.setImageResource(R.drawable.green_theme);
            } else if (position == 4) {

                if (bp) {
                    viewHolder.iv_pro.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_pro.setVisibility(View.VISIBLE);
                }
                viewHolder.icon.setImageResource(R.drawable.gradient_theme);
            } else if (position == 5) {
                if (bp) {
                    viewHolder.iv_pro.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_pro.setVisibility(View.VISIBLE);
                }
                viewHolder.icon.setImageResource(R.drawable.red_theme);
            }
        } catch (Exception e) {
            Log.v("Exception", e.toString());
        }

        // Both listeners are set again on every getView call, so a reused view reports its current
        // position rather than an old one.
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getThemePosition.themeposition(position);
            }
        });

        // The badge reports the same position as the tile, so the observer cannot tell which of
        // the two was tapped.
        viewHolder.iv_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getThemePosition.themeposition(position);
            }
        });

        return view;
    }

    /**
     * Caches the tile and badge ImageViews for a view that gets reused.
     */
    private class ViewHolder {
        ImageView icon;
        ImageView iv_pro;
    }
}
