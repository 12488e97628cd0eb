/*
 * One field holding a file name; nothing here builds or checks it.
 */
package yazilim.hilal.yesil.easyshoppinglistv2.data.data_class;

/** The name of a file the server made from lists (Excel or PDF). */
public class ExcelFileName {
    public String excelName;
}
