package com.lorsario.android.rebate.data;

import java.io.Serializable;
import java.util.List;

/**
 * Pdd_GoodsType / Pdd_Keyword: the Pinduoduo goods tabs (or search keywords) and the binding state.
 */
public class PinduoduoTabData {

    private List<TypelistBean> typelist;
    private List<BindinfoBean> bindinfo;

    public List<TypelistBean> getTypelist() {
        return typelist;
    }

    public List<BindinfoBean> getBindinfo() {
        return bindinfo;
    }

    public static class TypelistBean implements Serializable {
        private long opt_id;
        private String opt_name;

        public long getOpt_id() {
            return opt_id;
        }

        public String getOpt_name() {
            return opt_name;
        }
    }

    public static class BindinfoBean {
        private int isbind;
        private String bindurl;
        private String bindmobileurl;

        public int getIsbind() {
            return isbind;
        }

        public String getBindurl() {
            return bindurl;
        }

        public String getBindmobileurl() {
            return bindmobileurl;
        }
    }
}
