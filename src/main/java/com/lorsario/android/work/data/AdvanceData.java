package com.lorsario.android.work.data;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of AR_AdAttention (follow or unfollow a task): item[0].isattention is the new state, 1
 * followed, 0 not.
 */
public class AdvanceData implements Serializable {

    private List<ItemBean> item;

    public List<ItemBean> getItem() {
        return item;
    }

    public static class ItemBean implements Serializable {
        private int isattention;

        public int getIsattention() {
            return isattention;
        }
    }
}
