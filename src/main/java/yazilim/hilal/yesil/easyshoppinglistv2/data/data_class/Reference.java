/*
 * Adds only the shared list's id to the inherited display strings.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

/** A list that someone else owns and shared with the user, as the server names it. */
public class Reference extends AllShoppingListClass {
    public String dbSLId;
}
