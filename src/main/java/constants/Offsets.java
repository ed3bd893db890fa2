/*
 * Holds four public int constants equal to 0, 2, 4 and 6.
 */
package constants;

public class Offsets  {
    public final static int zero = 0;
    public final static int two = 2;
    public final static int four = 4;
    public final static int six = 6;
}
