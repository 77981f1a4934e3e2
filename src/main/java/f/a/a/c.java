/*
 * Groups four public compile-time int constants under short names for reference elsewhere.
 */
package f.a.a;

public final class c {

  public static final int a = 0x7F070074,
      b = 0x7F07007C,
      c = 0x7F07007F,
      d = 0x7F0700C9;
}
