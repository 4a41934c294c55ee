package com.lorsario.android.information.data;

import java.io.Serializable;

/**
 * One egg-circle post ("getinfo").
 */
public class PostsdetailsBean implements Serializable {
    private DataBean dataBean;

    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public static class DataBean implements Serializable {
        private EggCircleBean.DataBean.InnerData innerData;

        public EggCircleBean.DataBean.InnerData getInnerData() {
            return innerData;
        }

        public void setInnerData(EggCircleBean.DataBean.InnerData innerData) {
            this.innerData = innerData;
        }
    }
}
