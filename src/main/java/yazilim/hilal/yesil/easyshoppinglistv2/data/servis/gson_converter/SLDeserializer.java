/*
 * Reads a JSON object whose "SL" array mixes two element shapes and rebuilds it as an SLContainer
 * of AllShoppingListClass items. Each element is tested for a "dataSLName" object. If the key is
 * present, the whole element is read as a DataSL. Otherwise it is read as a Reference, taken from
 * the element's nested "Reference" object.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.servis.gson_converter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.AllShoppingListClass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.Reference;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.SLContainer;

public class SLDeserializer implements JsonDeserializer<List<AllShoppingListClass>>
{

    public static Map<String, Class> map;

    static
    {
        map = new TreeMap<>();
        map.put("Base", AllShoppingListClass.class);
        map.put("DataSL", DataSL.class);
        map.put("Reference", Reference.class);

    }

    @Override
    public List<AllShoppingListClass> deserialize(
            JsonElement json,final Type typeOfT,final JsonDeserializationContext context
    )
    {
        // If "SL" is missing, get returns null and the loop below throws NullPointerException. A
        // value that is not an array fails this cast with ClassCastException.
        JsonArray slArray = (JsonArray) json
                .getAsJsonObject().get("SL");

        List<AllShoppingListClass> listSL = new SLContainer();

        for (JsonElement element : slArray)
        {

            try
            {
                // Only a missing key leads to the Reference branch. A dataSLName that is present
                // but not a JSON object makes getAsJsonObject throw IllegalStateException, which
                // this catch does not handle.
                element.getAsJsonObject().get("dataSLName").getAsJsonObject();//kaldırmayın: dataSLName yoksa NullPointerException atar
                listSL.add((AllShoppingListClass) context.deserialize(element, DataSL.class));
            } catch (NullPointerException npe)
            {
                // Reference items are read from a wrapper object under the "Reference" key,
                // whereas DataSL items are read from the element itself.
                JsonObject ref = (JsonObject) element
                        .getAsJsonObject().get("Reference");
                listSL.add((AllShoppingListClass) context.deserialize(ref, Reference.class));
            }

        }

        return listSL;
    }
}
