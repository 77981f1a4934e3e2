/*
 * LitePal-persisted record whose nine fields are all public strings, including score, so any
 * numeric use requires parsing by the reader.
 */
package tools.qoeiroa.six.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel  extends LitePalSupport {

    public String yunyingshang;
    public String sysId;
    public String image;
    public String title;
    public String renqi;
    public String biaoqian;
    public String type;
    public String huamian;
    public String score;


}
