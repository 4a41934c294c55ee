package com.lorsario.android.information.data;

import java.io.Serializable;
import java.util.List;

/**
 * The winners the egg-circle marquee shows.
 */
public class MarqueenEggCircleBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<DataBean> dataBean;

        public List<DataBean> getDataBean() {
            return dataBean;
        }

        public void setDataBean(List<DataBean> dataBean) {
            this.dataBean = dataBean;
        }

        public static class DataBean implements Serializable {
            private String headimg;
            private String nickname;
            /**
             * What was won.
             */
            private String sname;
            private String stime;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getStime() {
                return stime;
            }

            public void setStime(String stime) {
                this.stime = stime;
            }
        }
    }
}
