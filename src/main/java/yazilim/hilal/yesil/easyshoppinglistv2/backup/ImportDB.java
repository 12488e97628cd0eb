/*
 * Restores shopping lists from a backup JSON string. The work runs inside the service's internet
 * check callback: it parses the backup and adds each list and its items to the Room database
 * unless a list with that dbSLId already exists. If an account email is stored, it then sends the
 * backup's lists to the server and pops the fragment back stack. A conflict-prevention call on the
 * service follows the callback's registration.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.backup;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.callbacks.InternetListener;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.activity.MainActivity;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.RoomDB;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntityUserAccount;
import yazilim.hilal.yesil.easyshoppinglistv2.data.servis.ServisImp;

public class ImportDB {
    public Context context;

    public ImportDB(Context context) {
        this.context = context;
    }

    /**
     * Throws ClassCastException unless the context passed in is a MainActivity.
     */
    public MainActivity getActivity() {
        return (MainActivity) context;
    }

    public void ImportSL(final String json) {

        final ServisImp servisImp = ServisImp.getInstance(context);
        // Everything that touches the database and the UI runs only when internetIsOn is called.
        servisImp.definitiveInternetIsOn(new InternetListener() {
            @Override
            public void internetIsOn() {
                Gson converter = new Gson();
                SLBackUp slBackUp = converter.fromJson(json,SLBackUp.class);

                List<DataSL> reverseListDataSL = slBackUp.listDataSL;
                // Reverses slBackUp.listDataSL in place, so lists are inserted last to first, and
                // the server upload below also receives this reversed order.
                Collections.reverse(reverseListDataSL);
                for(DataSL dataSL:reverseListDataSL){
                    // Skips any list whose dbSLId is already stored, so importing the same backup
                    // twice adds no duplicates; its items are skipped with it.
                    if (RoomDB.getDatabase(context).slDAO().getSpecificSLByDBId(dataSL.dbSLId)== null){
                        //Insert SL, under a new row id: the backup's ids may be taken here
                        dataSL.slId = 0;
                        RoomDB.getDatabase(context).slDAO().insert(dataSL.convertDataSLToEntitySL());
                        //Insert SLI
                        for(DataSLI dataSLI:dataSL.sli){
                            // As with the list, zeroes the item's id before insert; items stay
                            // grouped by the list's dbSLId, which is left untouched.
                            dataSLI.sliId = 0;
                            RoomDB.getDatabase(context).sliDAO().insert(dataSLI.convertDataSLIToEntitySLI());
                        }
                    }
                }

                //If the user has logged in his/her account then send the imported lists to the server
                EntityUserAccount entityUserAccount  = RoomDB.getDatabase(context).uaDAO().selectLatestData();
                // An empty activeEmail means no logged-in account, so the import stays local.
                if(entityUserAccount != null && !entityUserAccount.activeEmail.equals("")){
                    String eMail = entityUserAccount.activeEmail;
                    // Sends the whole backup, including lists skipped above as already present.
                    String myJson = converter.toJson(slBackUp.listDataSL);
                    //Insert imported lists on Server
                    servisImp.servisInsertImportedData(myJson,eMail);
                }

                // Casts the context to MainActivity just as getActivity does, then pops two
                // back-stack entries once the import is done.
                FragmentManager fragmentManager = ((MainActivity)context).getSupportFragmentManager();
                fragmentManager.popBackStack();
                fragmentManager.popBackStack();
            }
        });
        //Prevent data conflicts
        servisImp.serverDBPreventDataConflicts();

    }
}
