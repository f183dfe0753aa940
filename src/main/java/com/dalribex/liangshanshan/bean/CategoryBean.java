/*
 * Holds three category lists, first, second and third, each made of id and name entries, matching
 * the object under the data key in the sample above. CateBean adds a thumb and an int select that
 * the sample does not carry, so select starts at 0 unless a caller sets it.
 */
package com.dalribex.liangshanshan.bean;

import java.util.List;

public class CategoryBean {
    /**
     * data : {"first":[{"catid":"1","catname":"T恤"},{"catid":"2","catname":"衬衫"},{"catid":"3","catname":"西装"},{"catid":"5","catname":"裙子"},{"catid":"4","catname":"裤子"},{"catid":"6","catname":"马甲"}],"second":[{"catid":"7","catname":"POLO衫"},{"catid":"8","catname":"圆领衫"}],"third":[{"catid":"9","catname":"国产麻纱"},{"catid":"10","catname":"纯色面料"},{"catid":"11","catname":"通过检验面料"}]}
     */

    private List<CateBean> first;
    private List<CateBean> second;
    private List<CateBean> third;

    public List<CateBean> getFirst() {
        return first;
    }

    public void setFirst(List<CateBean> first) {
        this.first = first;
    }

    public List<CateBean> getSecond() {
        return second;
    }

    public void setSecond(List<CateBean> second) {
        this.second = second;
    }

    public List<CateBean> getThird() {
        return third;
    }

    public void setThird(List<CateBean> third) {
        this.third = third;
    }

    /**
     * Static nested type shared by all three lists. catid is kept as a String, so ids compare as
     * text and "10" sorts before "2".
     */
    public static class CateBean {
        /**
         * catid : 1
         * catname : T恤
         */

        private String catid;
        private String catname;
        private String thumb;
        /**
         * Defaults to 0 on every new instance; nothing in this class reads or changes it apart
         * from its two accessors.
         */
        private int select;

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
