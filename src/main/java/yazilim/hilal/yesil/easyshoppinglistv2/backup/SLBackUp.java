/*
 * Gson container for a shopping-list backup; the constructor starts the list empty rather than
 * null.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.backup;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;

public class SLBackUp {
    public List<DataSL> listDataSL;

    public SLBackUp() {
        this.listDataSL = new ArrayList<>();
    }
}
