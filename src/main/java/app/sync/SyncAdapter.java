/*
 * Keeps the local list and item tables in step with the server, reaching the server only through
 * the shared ServisImp instance and local data only through content URIs. Pending changes in the
 * EntityServerPass table go out one at a time: commitPass sends the first one and remembers it in
 * ePass, and each CommitAdapter.onDone rereads the table, hands the pass matching ePass to
 * DataManager.deleteServicePass, then sends the next. With nothing pending for request codes 1 or
 * 2, fetchSLData asks for the server's lists, and mergeServerLists combines them with the local
 * lists, rewrites both tables and notifies SyncFinishUri. Each listener shown is registered on the
 * service before the call whose reply it handles.
 */
package app.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.callbacks.CommitListener;
import app.callbacks.ServiceListener;

import yazilim.hilal.yesil.easyshoppinglistv2.data.DataManager;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.AllShoppingListClass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.Reference;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SLContainer;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SyncRefListContainer;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityServerPass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

/**
 * Dispatches on the int extra "type": 1 (also when missing) syncs the stored account unless logged
 * out, 2 syncs the email in extra "ua", 3 uploads all local lists with their items for "ua", 4
 * clears local lists and items then fetches for "ua". Another type does nothing.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    /**
     * Notified once mergeServerLists has rewritten both tables, with syncToNetwork false, so the
     * notification itself does not request another sync.
     */
    public final Uri SyncFinishUri = DataManager.BASE_CONTENT_URI.buildUpon().appendPath("sync_finish").build();
    public final Uri SyncFinish_S_LoginUr = DataManager.BASE_CONTENT_URI.buildUpon().appendPath("Login_first_sync_finish").build();
    public final Uri SyncFinish_L_LoginUr = DataManager.BASE_CONTENT_URI.buildUpon().appendPath("Login_second_sync_finish").build();
    public final Uri SyncFinish_NoUA = DataManager.BASE_CONTENT_URI.buildUpon().appendPath("Login_empty_ua_sync_finish").build();

    // Define a variable to contain a content resolver instance
    public final ContentResolver resolver;
    /**
     * Last pass handed to the service; commitPass compares the next pending pass's id with this
     * one, and equal ids mean that pass was already sent and confirmed.
     */
    public EntityServerPass ePass = new EntityServerPass();

    /**
     * Shared-list references from the latest merge; mergeServerLists refills it before
     * buildContainers reads it, so buildContainers only sees what the current merge found.
     */
    public List<Reference> references = new ArrayList<>();

    /**
     * Set up the sync adapter
     */
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        resolver = context.getContentResolver();
    }

    @Override
    public void onPerformSync(
            Account account,
            Bundle extras,
            String authority,
            ContentProviderClient provider,
            SyncResult syncResult) {

        // With null extras no case runs and the sync ends without work.
        if (extras != null) {
            // The hourly and automatic syncs carry no "type": they sync as type 1.
            int state = extras.getInt("type", 1);
            switch (state) {
                case 1:
                    Cursor cU = getContext().getContentResolver().query(EntityUserAccount.CONTENT_URI, null, null, null, null);
                    EntityUserAccount eUA = null;
                    // Only the first account row is used; an empty table leaves eUA null, so
                    // nothing is synced.
                    if (cU.moveToFirst()) {
                        eUA = new EntityUserAccount();
                        eUA.uaId = cU.getInt(cU.getColumnIndexOrThrow("uaId"));
                        eUA.activeEmail = cU.getString(cU.getColumnIndexOrThrow("activeEmail"));
                        // The logout flag is stored as an integer; any value above zero counts as
                        // logged out.
                        eUA.isLogout = cU.getInt(cU.getColumnIndexOrThrow("isLogout")) > 0;
                    }
                    cU.close();
                    if (eUA!=null){
                    if (!eUA.isLogout) {
                        syncWithServer(eUA.activeEmail, 1);
                    }}
                    break;

                case 2:
                    if (extras.containsKey("ua")) {
                        // Request code 2 makes commitPass fetch the lists once no pending pass is
                        // left; without a "ua" extra nothing happens.
                        syncWithServer(extras.getString("ua"), 2);
                    }
                    break;

                case 3:
                    if (extras.containsKey("ua")) {
                        String uaEm = extras.getString("ua");
                        ContentResolver resolver = getContext().getContentResolver();

                        // Every local list is read first, then its items come from the item URI
                        // extended by the list's dbSLId, so list "x" reads
                        // EntitySLI.CONTENT_URI/x; readSLs and readSLIs close their cursors.
                        Cursor c = resolver.query(EntitySL.CONTENT_URI, null, null, null, null);
                        List<DataSL> mLocalSLsWithSLI = readSLs(c);
                        for(DataSL dSL : mLocalSLsWithSLI){

                            Cursor c2 = resolver.query(EntitySLI.CONTENT_URI.buildUpon().appendPath(dSL.dbSLId).build(), null, null, null, null);
                            dSL.sli = readSLIs(c2);
                        }

                        ServisImp servisImp = ServisImp.getInstance(getContext());
                        // Registered before the upload call; its accept fetches the server lists
                        // for uaEm.
                        servisImp.serviceOnReturn(new SyncFinishCallback(SyncAdapter.this, uaEm));
                        // Gson turns the lists, each with its filled sli item list, into a single
                        // JSON array string.
                        servisImp.servisInsertSLSyncEmptyCondition(new Gson().toJson(mLocalSLsWithSLI), uaEm);
                    }

                    break;

                case 4:
                    // Both tables are cleared before the "ua" check, so without "ua" the local
                    // data is just emptied and nothing is fetched.
                    resolver.delete(EntitySL.CONTENT_URI, null, null);
                    resolver.delete(EntitySLI.CONTENT_URI, null, null);
                    if (extras.containsKey("ua")) {
                        fetchSLData(extras.getString("ua"), 4);
                    }
                    break;
            }

        }

    }

    public final void fetchSLData(String uaEm, int reqCode) {
        // Registers the merge on the shared service instance, then requests the lists for uaEm.
        ServisImp.getInstance(getContext())
                .setmAllSLListener(new ServiceListener() {
                    @Override
                    public void onReturn(SLContainer container) {
                        // The reply replaces the whole local state; see mergeServerLists.
                        mergeServerLists(container);
                    }
                }).servisGetSLData(uaEm);

    }

    /**
     * Merges the server's lists into the local ones (each field by its later date), adds the
     * server-only lists, marks the lists shared with this user as not owned, stores the result and
     * tells the screens that the sync has finished.
     */
    public final void mergeServerLists(SLContainer container) {
        // references is reset on each merge, so a container with no Reference entries also drops
        // those of an earlier merge.
        List<DataSL> serverLists = new ArrayList<>();
        references = new ArrayList<>();
        // A null container counts as an empty server side: every local list is kept and written
        // back unchanged.
        if (container != null) {
            // Entries are sorted by runtime type; entries that are neither DataSL nor Reference
            // are ignored.
            for (AllShoppingListClass entry : container) {
                if (entry instanceof DataSL) {
                    serverLists.add((DataSL) entry);
                } else if (entry instanceof Reference) {
                    references.add((Reference) entry);
                }
            }
        }
        List<DataSL> localLists = readSLs(resolver.query(EntitySL.CONTENT_URI, null, null, null, null));
        List<DataSL> merged = new ArrayList<>();
        for (DataSL local : localLists) {
            // Each local list's items are loaded by its dbSLId so they can be merged and then
            // written back with it.
            local.sli = readSLIs(resolver.query(EntitySLI.CONTENT_URI.buildUpon().appendPath(local.dbSLId).build(), null, null, null, null));
            FoundSL found = findSLContainer(serverLists, local);
            // A server copy whose sli is null is not merged; the local list is kept as it stands.
            if (found.found && found.sl.sli != null) {
                // The merged items feed mergeSLPair's counts and are attached afterwards, since
                // mergeSLPair leaves sli unset.
                List<DataSLI> items = mergeItems(found.sl.sli, local.sli);
                DataSL pair = mergeSLPair(found.sl, local, items);
                pair.sli = items;
                merged.add(pair);
            } else {
                merged.add(local);
            }
        }
        // Server lists with no local match by dbSLId are added; a null sli becomes an empty list
        // so insertSL can loop over it.
        for (DataSL server : serverLists) {
            if (!findSLContainer(localLists, server).found) {
                if (server.sli == null) {
                    server.sli = new ArrayList<>();
                }
                merged.add(server);
            }
        }
        // Each list whose dbSLId matches a reference found in this merge is marked as shared and
        // not owned.
        for (SyncRefListContainer c : buildContainers(serverLists)) {
            for (DataSL sl : merged) {
                if (sl.dbSLId.equals(c.reference.dbSLId)) {
                    sl.isOwner = false;
                    sl.isSharedList = true;
                }
            }
        }
        // Clearing both tables before inserting makes the merged set the whole local state
        // afterwards.
        resolver.delete(EntitySL.CONTENT_URI, null, null);
        resolver.delete(EntitySLI.CONTENT_URI, null, null);
        for (DataSL sl : merged) {
            insertSL(this, EntitySL.CONTENT_URI, EntitySLI.CONTENT_URI, sl);
        }
        // Sent after all inserts so observers read the finished data.
        resolver.notifyChange(SyncFinishUri, null, false);
    }

    /**
     * Registers a CommitAdapter so each success moves the chain on, then sends the first pending
     * pass. With no pending pass, reqCode 1 or 2 goes straight to fetching.
     */
    public void syncWithServer(String usEm, int reqCode) {

        //serverPass yani dbFSLibini gönderiyoruz.
        Cursor c = getContext().getContentResolver().query(EntityServerPass.CONTENT_URI, null, null, null, null);
        EntityServerPass pass = readServerPass(c);
        ServisImp servis = ServisImp.getInstance(getContext());
        //Servisten başarı ile dönülmesi durumu
        // (registered before the pass goes: a pass sent earlier is confirmed through it at once)
        servis.setmCommitListener(new CommitAdapter(servis, usEm, reqCode));
        commitPass(pass,servis,usEm,reqCode);

    }

    // Reads the next pending server pass and commits it once the service reports success
    class CommitAdapter implements CommitListener {
        private final ServisImp servis;
        private final String usEm;
        private final int reqCode;

        /**
         * Captures the service, email and request code so each confirmation continues the same
         * chain.
         */
        CommitAdapter(ServisImp servis, String usEm, int reqCode) {
            this.servis = servis;
            this.usEm = usEm;
            this.reqCode = reqCode;
        }

        /**
         * Rereads the first pending pass: while it is the one just sent, commitPass calls
         * deleteServicePass for it and calls back here; otherwise the next pass is sent.
         */
        public void onDone() {
            ContentResolver contentResolver = getContext().getContentResolver();
            EntityServerPass pass = readServerPass(contentResolver.query(EntityServerPass.CONTENT_URI, null, null, null, null));
            // sıradaki faaliyeti servere gönder
             commitPass(pass,servis,usEm,reqCode);

        }
    }

    /**
     * With pending passes 5 and 6 and ePass holding another id: 5 is sent and stored in ePass; on
     * success onDone reads the first pass again, and while it is still 5 the ids match,
     * deleteServicePass is called and onDone runs again; once 6 is read it is sent and stored.
     * When the table reads empty, reqCode 1 or 2 starts fetchSLData; other codes end the chain
     * without fetching.
     */
    public final void commitPass(EntityServerPass pass, ServisImp servis, String usEm, int reqCode) {
        if (pass == null) {
            if (reqCode == 1) {
                fetchSLData(usEm, 1);
            } else if (reqCode == 2) {
                fetchSLData(usEm, 2);
            }
        } else {

            if (ePass.id == pass.id) {
                // The enum constant is looked up by the stored type name; a name that is not a
                // constant makes valueOf throw IllegalArgumentException.
                EntityServerPass.ServisFunctionPass functionPass = EntityServerPass.ServisFunctionPass.valueOf(ePass.type);

                // yani  eğer ikisi aynıysa daha önce gönderilmiş demektir
                    switch (functionPass)
                {
                    case Insert:
                        // Each branch hands the pending entry's own function type and its list id
                        // dbFSLId to deleteServicePass.
                        DataManager.deleteServicePass(getContext(), EntityServerPass.ServisFunctionPass.Insert, ePass.dbFSLId);
                        break;
                    case Delete:
                        DataManager.deleteServicePass(getContext(), EntityServerPass.ServisFunctionPass.Delete, ePass.dbFSLId);

                        break;
                    case Edit:
                        DataManager.deleteServicePass(getContext(), EntityServerPass.ServisFunctionPass.Edit, ePass.dbFSLId);

                        break;
                    case Rename:
                        DataManager.deleteServicePass(getContext(), EntityServerPass.ServisFunctionPass.Rename, ePass.dbFSLId);
                        break;
                }
                // The registered listener is the CommitAdapter: onDone rereads the table,
                // repeating until it is empty.
                servis.mCommitListener.onDone();

            } else {
                // A pass not yet sent: its type picks which service call carries its dbFSLId.
                EntityServerPass.ServisFunctionPass functionPass = EntityServerPass.ServisFunctionPass.valueOf(pass.type);



                // Argument order differs by call: Insert and Edit take the email first, Delete and
                // Rename take the list id first.
                switch (functionPass) {

                    case Insert:
                        servis.servisInsertSLComitted(usEm, pass.dbFSLId);

                        break;
                    case Delete:
                        servis.servisDeleteSLComitted(pass.dbFSLId, usEm);
                        break;

                    case Edit:
                        servis.servisEditSLCommit(usEm, pass.dbFSLId);
                        break;
                    case Rename:
                        servis.servisRenameSLComitted(pass.dbFSLId, usEm);
                        break;
                }
                // Remembered after the request is issued so the next onDone can recognise this
                // pass as confirmed.
                ePass = pass;
            }
        }
    }

    /**
     * One DataSL per row, items left unfilled; an empty cursor gives an empty list. Integer flags
     * above zero map to true. The cursor is closed.
     */
    public final List<DataSL> readSLs(Cursor c){
        List<DataSL> slList = new ArrayList<>();

        if (c.moveToFirst()) {
            do {

                EntitySL sl = new EntitySL();
                // Each named column must exist in the cursor, or getColumnIndexOrThrow throws
                // IllegalArgumentException.
                sl.slId = c.getInt(c.getColumnIndexOrThrow("slId"));
                sl.dbSLId = c.getString(c.getColumnIndexOrThrow("dbSLId"));
                sl.slName = c.getString(c.getColumnIndexOrThrow("slName"));
                sl.isOwner = c.getInt(c.getColumnIndexOrThrow("isOwner")) > 0;
                sl.isSharedList = c.getInt(c.getColumnIndexOrThrow("isSharedList")) > 0;

                DataSL dsl = sl.convertEntitySLToDataSL();
                slList.add(dsl);
            } while (c.moveToNext());
        }
        c.close();
        return slList;
    }
    /**
     * Reads each item row into a DataSLI via EntitySLI, taking isBought, orderId, quantity and
     * price as stored strings; an empty cursor gives an empty list and the cursor is closed.
     */
    public final List<DataSLI> readSLIs(Cursor c2){
        List<DataSLI> sliList = new ArrayList<>();
        if (c2.moveToFirst()) {
            do {
                EntitySLI sli = new EntitySLI();
                sli.sliId = c2.getInt(c2.getColumnIndexOrThrow("sliId"));
                sli.dbSLItemId = c2.getString(c2.getColumnIndexOrThrow("dbSLItemId"));
                sli.dbSLFId = c2.getString(c2.getColumnIndexOrThrow("dbSLFId"));
                sli.itemName = c2.getString(c2.getColumnIndexOrThrow("itemName"));
                sli.isBought = c2.getString(c2.getColumnIndexOrThrow("isBought"));
                sli.orderId = c2.getString(c2.getColumnIndexOrThrow("orderId"));
                // Reads the column spelled "quantiy", the same name insertSL writes.
                sli.quantity = c2.getString(c2.getColumnIndexOrThrow("quantiy"));
                sli.price = c2.getString(c2.getColumnIndexOrThrow("price"));

                DataSLI dsli = sli.convertEntitySLIToDataSLI();
                sliList.add(dsli);

            } while (c2.moveToNext());
        }
        c2.close();
        return sliList;
    }

    /**
     * Pairs each reference kept by the latest mergeServerLists with the list of the same dbSLId
     * from the given lists; a reference with no match gets an empty DataSL from findSLById.
     */
    public final List<SyncRefListContainer> buildContainers(List<DataSL> firebaseList){
        List<SyncRefListContainer> containers = new ArrayList<>();

        for(Reference r : references){
            SyncRefListContainer c = new SyncRefListContainer();
            c.reference = r;
            c.dataSL = findSLById(firebaseList,r.dbSLId);

            containers.add(c);

        }

        return containers;
    }

    /**
     * Linear search for the first dbSLId match; returns a new empty DataSL, not null, when nothing
     * matches.
     */
    public final DataSL findSLById(List<DataSL> firebaseList, String dbSLId){
        DataSL r = new DataSL();
        for(DataSL firebaseSL : firebaseList){
            if (firebaseSL.dbSLId.equals(dbSLId)){
                r = firebaseSL;
                break;
            }
        }

        return r;
    }



    /**
     * Writes one list row, then one row per item, through the content resolver of self's context;
     * dsl.sli must be non-null for the loop.
     */
    public static void insertSL(SyncAdapter self, Uri slUri, Uri sliUri, DataSL dsl) {
        ContentResolver contentResolver = self.getContext().getContentResolver();

        EntitySL sl = dsl.convertDataSLToEntitySL();
        ContentValues values = new ContentValues();
        values.put("dbSLId",sl.dbSLId);
        values.put("slName",sl.slName);
        // Booleans go in as Boolean values; readSLs reads these columns back as integers, counting
        // values above zero as true.
        values.put("isOwner",sl.isOwner);
        values.put("isSharedList",sl.isSharedList);
        contentResolver.insert(slUri,values);

        for (DataSLI dSLI : dsl.sli){
            EntitySLI sli = dSLI.convertDataSLIToEntitySLI();
            ContentValues sliV = new ContentValues();
            sliV.put("dbSLItemId",sli.dbSLItemId);
            sliV.put("dbSLFId",sli.dbSLFId);
            sliV.put("itemName",sli.itemName);
            sliV.put("isBought",sli.isBought);
            sliV.put("orderId",sli.orderId);
            sliV.put("quantiy",sli.quantity);
            sliV.put("price",sli.price);
            contentResolver.insert(sliUri,sliV);
        }

    }

    /**
     * Result of findSLContainer: found tells whether sl came from the searched list; when not
     * found, sl is a new empty DataSL.
     */
    public class FoundSL{
        public boolean found = false;
        public DataSL sl = new DataSL();
    }

    /**
     * Returns the first element whose dbSLId equals sl's; used both to find a server copy of a
     * local list and to test whether a server list exists locally.
     */
    public final FoundSL findSLContainer(List<DataSL> fireBaseList,DataSL sl){

        FoundSL r = new FoundSL();
        r.found = false;

        for (DataSL ds : fireBaseList){
            if(ds.dbSLId.equals(sl.dbSLId)){
                r.sl = ds;
                r.found = true;
                break;
            }
        }
        return r;
    }

    /**
     * Returns one entry per local item, in local order. A local item with a server copy of the
     * same dbSLItemId is rebuilt field by field, each field from whichever side has the later
     * latestActiveDate; one without a server copy is kept as it is.
     */
    public final List<DataSLI> mergeItems(List<DataSLI> fireBaseListItems, List<DataSLI> SLItems){
        List<DataSLI> comparedSLItems = new ArrayList<>();

        for(DataSLI sl : SLItems){
            boolean itemExists = false;
            DataSLI item = new DataSLI();
            for(DataSLI firebaseSLI : fireBaseListItems){
                if (firebaseSLI.dbSLItemId.equals(sl.dbSLItemId)){
                    item = firebaseSLI;
                    itemExists = true;
                    break;
                }
            }

            if (itemExists){
                // For each field the value with the later activity date wins
                DataSLI itemToAdd = new DataSLI();
                // Ids come from the local item; the match guarantees the server copy has the same
                // dbSLItemId.
                itemToAdd.dbSLItemId = sl.dbSLItemId;
                itemToAdd.dbSLFId = sl.dbSLFId;

                // Each field is compared by parsing both latestActiveDate texts with this pattern;
                // after is strict, so equal dates keep the local value.
                SimpleDateFormat myFormat = new SimpleDateFormat(" dd.MM.yyyy  HH-mm-ss-SSSS", Locale.US);
                try{
                    if(myFormat.parse(item.dataItemName.latestActiveDate).after(myFormat.parse(sl.dataItemName.latestActiveDate))){
                        itemToAdd.dataItemName = item.dataItemName;
                    } else{
                        itemToAdd.dataItemName= sl.dataItemName;
                    }
                } catch (ParseException e) {
                    // A date that does not parse is only printed; that field of itemToAdd keeps
                    // what new DataSLI() gave it, and the following fields are still compared.
                    e.printStackTrace();
                }

                try {
                    if(myFormat.parse(item.dataIsBought.latestActiveDate).after(myFormat.parse(sl.dataIsBought.latestActiveDate))){
                        itemToAdd.dataIsBought = item.dataIsBought;
                    } else{
                        itemToAdd.dataIsBought= sl.dataIsBought;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                try{
                    if(myFormat.parse(item.dataOrderId.latestActiveDate).after(myFormat.parse(sl.dataOrderId.latestActiveDate))){
                        itemToAdd.dataOrderId = item.dataOrderId;
                    } else{
                        itemToAdd.dataOrderId= sl.dataOrderId;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                try {
                    if(myFormat.parse(item.dataQuantity.latestActiveDate).after(myFormat.parse(sl.dataQuantity.latestActiveDate))){
                        itemToAdd.dataQuantity  = item.dataQuantity;
                    } else{
                        itemToAdd.dataQuantity= sl.dataQuantity;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                try{
                    if(myFormat.parse(item.dataPrice.latestActiveDate).after(myFormat.parse(sl.dataPrice.latestActiveDate))){
                        itemToAdd.dataPrice = item.dataPrice;
                    } else{
                        itemToAdd.dataPrice= sl.dataPrice;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                comparedSLItems.add(itemToAdd);

            } else {
                comparedSLItems.add(sl);
            }
        }
        return comparedSLItems;
    }

    /**
     * Builds the list record from the local id, the later-dated name and counts over the merged
     * items: for 3 items of which 2 have isBought true, size is 3 and boughtCount 2. Equal name
     * dates keep the local name.
     */
    public final DataSL mergeSLPair(DataSL firebaseSL,DataSL sl,List<DataSLI> newItemsMerged){
        DataSL newDSL = new DataSL();
        newDSL.dbSLId = sl.dbSLId;

        SimpleDateFormat myFormat = new SimpleDateFormat(" dd.MM.yyyy  HH-mm-ss-SSSS", Locale.US);
        try{
            if(myFormat.parse(firebaseSL.dataSLName.latestActiveDate).after(myFormat.parse(sl.dataSLName.latestActiveDate))){
                newDSL.dataSLName = firebaseSL.dataSLName;
            } else{
                newDSL.dataSLName= sl.dataSLName;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        newDSL.size = newItemsMerged.size();

        int boughtCount = 0;
        for (DataSLI sli : newItemsMerged){
            if (sli.dataIsBought.isBought){
                boughtCount++;
            }
        }
        newDSL.boughtCount = boughtCount;

        // Owned by default; mergeServerLists clears this for lists matching a reference.
        newDSL.isOwner = true;
        // The shared and referenced flags are kept from the local copy.
        newDSL.isSharedList = sl.isSharedList;
        newDSL.referenced = sl.referenced;

        return newDSL;
    }

    /**
     * Reads the first row only, or returns null on an empty cursor; null ends the commit chain.
     * The cursor is closed.
     */
    public final EntityServerPass readServerPass(Cursor ci) {

        EntityServerPass p = null;
        if (ci.moveToFirst()) {
            p = new EntityServerPass();
            p.id = ci.getInt(ci.getColumnIndexOrThrow("id"));
            p.type = ci.getString(ci.getColumnIndexOrThrow("type"));
            p.dbFSLId = ci.getString(ci.getColumnIndexOrThrow("dbFSLId"));
        }
        ci.close();
        return p;
    }
}
