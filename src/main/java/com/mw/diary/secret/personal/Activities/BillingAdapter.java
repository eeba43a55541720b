package com.mw.diary.secret.personal.Activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.mw.diary.secret.personal.Observer.ProductclickedListener;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.BillingListRowBinding;

import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.CustomViewHolder> {
    Context context;
    ProductclickedListener productclickedListener;
    int itemCount;
    private final List<ProductDetails> mFileList;

    public BillingAdapter(Context activity, List<ProductDetails> mFileList, ProductclickedListener productclickedListener) {
        this.context = activity;
        this.mFileList = mFileList;
        this.productclickedListener = productclickedListener;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        BillingListRowBinding binding;

        CustomViewHolder(BillingListRowBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }

    @Override
    public BillingAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.billing_list_row, viewGroup, false);
        return new CustomViewHolder(BillingListRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BillingAdapter.CustomViewHolder viewholder, int position) {
        viewholder.binding.tvItem.setText(mFileList.get(position).getTitle());
        viewholder.binding.tvPrice.setText(mFileList.get(position).getOneTimePurchaseOfferDetails().getFormattedPrice());
        viewholder.binding.btnBuy.setOnClickListener(view -> {
            productclickedListener.productclicked(mFileList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        try {
            itemCount = 0;
            itemCount = mFileList.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemCount;
    }

}
