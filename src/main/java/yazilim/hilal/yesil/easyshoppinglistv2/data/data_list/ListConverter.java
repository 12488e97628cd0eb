/*
 * Maps lists of database entities to lists of data objects one element at a time, using each
 * entity's own conversion method.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_list;

import java.util.ArrayList;
import java.util.List;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSLI;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.db.entity.EntitySLI;

public class ListConverter
{
    /**
     * Returns a new list of the same size and order as the input; an empty input gives an empty
     * list, and a null input throws NullPointerException at the loop.
     */
    public static List<DataSLI> convertListEntitySLIToListDataSLI (List<EntitySLI> listEntitySLI) {
        List<DataSLI> listDataSLI = new ArrayList<>();

        for (EntitySLI eSLI : listEntitySLI) {
            DataSLI dSLI = eSLI.convertEntitySLIToDataSLI();
            listDataSLI.add(dSLI);
        }

        return listDataSLI;
    }

    /**
     * Uses the same pattern for EntitySL: the output keeps the input's size and order.
     */
    public static List<DataSL> convertListEntitySLToListDataSL (List<EntitySL> listEntitySL) {
        List<DataSL> listDataSL = new ArrayList<>();

        for (EntitySL eSL : listEntitySL) {
            DataSL dSL = eSL.convertEntitySLToDataSL();
            listDataSL.add(dSL);
        }

        return listDataSL;
    }
}
