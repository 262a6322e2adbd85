/*
 * Holds two adjacent int identifiers, 2130903040 and 2130903041, as mutable static fields.
 */
package app.ringtone;

public abstract class AttrIds {

    public static int rkringslist = 2130903040;
    public static int rkstatus = 2130903041;

}
