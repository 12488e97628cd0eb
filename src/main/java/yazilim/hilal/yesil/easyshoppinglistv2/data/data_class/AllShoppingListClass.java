/*
 * Base type holding only two display strings; subclasses add list or reference data to it.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

/**
 * An entry of the home list: a button row (explanation and button text) here, and the base of a
 * list (DataSL) or a list shared by someone else (Reference).
 */
public class AllShoppingListClass {
    public String buttonExplanation;

    public String btnText;
}
