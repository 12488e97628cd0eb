/*
 * Shows each DataSLI as one receipt-style line: the order id, then the item name, a run of dots
 * and price times quantity, padded to about 30 characters. Rows come from the public items list,
 * which callers fill directly because the adapter has no setter and sends no notify calls.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractOrderItemBinding;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;

public class PriceAdapter extends RecyclerView.Adapter {

    public List<DataSLI> items = new ArrayList<>();
    public LayoutInflater inflater;

    public PriceAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        Crashlytics.log("AdapterPrice");
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final PriceViewHolder priceViewHolder = (PriceViewHolder) holder;

        final DataSLI dataSLI = items.get(position);
        priceViewHolder.binding.orderIdView.setText(dataSLI.dataOrderId.orderId + ") ");

        String item = dataSLI.dataItemName.itemName;

        String priceItem = dataSLI.dataPrice.price;

        // Both strings must parse as doubles; otherwise Double.parseDouble throws
        // NumberFormatException during binding.
        double priceFloat = Double.parseDouble(priceItem);
        double quantityFloat = Double.parseDouble(dataSLI.dataQuantity.quantity);


        // Shows at most three decimals and no trailing zeros, e.g. 2.5 times 2 prints "5".
        DecimalFormat priceFormatter = new DecimalFormat("##.###");
        String prices = priceFormatter.format(priceFloat * quantityFloat);


        // Dots fill the line up to 30 characters: "Milk" (4) with "5" (1) gets 25 dots; when name
        // and price together pass 30, count goes negative and they are joined with no dots.
        int lineLength = 30;
        int priceLength = prices.length();
        int count = lineLength - item.length();
        count -= priceLength;
        String dots = "";

        for (int i = 0; i < count; i++) {
            dots = dots + ".";
        }


        if (count < 0) {
            item = item + prices;
        } else {
            item = item + dots + prices;
        }


        priceViewHolder.binding.priceView.setText(item);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AbstractOrderItemBinding orderItemBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_price, parent, false);
        return new PriceViewHolder(orderItemBinding.getRoot(), orderItemBinding);
    }


    public class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AbstractOrderItemBinding binding;

        public PriceViewHolder(View itemView, AbstractOrderItemBinding orderBinding) {

            super(itemView);

            this.binding = orderBinding;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }
}
