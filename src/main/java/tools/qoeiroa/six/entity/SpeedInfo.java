/*
 * Serializable pair of speed readings, an average and a current value, with plain accessors and no
 * unit conversion.
 */
package tools.qoeiroa.six.entity;

import java.io.Serializable;

public final class SpeedInfo implements Serializable {

    private double aveSpeed;
    private double nowSpeed;

    public final double getAveSpeed() {
        return this.aveSpeed;
    }

    public final double getNowSpeed() {
        return this.nowSpeed;
    }

    public final void setAveSpeed(double aveSpeed) {
        this.aveSpeed = aveSpeed;
    }

    public final void setNowSpeed(double nowSpeed) {
        this.nowSpeed = nowSpeed;
    }
}
