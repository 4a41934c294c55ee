package com.lorsario.android.vip.data;

import java.util.List;

/**
 * VC_OpenRecord: VIP open records (openList) or lottery records (tradeList).
 */
public class VipOpenRecordBean {

    private List<OpenListBean> openList;
    private List<TradeListBean> tradeList;

    public List<OpenListBean> getOpenList() {
        return openList;
    }

    public List<TradeListBean> getTradeList() {
        return tradeList;
    }

    public static class OpenListBean {
        private String vipname;
        private String itime;
        private String startdate;
        private String enddate;
        private String vipmoney;

        public String getVipname() {
            return vipname;
        }

        public String getItime() {
            return itime;
        }

        public String getStartdate() {
            return startdate;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getVipmoney() {
            return vipmoney;
        }
    }

    public static class TradeListBean {
        private String content;
        private String itime;
        private String tradenamenew;

        public String getContent() {
            return content;
        }

        public String getItime() {
            return itime;
        }

        public String getTradenamenew() {
            return tradenamenew;
        }
    }
}
