/*
 * Models a nested Serializable response: a top-level status and msg, plus a data object whose
 * result list carries one or more ResultBean entries. The sample comment shows status 1, an empty
 * msg and a single result, so readers normally descend getData(), then getResult(), then an
 * element. Each level can be null when unset, so every step of that chain needs a check.
 * ResultBean combines the outcome's own status and msg with egg counts and progress fields.
 */
package com.lorsario.android.game.data;

import java.io.Serializable;
import java.util.List;

public class BreakEggData implements Serializable {


    /**
     * status : 1
     * data : {"result":[{"status":1,"eggs":770,"geteggs":"lan","msg":"砸蛋成功!!"}]}
     * msg :
     */

    private int status;
    /**
     * null until setData is called; calling getData().getResult() without a check throws
     * NullPointerException when the data object is absent.
     */
    private DataBean data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A wrapper whose only field is the result list, matching the "result" array in the sample.
     */
    public static class DataBean implements Serializable {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * Its status and msg are separate from the outer BreakEggData status and msg, so the two
         * levels can disagree and each has to be read on its own.
         */
        public static class ResultBean implements Serializable {
            /**
             * status : 1
             * eggs : 770
             * geteggs : lan
             * msg : 砸蛋成功!!
             * geteggsnum : 2000
             * reeggs : 2
             * rewardstr : 烦恼离你远去
             * logoutstr : 砸蛋个数，离0元提现！
             * progress : 72
             * prostr : 0.6/0.9
             * newgeteggs :
             * newlogoutstr :
             */

            private int status;
            /**
             * eggs, geteggsnum and reeggs are long and default to 0 when absent, so a missing
             * count reads as zero rather than failing.
             */
            private long eggs;
            private String geteggs;
            private String msg;
            //领取 蛋的 长度
            private long geteggsnum;
            private long reeggs;
            private String rewardstr;
            private String logoutstr;
            /**
             * progress is an int (72 in the sample) while prostr is free text such as "0.6/0.9";
             * nothing here derives one from the other.
             */
            private int progress;
            private String prostr;
            /**
             * Sample values for newgeteggs and newlogoutstr are empty, so callers should treat
             * both null and the empty string as "no value".
             */
            private String newgeteggs;
            private String newlogoutstr;

            public long getGeteggsnum() {
                return geteggsnum;
            }

            public void setGeteggsnum(long geteggsnum) {
                this.geteggsnum = geteggsnum;
            }

            public long getReeggs() {
                return reeggs;
            }

            public void setReeggs(long reeggs) {
                this.reeggs = reeggs;
            }

            public String getRewardstr() {
                return rewardstr;
            }

            public void setRewardstr(String rewardstr) {
                this.rewardstr = rewardstr;
            }

            public String getLogoutstr() {
                return logoutstr;
            }

            public void setLogoutstr(String logoutstr) {
                this.logoutstr = logoutstr;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public String getProstr() {
                return prostr;
            }

            public void setProstr(String prostr) {
                this.prostr = prostr;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getEggs() {
                return eggs;
            }

            public void setEggs(long eggs) {
                this.eggs = eggs;
            }

            public String getGeteggs() {
                return geteggs;
            }

            public void setGeteggs(String geteggs) {
                this.geteggs = geteggs;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getNewgeteggs() {
                return newgeteggs;
            }

            public void setNewgeteggs(String newgeteggs) {
                this.newgeteggs = newgeteggs;
            }

            public String getNewlogoutstr() {
                return newlogoutstr;
            }

            public void setNewlogoutstr(String newlogoutstr) {
                this.newlogoutstr = newlogoutstr;
            }
        }
    }
}
