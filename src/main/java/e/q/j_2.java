/*
 * Groups four public compile-time int constants under short names for reference elsewhere.
 */
package e.q;

public final class j_2 {

  public static final int a = 0x7F0801CB, b = 0x7F0801CC, c = 0x7F080241, d = 0x7F080242;
}
