package com.lorsario.android.rebate.data;

import java.io.Serializable;
import java.util.List;

/**
 * cps_UserBase: the Taobao rebate page's float pictures, guide and goods tabs.
 */
public class UserBaseData {

    private String videoimg;
    private String videourl;
    private String videofirstimg;
    private String pddfloatimg;
    private int pddfloattype;
    private String pddfloaturl;
    private String floatimg;
    private int floattype;
    private String floaturl;
    private int imgwidth;
    private int imgheight;
    private List<Taglist> taglist;
    private List<Taglist> taglistnew;

    public String getVideoimg() {
        return videoimg;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getVideofirstimg() {
        return videofirstimg;
    }

    public String getPddfloatimg() {
        return pddfloatimg;
    }

    public int getPddfloattype() {
        return pddfloattype;
    }

    public String getPddfloaturl() {
        return pddfloaturl;
    }

    public String getFloatimg() {
        return floatimg;
    }

    public int getFloattype() {
        return floattype;
    }

    public String getFloaturl() {
        return floaturl;
    }

    public int getImgwidth() {
        return imgwidth;
    }

    public int getImgheight() {
        return imgheight;
    }

    public List<Taglist> getTaglist() {
        return taglist;
    }

    public List<Taglist> getTaglistnew() {
        return taglistnew;
    }

    public static class Taglist implements Serializable {
        private int tid;
        private String tname;
        private String intro;
        private List<Typelist> typelist;

        public int getTid() {
            return tid;
        }

        public String getTname() {
            return tname;
        }

        public String getIntro() {
            return intro;
        }

        public List<Typelist> getTypelist() {
            return typelist;
        }

        public static class Typelist implements Serializable {
            private String cid;
            private String cname;
            private boolean checked;

            public String getCid() {
                return cid;
            }

            public String getCname() {
                return cname;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
