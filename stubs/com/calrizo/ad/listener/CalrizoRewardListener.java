// Stand-in for the Calrizo ad SDK's reward listener type; nothing in the app calls into it.
package com.calrizo.ad.listener;

public interface CalrizoRewardListener {
}
