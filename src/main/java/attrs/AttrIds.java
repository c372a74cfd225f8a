/*
 * Holds two fixed attribute resource identifiers in a shared static array.
 */
package attrs;

public abstract class AttrIds {
   public static final int[] attrIds = new int[]{2130968579, 2130968580};
}
