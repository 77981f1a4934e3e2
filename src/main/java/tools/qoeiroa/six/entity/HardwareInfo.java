/*
 * Mutable name and description pair. The no-argument constructor sets both to empty strings rather
 * than null.
 */
package tools.qoeiroa.six.entity;

public final class HardwareInfo {

    private String desc;
    private String name;

    public HardwareInfo() {
        this("", "");
    }

    /**
     * Takes name first, then desc, which is the reverse of the field declaration order.
     */
    public HardwareInfo(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getName() {
        return this.name;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
