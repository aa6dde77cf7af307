/*
 * Shows the caller's list of payment methods in a RecyclerView, inflating one payment_method row
 * for each entry. Taps are reported through an optional listener. onBindViewHolder fills each row
 * from the PaymentMethod enum's title and logo. It then attaches a click handler that forwards the
 * tapped method to the listener. The list is read by index and size on every bind and count, so
 * its contents decide what the RecyclerView shows.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder> {

    private final Context context;
    /**
     * The constructor stores the reference it is given, so getItemCount and onBindViewHolder read
     * the caller's list as it stands at each call.
     */
    private final List<PaymentMethod> paymentMethods;
    private final OnPaymentMethodClickedListener itemClickedListener;

    public PaymentMethodsAdapter(Context context, List<PaymentMethod> paymentMethods, OnPaymentMethodClickedListener itemClickedListener) {
        this.context = context;
        this.paymentMethods = paymentMethods;
        this.itemClickedListener = itemClickedListener;
    }

    @Override
    public PaymentMethodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are built for it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_method, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PaymentMethod paymentMethod = paymentMethods.get(position);
        // android.R.id.empty marks a method with no logo. CARD carries it, so its row hides the
        // ImageView with GONE and the title takes the space, while PAYPAL shows its drawable.
        if (paymentMethod.getLogo() != android.R.id.empty) {
            // Visibility is set back to VISIBLE because a recycled holder may still be GONE from a
            // row that had no logo.
            holder.methodLogo.setVisibility(View.VISIBLE);
            holder.methodLogo.setImageDrawable(context.getResources().getDrawable(paymentMethod.getLogo()));
        } else {
            holder.methodLogo.setVisibility(View.GONE);
        }
        holder.methodTitle.setText(paymentMethod.getTitle());
        // A new listener replaces the one from the holder's previous position on every bind, so a
        // tap reports the method the row now shows.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps are then ignored.
                if (itemClickedListener != null) {
                    itemClickedListener.onClick(paymentMethod);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentMethods.size();
    }

    /**
     * Each constant pairs a display title with a drawable resource id, or android.R.id.empty when
     * there is no logo.
     */
    public enum PaymentMethod {
        CARD("Credit/Debit Card", android.R.id.empty),
        PAYPAL("", R.drawable.ic_paypal_logo);

        private String title;
        private int logo;

        PaymentMethod(String title, int logo) {
            this.title = title;
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public int getLogo() {
            return logo;
        }
    }

    public interface OnPaymentMethodClickedListener {
        void onClick(PaymentMethod paymentMethod);
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.logo)
        protected ImageView methodLogo;
        @Bind(R.id.title)
        protected TextView methodTitle;

        private final View view;

        /**
         * ButterKnife.bind fills methodLogo and methodTitle from itemView, and the item view is
         * kept so the whole row can receive clicks.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }

        protected void setOnClickListener(View.OnClickListener onClickListener) {
            view.setOnClickListener(onClickListener);
        }
    }

}
