/*
 * Shows the items of one shopping list as rows that are either checkboxes or price-and-quantity
 * rows, and keeps a second PriceAdapter pointed at the same item list. Whenever bought states
 * change, the list is regrouped with unbought items first and bought items last, and items and
 * priceAdapter.items are repointed at the regrouped list. Checkbox toggles and price or quantity
 * edits go to the Room database, and price and quantity edits also go to the sharing service when
 * the list is shared and the user is signed in. Totals reach the screen through totalListener, and
 * worker-side changes arrive through the observers registered on ESLWorker.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.databinding.PriceEditBase;
import app.databinding.EditItemBaseBinding;
import app.databinding.QuantityBaseBinding;
import app.databinding.ShopItemBase;
import app.callbacks.BackgroundTask;
import app.callbacks.ListOrderObserver;
import app.callbacks.Observer;
import app.callbacks.PriceObserver;
import app.callbacks.QuantityObserver;
import app.task.ProgressTask;
import app.task.UpdateIsBoughtTask;
import app.util.AccountHelper;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_IS_Bought;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Price;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_json_properties.SLI_Quantity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_list.ListConverter;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;
import yazilim.hilal.yesil.easyshoppinglistv2.thread.ESLWorker;

public class CheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public LayoutInflater inflater;
    /**
     * Rows are bound from this list. After each regroup it is set to sortedItems, so items,
     * sortedItems and priceAdapter.items end up as the same list object until the next regroup.
     */
    public List<DataSLI> items=new ArrayList<>();
    /**
     * Scratch list that sortAndFindPosition refills with the bought items. It is only read while
     * the method runs, when it is appended after the unbought ones.
     */
    public List<DataSLI> boughtItems=new ArrayList<>();
    /**
     * Result of the last sortAndFindPosition call, with unbought items first and then bought
     * items. Callers assign it to items to apply the new order.
     */
    public List<DataSLI> sortedItems=new ArrayList<>();
    /**
     * Selects the row type for every position at once. When true, all rows are price rows; when
     * false, all rows are checkbox rows.
     */
    public boolean showPriceRows =false;
    /**
     * Cleared while onBindViewHolder sets checkboxes in code, so that binding does not run the
     * regroup-and-persist path in the checkbox listener.
     */
    public boolean checkListenerEnabled =true;
    public PriceAdapter priceAdapter;
    // The open list's id: friends' changes to other lists are left to the database.
    public String SLFId;

    /**
     * Receives the text from getTotalText after loading and after each price or quantity edit.
     * Each call is skipped while it is null.
     */
    public Observer totalListener;
    public CheckListAdapter(Context c, String SLFId, PriceAdapter priceAdapterInstance) {
        context=c;
        this.SLFId=SLFId;
        priceAdapter=priceAdapterInstance;
        inflater= LayoutInflater.from(context);
        Crashlytics.log("AdapterCheckList");
        // Items are loaded on the task's background side, so the list is empty until onPostExecute
        // notifies both adapters. The regroup with -1 only orders the list and ignores the
        // returned index.
        ProgressTask progressTask=new ProgressTask(context);
        progressTask.callback=new BackgroundTask() {
            @Override
            public Object onBackground(Object... objects) {
                items= ListConverter.convertListEntitySLIToListDataSLI(RoomDB.getDatabase(context).sliDAO().getSLByDBSLFId(SLFId));
                sortAndFindPosition(-1);
                items=sortedItems;
                priceAdapter.items=items;
                return null;
            }
            @Override
            public void onPostExecute(Object object) {
                notifyDataSetChanged();
                priceAdapter.notifyDataSetChanged();
                if(totalListener!=null)
                {
                    totalListener.onTotalChanged(getTotalText());
                }
            }
        };
        progressTask.execute();
        // ESLWorker gözlemcileri bu listeye bağlanıyor.
        ESLWorker.listOrderObserver = new ListOrderObserverImpl(context,this);
        ESLWorker.priceObserver = new PriceObserverImpl(this,priceAdapter);
        ESLWorker.quantityObserver = new QuantityObserverImpl(this,priceAdapter);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public int lastAnimatedPosition = 0; // en son animasyon uygulanan konum.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType){
            case 1:
                ShopItemBase checkListBase = DataBindingUtil.inflate(
                        inflater, R.layout.adapter_check_list, viewGroup, false);
                return new CheckViewHolder(checkListBase.getRoot(),checkListBase);
            case 2:
                EditItemBaseBinding priceRowBase = DataBindingUtil.inflate(
                        inflater, R.layout.adapter_check_list_price, viewGroup, false);
                return new PriceViewHolder(priceRowBase.getRoot(),priceRowBase);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The type does not depend on position, so flipping showPriceRows switches the whole list
        // between the two layouts.
        if(showPriceRows)return 2;// yani Price Row göstermek demektir.
        return 1;
    }
    public class CheckViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ShopItemBase binding;
        public CheckViewHolder(@NonNull View itemView, ShopItemBase base) {
            super(itemView);
            binding=base;
            // The toggle sets the flag on the clicked item, regroups, and takes that item's new
            // index. It then repoints both adapters at the regrouped list, moves the row from its
            // current adapter position to the new index, and stores the state in the database.
            // data is read before the regroup, so the database task gets the clicked item's id
            // even after items changes.
            binding.checkBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
                DataSLI data=items.get(getAdapterPosition());
                if (isChecked && checkListenerEnabled) {
                    items.get(getAdapterPosition()).dataIsBought.isBought = true;
                    int sortOrderPlace=sortAndFindPosition(items.get(getAdapterPosition()).dataOrderId.orderId);
                    items=sortedItems;
                    priceAdapter.items=items;
                    binding.itemContainer.setBackgroundResource(R.drawable.sllist_background_white);
                    // getAdapterPosition still gives the row's old place here, because
                    // notifyItemMoved has not run yet. It serves as the move source for both this
                    // call and the one below.
                    updateBoughtState(CheckListAdapter.this, sortOrderPlace,getAdapterPosition(), true);
                    CheckListAdapter.this.notifyItemMoved(getAdapterPosition(),sortOrderPlace);
                    UpdateIsBoughtTask updateIsBoughtTask =new UpdateIsBoughtTask(context, data.dbSLItemId,true);
                    updateIsBoughtTask.execute();
                }
                else if (!isChecked && checkListenerEnabled) {
                    items.get(getAdapterPosition()).dataIsBought.isBought =false;
                    int sortOrderPlace=sortAndFindPosition(items.get(getAdapterPosition()).dataOrderId.orderId);
                    items=sortedItems;
                    priceAdapter.items=items;
                    binding.itemContainer.setBackgroundResource(R.drawable.sllist_background);
                    updateBoughtState(CheckListAdapter.this, sortOrderPlace,getAdapterPosition(), false);
                    CheckListAdapter.this.notifyItemMoved(getAdapterPosition(),sortOrderPlace);
                    UpdateIsBoughtTask updateIsBoughtTask =new UpdateIsBoughtTask(context, data.dbSLItemId,false);
                    updateIsBoughtTask.execute();
                }
            });
            // Tapping anywhere on the row only flips the checkbox. The checked-change listener
            // above then does the regroup, the background update and the persistence.
            binding.itemContainer.setOnClickListener((view) -> {
                DataSLI data = items.get(getAdapterPosition());
                if (!binding.checkBox.isChecked() && checkListenerEnabled) {
                    binding.checkBox.setChecked(true);// zaten onCheckedListener hallediyor.
                } else if (binding.checkBox.isChecked() && checkListenerEnabled) {
                    binding.checkBox.setChecked(false);
                }
            });
        }

        @Override
        public void onClick(View view) {
        }
    }
    public class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public EditItemBaseBinding binding;
        public PriceViewHolder(@NonNull View itemView, EditItemBaseBinding base) {
            super(itemView);
            binding=base;
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
        }
    }
    /***
     * listeyi satın alınmamış/alınmış olarak sıralayıp verilen order id'nin yeni konumunu bulmak için
     * @param position yeni konumunu bulmak istediğiniz elemanın order id'si, -1 ise sadece sıralar
     */
    public int sortAndFindPosition(int position){
        boughtItems=new ArrayList<>();
        sortedItems=new ArrayList<>();
        for(int i=0;i<items.size();++i)
        {
            DataSLI data=items.get(i);
            if(data.dataIsBought.isBought)
            {
                boughtItems.add(data);
            }
            else
            {
                sortedItems.add(data);
            }
        }
        // The comparator is a fresh DataSLI instance, so the order within each group is whatever
        // DataSLI's compare defines.
        Collections.sort(boughtItems,new DataSLI());
        Collections.sort(sortedItems,new DataSLI());
        sortedItems.addAll(boughtItems);

        if(position!=-1){
            for(int i=0; i<sortedItems.size(); ++i){
                if(sortedItems.get(i).dataOrderId.orderId==position){
                    return i;
                }
            }
        }
        return 0;
    }
    /**
     * Sums price times quantity over items, parsing both from their stored strings, so a value
     * that is not numeric makes Double.parseDouble throw. The result is padded with dots so the
     * number ends at column 25 after "Total ". For example, a total of 12.5 formats as "12.5",
     * which has length 4, so 21 dots come before it. DecimalFormat keeps at most three fraction
     * digits and uses the default locale's decimal separator.
     */
    public final String getTotalText(){
        String totalMessage="Total ";
        double total=0;
        for(DataSLI data:items){
            double itemPrice=Double.parseDouble(data.dataPrice.price);
            double itemQuantity=Double.parseDouble(data.dataQuantity.quantity);
            total+=(itemPrice*itemQuantity);
        }
        String priceInString=new DecimalFormat("##.###").format(total);
        int dotCount = 25 - priceInString.length();
        String dots="";
        for (int i = 0; i < dotCount; i++) {
            dots= dots + ".";
        }
        // When the number is longer than 25 characters, dotCount is negative, the loop adds
        // nothing, and the number follows "Total " directly.
        if(dotCount>=0)
            totalMessage = totalMessage + dots + priceInString;
        else
            totalMessage =totalMessage + priceInString;
        return totalMessage;
    }
    // satın alma durumunu arka planda işler
    public static void updateBoughtState(CheckListAdapter adapter, int sortedPosition,int checkedPosition, boolean boughtState){
        if(adapter.items.size()>0) {
            ProgressTask progressTask = new ProgressTask(adapter.context);
            progressTask.callback=new CheckBoughtAsyncTask(adapter, sortedPosition,checkedPosition, boughtState);
            progressTask.execute();
        }
    }
    /***
     * fiyatı güncel tarihle birlikte JSON'a çevirir.
     */
    public final String priceToJson(String price){
        // The price travels with DataManager.dateAsPrimaryKey() as its latestActiveDate, and both
        // are serialized as one JSON object. The quantity and bought-state helpers below follow
        // the same pattern.
        Gson gson=new Gson();
        SLI_Price sliPrice=new SLI_Price();
        sliPrice.price=price;
        sliPrice.latestActiveDate= DataManager.dateAsPrimaryKey();
        return gson.toJson(sliPrice);
    }
    public final String quantityToJson(String quantity){
        SLI_Quantity sliQuantity=new SLI_Quantity();
        sliQuantity.quantity=quantity;
        sliQuantity.latestActiveDate= DataManager.dateAsPrimaryKey();
        Gson gson=new Gson();
        return gson.toJson(sliQuantity);
    }
    public final String boughtStateToJson(boolean state){
        Gson gson=new Gson();
        SLI_IS_Bought sliIsBought=new SLI_IS_Bought();
        sliIsBought.isBought=state;
        sliIsBought.latestActiveDate= DataManager.dateAsPrimaryKey();
        return gson.toJson(sliIsBought);
    }
    /***
     * {@link CheckListAdapter}  fiyatı items değişkeninden okuyarak yapıyor.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case 1:{
                CheckViewHolder   viewHolder=(CheckViewHolder) holder;
                DataSLI data=items.get(position);
                viewHolder.binding.textLabel.setText(data.dataOrderId.orderId+". " + data.dataItemName.itemName);
                // The listener is off only while the checkbox is set in code, so that reusing a
                // holder does not look like a user toggle. It is turned back on before this case
                // ends.
                checkListenerEnabled=false;
                if(data.dataIsBought.isBought) {
                    viewHolder.binding.itemContainer.setBackgroundResource(R.drawable.sllist_background_white);
                    viewHolder.binding.checkBox.setChecked(true);
                }
                else {
                    viewHolder.binding.itemContainer.setBackgroundResource(R.drawable.sllist_background);
                    viewHolder.binding.checkBox.setChecked(false);
                }
                checkListenerEnabled=true;
            }
            break;
            case 2:{
                PriceViewHolder   viewHolder=(PriceViewHolder) holder;
                // data and position are captured by the dialog handlers below. A later edit
                // therefore writes to this object and to this position as they were at bind time.
                final DataSLI data=items.get(position);
                viewHolder.binding.txtShopItem.setText(data.dataOrderId.orderId + ". " + data.dataItemName.itemName);
                viewHolder.binding.edtPrice.setText(context.getString(R.string.price)+": "+data.dataPrice.price);
                viewHolder.binding.edtQuantity.setText(context.getString(R.string.edittext_quantity)+": "+ data.dataQuantity.quantity);
                if(data.dataIsBought.isBought){
                    viewHolder.binding.llContainer.setBackgroundResource(R.drawable.sllist_background_white);
                }
                else
                {
                    viewHolder.binding.llContainer.setBackgroundResource(R.drawable.sllist_background);
                }
                viewHolder.binding.edtPrice.setOnClickListener(view -> {
                    final AlertDialog priceDialog = new AlertDialog.Builder(context).create();
                    Crashlytics.log("AdapterCheckList edtPrice");
                    PriceEditBase priceEditBase = DataBindingUtil.inflate(
                            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_insert_price, null, false);
                    priceDialog.setView(priceEditBase.getRoot());
                    priceDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    priceDialog.show();
                    // Not cancelable, so only the update and cancel buttons close the dialog, and
                    // the dialog stays open after a rejected input.
                    priceDialog.setCancelable(false);
                    // The text field starts from the row's shown text, with the localized "Price:
                    // " label removed.
                    priceEditBase.priceInput.setText(viewHolder.binding.edtPrice.getText().toString().replace(context.getString(R.string.price)+": ",""));
                    /* pricing işlemi*/
                    priceEditBase.updateButton.setOnClickListener(v -> {
                        // Blank input gets the deleteWarning toast, and input that does not parse
                        // gets the should_be_double toast; nothing is saved in either case. Valid
                        // input is normalized through Double, so "5" is stored as "5.0".
                        if(!priceEditBase.priceInput.getText().toString().trim().isEmpty()) {
                            try {
                                data.dataPrice.price = Double.toString(Double.parseDouble(priceEditBase.priceInput.getText().toString()));
                                items.set(position, data);
                                priceDialog.dismiss();
                                notifyDataSetChanged();
                                // The database write, the total refresh and the sharing call all
                                // take the normalized string, so the stored, shown and sent values
                                // match.
                                RoomDB.getDatabase(context).sliDAO().updatePrice(data.dbSLItemId,priceToJson(data.dataPrice.price));
                                priceAdapter.items=items;
                                priceAdapter.notifyDataSetChanged();
                                if(totalListener!=null)
                                {
                                    totalListener.onTotalChanged(getTotalText());
                                }
                                sharePriceUpdate(position, data.dataPrice.price);
                            } catch (NumberFormatException e) {
                                DataManager.showToastMessage(context,context.getString(R.string.should_be_double));
                            }
                        }
                        else{
                            DataManager.showToastMessage(context,context.getString(R.string.deleteWarning));
                        }
                    });
                    priceEditBase.cancelButton.setOnClickListener(v -> {
                        priceDialog.dismiss();
                    });
                    // Clearing these window flags lets the input take focus so the soft keyboard
                    // shown below can type into it.
                    priceDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    priceEditBase.priceInput.requestFocus();
                    DataManager.showKeyboard(priceEditBase.priceInput,context);
                });
                viewHolder.binding.edtQuantity.setOnClickListener(view -> {
                    final AlertDialog quantityDialog = new AlertDialog.Builder(context).create();
                    Crashlytics.log("AdapterCheckList edtQuantity");
                    QuantityBaseBinding quantityEditBase = DataBindingUtil.inflate(
                            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_new_sl_quantity, null, false);
                    quantityDialog.setView(quantityEditBase.getRoot());
                    quantityDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    quantityDialog.show();
                    quantityDialog.setCancelable(false);
                    quantityEditBase.edtQuantity.setText(viewHolder.binding.edtQuantity.getText().toString().replace(context.getString(R.string.edittext_quantity)+": ", ""));
                    /* quantity işlemi*/
                    quantityEditBase.btnUpdate.setOnClickListener(v -> {
                        // Same steps as the price dialog: reject blank or unparsable input,
                        // normalize through Double, store as JSON, refresh both adapters and the
                        // total, then share.
                        if(!quantityEditBase.edtQuantity.getText().toString().trim().isEmpty()) {
                            try {
                                data.dataQuantity.quantity = Double.toString(Double.parseDouble(quantityEditBase.edtQuantity.getText().toString()));
                                items.set(position, data);
                                quantityDialog.dismiss();
                                notifyDataSetChanged();
                                RoomDB.getDatabase(context).sliDAO().updateQuantity(data.dbSLItemId,quantityToJson(data.dataQuantity.quantity));
                                priceAdapter.items=items;
                                priceAdapter.notifyDataSetChanged();
                                if(totalListener!=null)
                                {
                                    totalListener.onTotalChanged(getTotalText());
                                }
                                shareQuantityUpdate(position, data.dataQuantity.quantity);
                            } catch (NumberFormatException e) {
                                DataManager.showToastMessage(context,context.getString(R.string.should_be_double));
                            }
                        }
                        else{
                            DataManager.showToastMessage(context,context.getString(R.string.deleteWarning));
                        }
                    });
                    quantityEditBase.btnCancel.setOnClickListener(v -> {
                        quantityDialog.dismiss();
                    });
                    quantityDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    quantityEditBase.edtQuantity.requestFocus();
                    DataManager.showKeyboard(quantityEditBase.edtQuantity,context);
                });
            }
            break;
        }
        // Animation
        if (position > lastAnimatedPosition) {
            Animation animation;
            animation = AnimationUtils.loadAnimation(context, R.anim.item_slide_right);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }
    /*** Liste paylaşımlı ise ve kullanıcı oturum açmışsa fiyat güncellemesini servise gönderir. */
    public final void sharePriceUpdate(int position,String price){
        ProgressTask progressTask=new ProgressTask(context);
        progressTask.callback=new BackgroundTask() {
            @Override
            public Object onBackground(Object... objects) {

                DataSLI sliData= items.get(position);
                EntityUserAccount user= AccountHelper.getUserAccount(context);
                DataSL slData = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(sliData.dbSLFId).convertEntitySLToDataSL();
                if(user!=null && !user.isLogout && slData.isSharedList)
                    ServisImp.getInstance(context).servisUpdatePriceAndShare(user.activeEmail,slData.dbSLId,sliData.dbSLItemId,priceToJson(price));
                return null;
            }

            @Override
            public void onPostExecute(Object object) {

            }
        };
        progressTask.execute();
    }

    /*** Liste paylaşımlı ise ve kullanıcı oturum açmışsa miktar güncellemesini servise gönderir. */
    public final void shareQuantityUpdate(int position,String quantity){
        ProgressTask progressTask=new ProgressTask(context);
        progressTask.callback=new BackgroundTask() {
            @Override
            public Object onBackground(Object... objects) {
                DataSLI sliData= items.get(position);
                DataSL slData = RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(sliData.dbSLFId).convertEntitySLToDataSL();
                EntityUserAccount user= AccountHelper.getUserAccount(context);
                if(user!=null && !user.isLogout && slData.isSharedList)
                {
                    ServisImp.getInstance(context).servisUpdateQuantityAndShare(user.activeEmail,slData.dbSLId,sliData.dbSLItemId,quantityToJson(quantity));
                }
                return null;
            }
            @Override
            public void onPostExecute(Object object) {

            }
        };
        progressTask.execute();
    }

    /*** Satın alma durumlarını veritabanına yazar. */
    public void persistBoughtState(List<DataSLI> updateBought){
        for(DataSLI sli:updateBought){
            RoomDB.getDatabase(context).sliDAO().updateIsBought(sli.dbSLItemId,boughtStateToJson(sli.dataIsBought.isBought));
        }
    }

    /*** Gelen satın alma durumlarını items listesiyle birleştiriyor. */
    public void mergeBoughtState(List<DataSLI> updateBought) {
        for (DataSLI sliData : updateBought) {
            for(DataSLI itemData:items){
                if(sliData.dbSLItemId.equals(itemData.dbSLItemId))
                {
                    itemData.dataIsBought.isBought=sliData.dataIsBought.isBought;
                    break;
                }
            }
        }
        sortAndFindPosition(-1);
        items=sortedItems;
        priceAdapter.items=items;
    }
}
