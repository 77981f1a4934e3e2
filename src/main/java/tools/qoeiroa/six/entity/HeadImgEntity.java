/*
 * Serializable image entry that holds either a string id or an int resource id, plus a thumbnail
 * string and an emotion flag. It builds a png file name from whichever id is set.
 */
package tools.qoeiroa.six.entity;

import java.io.Serializable;
import java.util.Arrays;

public final class HeadImgEntity implements Serializable {
    private boolean isEmotion;
    private int resId;
    private String imgid = "";
    private String thumb = "";

    /**
     * A non-empty imgid wins. When imgid is null or empty, the int resId is used instead, so resId
     * 12 gives 12.png and imgid x9 gives x9.png. The extension is always png.
     */
    public final String getImgName() {
        String format;
        if (this.imgid == null || this.imgid.length() == 0) {
            format = String.format("%d.png", Arrays.copyOf(new Object[]{Integer.valueOf(this.resId)}, 1));
        } else {
            format = String.format("%s.png", Arrays.copyOf(new Object[]{this.imgid}, 1));
        }
        return format;
    }

    public final String getImgid() {
        return this.imgid;
    }

    public final int getResId() {
        return this.resId;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final boolean isEmotion() {
        return this.isEmotion;
    }

    public final void setEmotion(boolean isEmotion) {
        this.isEmotion = isEmotion;
    }

    public final void setImgid(String imgid) {
        this.imgid = imgid;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
