/*
 * Progress snapshot holding bytes finished, total bytes and a speed value as public fields.
 */
package tools.qoeiroa.six.entity;

public class Info {

    public int hadfinishByte;
    public int totalByte;
    public double speed;

}
