/*
 * Builds a shared table of five tiers, typed 1 to 5, each holding a list of egg entries whose
 * amounts come from the static arrays below and whose czType is set by the entry's position.
 * initCzAndEggs first clears czEggList and then appends the tiers in order, so after a call
 * czEggList.get(n) holds the tier of type n+1. Calling it again rebuilds the table rather than
 * appending a second copy. The FlagMoney constants are each one array amount times 500 and are not
 * read by this class.
 */
package com.lorsario.android.game.contract;

import com.lorsario.android.game.data.CzEggsBean;

import java.util.ArrayList;
import java.util.List;

public class BreakContract {
    /**
     * Each array repeats the one before it and adds one larger amount, so tier lists grow from 2
     * to 5 entries.
     */
    public static int[] firstArray = {1000, 5000};
    public static int[] secondArray = {1000, 5000, 10000};
    public static int[] thirdArray = {1000, 5000, 10000, 50000};
    public static int[] fourthArray = {1000, 5000, 10000, 50000, 100000};
    /**
     * Holds the same five amounts as fourthArray, so tiers 4 and 5 end up with identical entries.
     */
    public static int[] firththArray = {1000, 5000, 10000, 50000, 100000};

    /**
     * Mutable static list shared by all callers; it stays empty until initCzAndEggs runs, and only
     * that method fills it.
     */
    public static List<CzEggsBean> czEggList = new ArrayList();

    /**
     * The long literal 500L promotes the product to long, giving 500000 here; fourthFlagMoney
     * works out to 25000000.
     */
    public static Long firstFlagMoney = 1000 * 500L;

    public static Long secondFlagMoney = 5000 * 500L;

    public static Long thirdFlagMoney = 10000 * 500L;

    public static Long fourthFlagMoney = 50000 * 500L;

    /**
     * 初始化充值和蛋信息
     */
    public static void initCzAndEggs() {
        // Clearing first keeps repeated calls from doubling the list to ten tiers.
        czEggList.clear();
        CzEggsBean czEggsBean = new CzEggsBean();
        czEggsBean.setType(1);
        List<CzEggsBean.EggBean> list = new ArrayList<>();
        for (int i = 0; i < firstArray.length; i++) {
            CzEggsBean.EggBean eggBean = new CzEggsBean.EggBean();
            eggBean.setCzType(1);
            eggBean.setCzEggs(firstArray[i]);
            list.add(eggBean);
        }
        czEggsBean.setEggsList(list);
        czEggList.add(czEggsBean);

        CzEggsBean czEggsBean1 = new CzEggsBean();
        czEggsBean1.setType(2);
        List<CzEggsBean.EggBean> list1 = new ArrayList<>();
        for (int i = 0; i < secondArray.length; i++) {
            CzEggsBean.EggBean eggBean = new CzEggsBean.EggBean();
            // Only the last entry of tier 2 (10000) gets czType 2; the 1000 and 5000 entries get
            // czType 1.
            if (i == secondArray.length - 1) {
                eggBean.setCzType(2);
            } else {
                eggBean.setCzType(1);
            }
            eggBean.setCzEggs(secondArray[i]);
            list1.add(eggBean);
        }
        czEggsBean1.setEggsList(list1);
        czEggList.add(czEggsBean1);

        CzEggsBean czEggsBean2 = new CzEggsBean();
        czEggsBean2.setType(3);
        List<CzEggsBean.EggBean> list2 = new ArrayList<>();
        for (int i = 0; i < thirdArray.length; i++) {
            CzEggsBean.EggBean eggBean = new CzEggsBean.EggBean();
            // Indices 0 and 1 share czType 1 and index i from 2 up gets czType i, so tier 3 yields
            // czTypes 1, 1, 2, 3 for amounts 1000, 5000, 10000, 50000. An index past 3 would match
            // no branch and keep EggBean's default czType of -1.
            if (i == 0 || i == 1) {
                eggBean.setCzType(1);
            } else if (i == 2) {
                eggBean.setCzType(2);
            } else if (i == 3) {
                eggBean.setCzType(3);
            }
            eggBean.setCzEggs(thirdArray[i]);
            list2.add(eggBean);
        }
        czEggsBean2.setEggsList(list2);
        czEggList.add(czEggsBean2);

        CzEggsBean czEggsBean3 = new CzEggsBean();
        czEggsBean3.setType(4);
        List<CzEggsBean.EggBean> list3 = new ArrayList<>();
        for (int i = 0; i < fourthArray.length; i++) {
            CzEggsBean.EggBean eggBean = new CzEggsBean.EggBean();
            // Same mapping extended to index 4, so amounts 1000, 5000, 10000, 50000, 100000 get
            // czTypes 1, 1, 2, 3, 4.
            if (i == 0 || i == 1) {
                eggBean.setCzType(1);
            } else if (i == 2) {
                eggBean.setCzType(2);
            } else if (i == 3) {
                eggBean.setCzType(3);
            } else if (i == 4) {
                eggBean.setCzType(4);
            }
            eggBean.setCzEggs(fourthArray[i]);
            list3.add(eggBean);
        }
        czEggsBean3.setEggsList(list3);
        czEggList.add(czEggsBean3);

        CzEggsBean czEggsBean4 = new CzEggsBean();
        czEggsBean4.setType(5);
        List<CzEggsBean.EggBean> list4 = new ArrayList<>();
        // Runs the same mapping as tier 4 over an identical array, so only the tier type 5 tells
        // the two apart.
        for (int i = 0; i < firththArray.length; i++) {
            CzEggsBean.EggBean eggBean = new CzEggsBean.EggBean();
            if (i == 0 || i == 1) {
                eggBean.setCzType(1);
            } else if (i == 2) {
                eggBean.setCzType(2);
            } else if (i == 3) {
                eggBean.setCzType(3);
            } else if (i == 4) {
                eggBean.setCzType(4);
            }
            eggBean.setCzEggs(firththArray[i]);
            list4.add(eggBean);
        }
        czEggsBean4.setEggsList(list4);
        czEggList.add(czEggsBean4);
    }
}
