/*
 * Describes one garment and what it can be customised with, as getter/setter beans filled from the
 * server's data. Crafts come as groups that each hold option entries. The embroidery part splits
 * into a colour group and a font group that share one item type, and fabrics form a list of
 * MaterialBean entries. Only MaterialBean implements Parcelable, so a fabric can be handed to
 * another screen on its own while the rest of the tree cannot go into a Parcel.
 */
package com.dalribex.liangshanshan.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a garment can be customised with: crafts, embroidery (cixiu) colour and font, and fabrics (material).
 */
public class ChoiceClothesBean {
    private String title;
    /**
     * price is text as received; arithmetic on it needs parsing first.
     */
    private String price;
    private String thumb;
    private List<CraftBean> craft;
    private CixiuBean cixiu;
    /**
     * Typed as ArrayList rather than List, so it can be passed straight to methods that take an
     * ArrayList of Parcelables, such as Bundle.putParcelableArrayList.
     */
    private ArrayList<MaterialBean> material;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<CraftBean> getCraft() {
        return craft;
    }

    public void setCraft(List<CraftBean> craft) {
        this.craft = craft;
    }

    public CixiuBean getCixiu() {
        return cixiu;
    }

    public void setCixiu(CixiuBean cixiu) {
        this.cixiu = cixiu;
    }

    public ArrayList<MaterialBean> getMaterial() {
        return material;
    }

    public void setMaterial(ArrayList<MaterialBean> material) {
        this.material = material;
    }

    /**
     * One craft group; its options are ChildBeanXX entries, and selectIndex is an int that stays 0
     * until set or present in the data.
     */
    public static class CraftBean {
        private String key;
        private String title;
        private List<ChildBeanXX> child;
        private int selectIndex;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildBeanXX> getChild() {
            return child;
        }

        public void setChild(List<ChildBeanXX> child) {
            this.child = child;
        }

        public int getSelectIndex() {
            return selectIndex;
        }

        public void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        /**
         * Adds no members, so a craft option has exactly ChildBean's fields and can go anywhere a
         * ChildBean is expected.
         */
        public static class ChildBeanXX extends ChildBean {
        }
    }

    /**
     * Colour and font share CixiuItemBean, so code that handles one embroidery group handles the
     * other.
     */
    public static class CixiuBean {
        private CixiuItemBean color;
        private CixiuItemBean font;

        public CixiuItemBean getColor() {
            return color;
        }

        public void setColor(CixiuItemBean color) {
            this.color = color;
        }

        public CixiuItemBean getFont() {
            return font;
        }

        public void setFont(CixiuItemBean font) {
            this.font = font;
        }
    }

    /**
     * Its child list holds plain ChildBean entries, while craft groups use the ChildBeanXX
     * subtype.
     */
    public static class CixiuItemBean {
        private String key;
        private String title;
        private List<ChildBean> child;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }
    }

    public static class MaterialBean implements Parcelable {
        /**
         * The only int field, so it is 0 when the data omits it.
         */
        private int material_id;
        private String thumb;
        private String factory_number;
        private String color;
        private String element;

        public int getMaterial_id() {
            return material_id;
        }

        public void setMaterial_id(int material_id) {
            this.material_id = material_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getFactory_number() {
            return factory_number;
        }

        public void setFactory_number(String factory_number) {
            this.factory_number = factory_number;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getElement() {
            return element;
        }

        public void setElement(String element) {
            this.element = element;
        }

        public MaterialBean() {
        }

        /**
         * Reads in writeToParcel's order, the int id first and then four strings; changing the
         * order on one side only would shift values, e.g. thumb landing in factory_number.
         */
        protected MaterialBean(Parcel in) {
            material_id = in.readInt();
            thumb = in.readString();
            factory_number = in.readString();
            color = in.readString();
            element = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(material_id);
            dest.writeString(thumb);
            dest.writeString(factory_number);
            dest.writeString(color);
            dest.writeString(element);
        }

        /**
         * Android finds this static CREATOR by name to rebuild a MaterialBean; newArray only
         * allocates an array of nulls.
         */
        public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
            @Override
            public MaterialBean createFromParcel(Parcel in) {
                return new MaterialBean(in);
            }

            @Override
            public MaterialBean[] newArray(int size) {
                return new MaterialBean[size];
            }
        };
    }
}
