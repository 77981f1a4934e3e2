/*
 * Holds an item's uid, image URL and format string, and derives a file name from the uid plus an
 * extension chosen by the end of the format.
 */
package tools.qoeiroa.six.entity;

import java.util.Arrays;

public final class EmotionEntity {
    private String uid = "";
    private String big_url = "";
    private String format = "";

    public final String getBig_url() {
        return this.big_url;
    }

    public final String getFormat() {
        return this.format;
    }

    /**
     * Maps format to an extension: ending in gif gives .gif, ending in jpg or jpeg gives .jpg, and
     * anything else (including null or empty) gives .png. For example, uid abc with format
     * image/jpeg yields abc.jpg.
     */
    public final String getImgName() {
        String format;
        if (this.format != null && this.format.endsWith("gif")) {
            format = String.format("%s.gif", Arrays.copyOf(new Object[]{this.uid}, 1));
        } else if (this.format != null && this.format.endsWith("jpg")) {
            format = String.format("%s.jpg", Arrays.copyOf(new Object[]{this.uid}, 1));
        } else if (this.format == null || !this.format.endsWith("jpeg")) {
            format = String.format("%s.png", Arrays.copyOf(new Object[]{this.uid}, 1));
        } else {
            format = String.format("%s.jpg", Arrays.copyOf(new Object[]{this.uid}, 1));
        }
        return format;
    }

    public final String getUid() {
        return this.uid;
    }

    public final void setBig_url(String big_url) {
        this.big_url = big_url;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }
}
