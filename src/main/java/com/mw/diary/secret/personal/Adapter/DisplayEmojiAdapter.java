/*
 * Shows each drawable resource id in the given list as a tappable emoji image. A tap reports the
 * index of that image, not its resource id, through GetSmilyPosition.smilypos.
 */
package com.mw.diary.secret.personal.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.Observer.GetSmilyPosition;
import com.mw.diary.secret.personal.databinding.EmojiItemsBinding;

import java.util.List;

public class DisplayEmojiAdapter extends RecyclerView.Adapter<DisplayEmojiAdapter.MyView> {

    /**
     * Each entry is a drawable resource id passed straight to setImageResource.
     */
    private List<Integer> list;
    Context context;
    GetSmilyPosition getSmilyPosition;



    public DisplayEmojiAdapter(List<Integer> list, Context context, GetSmilyPosition getSmilyPosition) {

        this.list = list;
        this.context=context;
        this.getSmilyPosition=getSmilyPosition;
    }

    /**
     * Default view type, so all emoji cells share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(EmojiItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
       holder.binding.ivEmoji.setImageResource(list.get(position));

        holder.binding.ivEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the cell is bound, so the callback receives the index
                // at that moment.
                getSmilyPosition.smilypos(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private EmojiItemsBinding binding;

        public MyView(EmojiItemsBinding item) {
            super(item.getRoot());
            binding = item;

        }
    }
}
