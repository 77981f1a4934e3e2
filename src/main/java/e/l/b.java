/*
 * Groups three public compile-time int constants under short names for reference elsewhere.
 */
package e.l;

public final class b {

  public static final int a = 0x7F0800DF, b = 0x7F0801F5, c = 0x7F080282;
}
