/*
 * Plain pair with no logic; both fields are null until assigned.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

/** A reference paired with the list it names. */
public class SyncRefListContainer {
    public Reference reference;

    public DataSL dataSL;
}
