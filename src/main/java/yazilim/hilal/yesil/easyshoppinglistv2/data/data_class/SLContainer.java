package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

import java.util.ArrayList;

/** The user's lists and references as the server sends them, in order. */
public class SLContainer extends ArrayList<AllShoppingListClass> {
}
