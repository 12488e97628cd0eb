/*
 * Shows one shopping list as a check list. onCreateView inflates the layout, starts the reveal and
 * sets up adView when the SKU is not purchased. Given a list id in the arguments, it wires a
 * PriceAdapter and a CheckListAdapter into two RecyclerViews and shows the total in txtTotal.
 * Button listeners pop the back stack, toggle price rows, open the share popup and route the
 * barcode feature. The context saved in onAttach is cast to MainActivity for each fragment
 * transaction, and onDestroyView reports the list id to ESLWorker's item listener.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.e.a.b.a.b_2;

import app.adapters.CheckListAdapter;
import app.adapters.PriceAdapter;
import app.billing2.BillingManager;
import app.callbacks.Observer;
import app.databinding.AbstractPriceListBinding;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.thread.ESLWorker;

public class CheckListFragment extends RevealFragment {
    /**
     * Set in onAttach, before onCreateView, and also read by ShareMenuItemListener. The host must
     * be a MainActivity for the casts below.
     */
    public Context context;
    public AbstractPriceListBinding binding;

    /**
     * Stays empty until the fId argument is read; Bundle.getString gives null if that key is
     * missing.
     */
    public String listId = "";
    public PriceAdapter priceAdapter;
    public CheckListAdapter itemsAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    @Override
    public
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Crashlytics.log("FragmentCheckList");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_list, container, false);

        View view = binding.getRoot();

        // Registers a one-shot listener, so the reveal plays at the view's first layout.
        super.revealOnLayout(view);


        // Checked once per view creation; a purchase made later takes effect the next time the
        // view is built.
        if (!BillingManager.getInstance().hasPurchased(DataManager.sku)) {

            c.e.a.b.a.d_2 adRequest = new c.e.a.b.a.d_2.a_2()
                    .a();

            binding.adView.a(adRequest);
            // adView becomes visible only from this listener's d() callback.
            binding.adView.setAdListener(new b_2() {
                public void d() {
                    binding.adView.setVisibility(View.VISIBLE);

                }
            });

        }


        // Each RecyclerView gets its own LinearLayoutManager, because one manager can't be
        // attached to two views.
        binding.rvItems.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPrices.setLayoutManager(new LinearLayoutManager(context));

        binding.chkShowPrices.setTypeface(ResourcesCompat.getFont(context, R.font.amaranth_italic));

        Bundle arguments = getArguments();
        // Without arguments, no adapter is made and listId stays empty.
        if (arguments != null) {
            listId = arguments.getString("fId");
            priceAdapter = new PriceAdapter(context);
            // priceAdapter must exist first, because itemsAdapter takes it as an argument.
            itemsAdapter = new CheckListAdapter(context, listId, priceAdapter);

            binding.rvPrices.setAdapter(priceAdapter);
            binding.rvItems.setAdapter(itemsAdapter);


            // Replaces any earlier observer, so txtTotal follows each total string the adapter
            // reports.
            itemsAdapter.totalListener = new Observer() {
                @Override
                public void onTotalChanged(String total) {
                    binding.txtTotal.setText(total);
                }
            };
            // Shows the current total right away.
            Observer totalListener = itemsAdapter.totalListener;
            if (totalListener != null) {
                totalListener.onTotalChanged(itemsAdapter.getTotalText());
            }
        }

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reveal is hooked to the clicked button itself and plays only at that
                // button's next layout.
                revealOnLayout(view);
                ((MainActivity) context).getSupportFragmentManager().popBackStack();
            }
        });

        binding.chkShowPrices.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The adapter's observers are notified so the rows are redrawn.
                if (isChecked) {
                    itemsAdapter.showPriceRows = true;
                    itemsAdapter.notifyDataSetChanged();
                } else {
                    itemsAdapter.showPriceRows = false;
                    itemsAdapter.notifyDataSetChanged();
                }
            }
        });

        // The popup's item clicks go to ShareMenuItemListener, which reads this fragment's context
        // and listId.
        binding.btnOptions.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(context, v);
            // Inside the lambda, this is the fragment; v, the options button, anchors the
            // snackbar.
            popup.setOnMenuItemClickListener(new ShareMenuItemListener(this, v));
            popup.getMenuInflater().inflate(R.menu.checklist_options, popup.getMenu());
            popup.show();
        });


        binding.btnBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without the purchase, AdsDirectionFragment opens with featureType Barcode. With
                // it, pendingAction is set before openSelectedScreen runs.
                if (!BillingManager.getInstance().hasPurchased(DataManager.sku)) {

                    FragmentTransaction fragmentTransaction = ((MainActivity) context).getSupportFragmentManager().beginTransaction();
                    AdsDirectionFragment newFragment = new AdsDirectionFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("featureType", AdsDirectionFragment.FeatureType.Barcode);
                    newFragment.setArguments(bundle);
                    // replace removes this fragment's view, so onDestroyView runs and reports
                    // listId. addToBackStack lets back return here.
                    fragmentTransaction.replace(R.id.fragment_container, newFragment, null);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    ((MainActivity) context).pendingAction = AdsDirectionFragment.FeatureType.Barcode;
                    ((MainActivity) context).openSelectedScreen();
                }

            }
        });


        return view;
    }

    /** Back on the home screen, the lists' counts show the items ticked here. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including the barcode replace, and sends listId even when
        // it is empty.
        ESLWorker.itemListener.changed(listId);
    }
}
