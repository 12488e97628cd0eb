/*
 * Writes a list of AllShoppingListClass as a bare JSON array, serializing each item by its runtime
 * kind. DataSL instances are serialized as DataSL, and every other item is serialized as
 * Reference.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.servis.gson_converter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.AllShoppingListClass;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.DataSL;
import yazilim.hilal.yesil.easyshoppinglistv2.data.data_class.Reference;

public class SLSerializer implements JsonSerializer<ArrayList<AllShoppingListClass>>
{
    @SuppressWarnings("unused")
    public static Map<String, Class> map;

    static
    {
        map = new TreeMap<>();
        map.put("Base", AllShoppingListClass.class);
        map.put("DataSL", DataSL.class);
        map.put("Reference", Reference.class);
    }

    @Override
    public JsonElement serialize(ArrayList<AllShoppingListClass> src,
                               final Type typeOfSrc,final JsonSerializationContext context)
    {
        // A null list yields null rather than an empty array.
        if(src == null) { return null;}
        JsonArray slArray = new JsonArray();

        for(AllShoppingListClass sl : src)
        {
            // Passing the class explicitly makes Gson serialize the fields of that type. Anything
            // that is not a DataSL, including a plain AllShoppingListClass or a null element,
            // takes the Reference branch.
            if(sl instanceof DataSL)
            {
                slArray.add(context.
                        serialize(sl,DataSL.class));
            }
            else
            {
                slArray.add(context.
                        serialize(sl, Reference.class));
            }

                       }
        return slArray;
    }
}
