/*
 * Handles the popup menu of one shopping list row. The row position comes from the tag set on the
 * anchor view by the dot-menu click in AllShoppingListAdapter, and each entry reads the DataSL at
 * that position from the adapter's items to get its database id. Copy, rename, edit and share add
 * a fragment over the container carrying that id. Excel and PDF export record the list on the
 * activity and then open either the ads screen or the export directly. Delete removes the list
 * locally, and on the server when signed in, then reloads the adapter.
 */
package app.adapters;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.billing2.BillingManager;
import app.ui.fragment.AdsDirectionFragment;
import app.ui.fragment.NewShoppingListFragment;
import app.ui.fragment.RenameListFragment;
import app.ui.fragment.RevealFragment;
import app.ui.fragment.ShareListFragment;
import app.util.AccountHelper;

import com.crashlytics.android.Crashlytics;

import yazilim.hilal.yesil.easyshoppinglistv2.R;
import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final AllShoppingListAdapter adapter;
    public final View view;

    public MenuItemClickListener(final AllShoppingListAdapter adapter, final View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The tag holds the position at bind time; if items changed since, this index may point at
        // a different row.
        int position = (Integer) view.getTag();
        switch (menuItem.getItemId()) {
            // Copy opens the new-list screen with isCopy true and the source list id as fId.
            case R.id.menu_copy_new_one:
                Crashlytics.log("AdapterAllShoppingList copy new one");
                DataSL dataSL = (DataSL) adapter.items.get(position);
                FragmentTransaction transaction = ((MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
                Fragment newFragment = new NewShoppingListFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCopy", true);
                bundle.putString("fId", dataSL.dbSLId);
                newFragment.setArguments(bundle);
                RevealFragment.saveTouchPosition(view);
                transaction.add(R.id.fragment_container, newFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                return true;
            // Rename opens its own screen with the list id as fId.
            case R.id.menu_rename:
                Crashlytics.log("AdapterAllShoppingList rename");
                DataSL dataSL_rename = (DataSL) adapter.items.get(position);
                FragmentTransaction transaction_rename = ((MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
                Fragment newFragment_rename = new RenameListFragment();
                Bundle bundle_rename = new Bundle();
                bundle_rename.putString("fId", dataSL_rename.dbSLId);
                newFragment_rename.setArguments(bundle_rename);
                RevealFragment.saveTouchPosition(view);
                transaction_rename.add(R.id.fragment_container, newFragment_rename, null);
                transaction_rename.addToBackStack(null);
                transaction_rename.commit();
                return true;
            // Edit reuses the new-list screen, with isEdit true and the list id.
            case R.id.menu_edit:
                Crashlytics.log("AdapterAllShoppingList edit");
                DataSL dataSL_edit = (DataSL) adapter.items.get(position);
                FragmentTransaction transaction_edit = ((MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
                Fragment newFragment_edit = new NewShoppingListFragment();
                Bundle bundle_edit = new Bundle();
                bundle_edit.putBoolean("isEdit", true);
                bundle_edit.putString("fId", dataSL_edit.dbSLId);
                newFragment_edit.setArguments(bundle_edit);
                RevealFragment.saveTouchPosition(view);
                transaction_edit.add(R.id.fragment_container, newFragment_edit, null);
                transaction_edit.addToBackStack(null);
                transaction_edit.commit();
                return true;
            // Sharing needs a signed-in account; without one a long toast asks the user to sign in
            // and the menu still counts as handled.
            case R.id.menu_share:
                Crashlytics.log("AdapterAllShoppingList share");
                EntityUserAccount entityUserAccount = AccountHelper.getAccount(adapter.context);
                if(entityUserAccount != null && !entityUserAccount.isLogout){
                    DataSL dataSL_share = (DataSL) adapter.items.get(position);
                    Fragment newFragment_share = new ShareListFragment();
                    Bundle bundle_share = new Bundle();
                    // The share screen reads the list id under shareListId rather than fId.
                    bundle_share.putString("shareListId", dataSL_share.dbSLId);
                    newFragment_share.setArguments(bundle_share);
                    FragmentTransaction transaction_share = ((MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
                    RevealFragment.saveTouchPosition(view);
                    transaction_share.add(R.id.fragment_container, newFragment_share, null);
                    transaction_share.addToBackStack(null);
                    transaction_share.commit();
                } else {
                    Toast.makeText(adapter.context, adapter.context.getString(R.string.you_must_sign), Toast.LENGTH_LONG).show();
                }
                return true;
            // The selected list id is stored on the activity first, because both branches go on
            // from the activity rather than from this list.
            case R.id.menu_excel:
                Crashlytics.log("AdapterAllShoppingList excel");
                DataSL dataSL_excel = (DataSL) adapter.items.get(position);
                ((MainActivity) adapter.context).setSelectedName(dataSL_excel.dbSLId);
                // Without a purchase the ads screen is shown for the Excel feature; with a
                // purchase the feature becomes the activity's pending action and the selected
                // screen opens at once.
                if(!BillingManager.getInstance().hasPurchased(DataManager.sku)){
                    Fragment newFragment_excel = new AdsDirectionFragment();
                    Bundle bundle_excel = new Bundle();
                    bundle_excel.putSerializable("featureType", AdsDirectionFragment.FeatureType.ItemToExcel);
                    newFragment_excel.setArguments(bundle_excel);
                    FragmentTransaction transaction_excel = ((MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
                    RevealFragment.saveTouchPosition(view);
                    transaction_excel.add(R.id.fragment_container, newFragment_excel, null);
                    transaction_excel.addToBackStack(null);
                    transaction_excel.commit();
                } else {
                    ((MainActivity) adapter.context).pendingAction = AdsDirectionFragment.FeatureType.ItemToExcel;
                    ((MainActivity) adapter.context).openSelectedScreen();
                }
                return true;
            // PDF export follows the same flow as Excel, with ItemToPDF as the feature.
            case R.id.menu_pdf:
                Crashlytics.log("AdapterAllShoppingList pdf");
                DataSL dataSL_pdf = (DataSL) adapter.items.get(position);
                ((MainActivity) adapter.context).setSelectedName(dataSL_pdf.dbSLId);
                if(!BillingManager.getInstance().hasPurchased(DataManager.sku)){
                    Fragment newFragment_pdf = new AdsDirectionFragment();
                    Bundle bundle_pdf = new Bundle();
                    bundle_pdf.putSerializable("featureType", AdsDirectionFragment.FeatureType.ItemToPDF);
                    newFragment_pdf.setArguments(bundle_pdf);
                    FragmentTransaction transaction_pdf = ((MainActivity) adapter.context).getSupportFragmentManager().beginTransaction();
                    RevealFragment.saveTouchPosition(view);
                    transaction_pdf.add(R.id.fragment_container, newFragment_pdf, null);
                    transaction_pdf.addToBackStack(null);
                    transaction_pdf.commit();
                } else {
                    ((MainActivity) adapter.context).pendingAction = AdsDirectionFragment.FeatureType.ItemToPDF;
                    ((MainActivity) adapter.context).openSelectedScreen();
                }
                return true;
            // Delete needs no confirmation. When an account with a non-empty active email exists,
            // a Delete pass is recorded for the list id before the server delete is sent with that
            // email.
            case R.id.menu_delete:
                Crashlytics.log("AdapterAllShoppingList delete");
                ServisImp servisImp = ServisImp.getInstance(adapter.context);
                EntityUserAccount entityUserAccount_delete = AccountHelper.getAccount(adapter.context);
                DataSL dataSL_delete = (DataSL) adapter.items.get(position);
                if(entityUserAccount_delete != null && !entityUserAccount_delete.activeEmail.equals("")){
                    DataManager.insertServicePass(adapter.context, EntityServerPass.ServisFunctionPass.Delete, dataSL_delete.dbSLId);
                    servisImp.servisDeleteSL(dataSL_delete.dbSLId, entityUserAccount_delete.activeEmail);
                }
                // Local rows are removed in every case, the list's items first and then the list,
                // and the reload rebuilds the rows without it.
                RoomDB.getDatabase(adapter.context).sliDAO().deleteCompleteSpecificSLByDBSLFId(dataSL_delete.dbSLId);
                RoomDB.getDatabase(adapter.context).slDAO().deleteCompleteSL(dataSL_delete.dbSLId);
                adapter.startLoading();
                return true;
        }
        // Any other menu entry is left unhandled.
        return false;
    }
}
