/*
 * Holds one clothing item's detail and passes it between Android components as a Parcel. The
 * detail covers text fields, int counters and flags, a price string, a thumbnail and a list of
 * images. writeToParcel writes thirteen scalar fields and then the image list, and the protected
 * Parcel constructor reads them back in the same order. ImgBean parcels itself the same way and is
 * rebuilt through its own CREATOR. Each accessor only reads or stores one field.
 */
package com.dalribex.liangshanshan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsDetailBean implements Parcelable {
    /**
     * clothes_id : 1
     * title : 衣服比较美
     * keywords : 衣服
     * description : 关于描述
     * content : 大撒旦萨达圣诞节阿萨
     * click : 1
     * price : 999
     * thumb :
     * suggest : 1
     * is_collect : 1
     * point : 0
     * return_goods : 0
     * img : [{"id":"1","thumb":""}]
     */

    private String clothes_id;
    private String title;
    private String keywords;
    private String description;
    private String content;
    private int click;
    /**
     * Price is kept as text, so arithmetic or sorting needs a parse by the caller, which must also
     * cope with null.
     */
    private String price;
    private String thumb;
    private int suggest;
    private int is_collect;
    private int point;
    /**
     * A separate field from point; each is written and read as its own int, so filling one never
     * fills the other.
     */
    private int clothes_point;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getClothes_point() {
        return clothes_point;
    }

    public void setClothes_point(int clothes_point) {
        this.clothes_point = clothes_point;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getReturn_goods() {
        return return_goods;
    }

    public void setReturn_goods(int return_goods) {
        this.return_goods = return_goods;
    }

    /**
     * Declared after some accessors, but its place in the class has no effect; it is still
     * parcelled right after clothes_point, as the write and read methods order it.
     */
    private int return_goods;
    /**
     * Null until set. A null list stays null through the Parcel round trip, since writeTypedList
     * writes a -1 length and createTypedArrayList returns null for it.
     */
    private List<ImgBean> img;

    public String getClothes_id() {
        return clothes_id;
    }

    public void setClothes_id(String clothes_id) {
        this.clothes_id = clothes_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getSuggest() {
        return suggest;
    }

    public void setSuggest(int suggest) {
        this.suggest = suggest;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    public GoodsDetailBean() {
    }

    /**
     * Static nested and Parcelable on its own, so the outer list can be written with
     * writeTypedList and rebuilt with ImgBean.CREATOR. It writes the int id before the thumb
     * string and reads them back in that order.
     */
    public static class ImgBean implements Parcelable {
        /**
         * id : 1
         * thumb :
         */

        private int id;
        private String thumb;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.thumb);
        }

        public ImgBean() {
        }

        protected ImgBean(Parcel in) {
            this.id = in.readInt();
            this.thumb = in.readString();
        }

        public static final Parcelable.Creator<ImgBean> CREATOR = new Parcelable.Creator<ImgBean>() {
            @Override
            public ImgBean createFromParcel(Parcel source) {
                return new ImgBean(source);
            }

            @Override
            public ImgBean[] newArray(int size) {
                return new ImgBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel keeps no field names, so this order must match the Parcel constructor line for line.
     * For example, moving click after price here alone would make the reader take each value from
     * the other's slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clothes_id);
        dest.writeString(this.title);
        dest.writeString(this.keywords);
        dest.writeString(this.description);
        dest.writeString(this.content);
        dest.writeInt(this.click);
        dest.writeString(this.price);
        dest.writeString(this.thumb);
        dest.writeInt(this.suggest);
        dest.writeInt(this.is_collect);
        dest.writeInt(this.point);
        dest.writeInt(this.clothes_point);
        dest.writeInt(this.return_goods);
        // Written last, so the list's length and entries follow all scalar values; each entry is
        // flattened with ImgBean.writeToParcel.
        dest.writeTypedList(this.img);
    }

    protected GoodsDetailBean(Parcel in) {
        this.clothes_id = in.readString();
        this.title = in.readString();
        this.keywords = in.readString();
        this.description = in.readString();
        this.content = in.readString();
        this.click = in.readInt();
        this.price = in.readString();
        this.thumb = in.readString();
        this.suggest = in.readInt();
        this.is_collect = in.readInt();
        this.point = in.readInt();
        this.clothes_point = in.readInt();
        this.return_goods = in.readInt();
        // Builds an ArrayList and creates each entry through ImgBean.CREATOR; an empty list comes
        // back empty.
        this.img = in.createTypedArrayList(ImgBean.CREATOR);
    }

    public static final Creator<GoodsDetailBean> CREATOR = new Creator<GoodsDetailBean>() {
        @Override
        public GoodsDetailBean createFromParcel(Parcel source) {
            return new GoodsDetailBean(source);
        }

        @Override
        public GoodsDetailBean[] newArray(int size) {
            return new GoodsDetailBean[size];
        }
    };
}
