package com.lorsario.android.task.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of tad_Depth_AwardMoney: the new-user reward of a trial task and whether it was taken.
 */
public class AwardMoneyData extends CodeData implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MoneyBean> money;

        public List<MoneyBean> getMoney() {
            return money;
        }

        public static class MoneyBean implements Serializable {
            private Integer isaward;
            private int istourist;
            private int isbindmobile;
            private String totalmoney;

            public Integer getIsaward() {
                return isaward;
            }

            public int getIstourist() {
                return istourist;
            }

            public int getIsbindmobile() {
                return isbindmobile;
            }

            public String getTotalmoney() {
                return totalmoney;
            }
        }
    }
}
