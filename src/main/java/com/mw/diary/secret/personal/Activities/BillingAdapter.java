/*
 * Shows each product as a row with its title, one-time price and a buy button, and passes a buy
 * tap to the ProductclickedListener given at construction. It keeps the caller's list itself
 * rather than a copy, so changes to that list must be followed by a notify call on this adapter.
 */
package com.mw.diary.secret.personal.Activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProductDetails;
import com.mw.diary.secret.personal.Observer.ProductclickedListener;
import com.mw.diary.secret.personal.databinding.BillingListRowBinding;

import java.util.List;

public class BillingAdapter extends RecyclerView.Adapter<BillingAdapter.CustomViewHolder> {
    Context context;
    ProductclickedListener productclickedListener;
    /**
     * Holds the last count returned by getItemCount, which resets it on every call.
     */
    int itemCount;
    private final List<ProductDetails> productDetailsList;

    public BillingAdapter(Context activity, List<ProductDetails> productDetailsList, ProductclickedListener productclickedListener) {
        this.context = activity;
        this.productDetailsList = productDetailsList;
        this.productclickedListener = productclickedListener;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {
        BillingListRowBinding binding;

        CustomViewHolder(BillingListRowBinding rowBinding) {
            super(rowBinding.getRoot());
            binding = rowBinding;
        }
    }

    @Override
    public BillingAdapter.CustomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CustomViewHolder(BillingListRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BillingAdapter.CustomViewHolder viewholder, int position) {
        viewholder.binding.tvItem.setText(productDetailsList.get(position).getTitle());
        // The price comes from the one-time offer details, which the in-app products queried by
        // Billing carry.
        viewholder.binding.tvPrice.setText(productDetailsList.get(position).getOneTimePurchaseOfferDetails().getFormattedPrice());
        // The lambda captures the position at bind time, so the tap passes the product this row
        // was bound to.
        viewholder.binding.btnBuy.setOnClickListener(view -> {
            productclickedListener.productclicked(productDetailsList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        try {
            // Resetting to 0 first means that when size() throws, for example on a null list, the
            // error is logged and the adapter reports no items.
            itemCount = 0;
            itemCount = productDetailsList.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemCount;
    }

}
