// Stand-in for the Calrizo ad SDK's registry of reward listeners, by ad key.
package com.calrizo.core.manager;

import com.calrizo.ad.listener.CalrizoRewardListener;

import java.util.HashMap;
import java.util.Map;

public class RewardListenerManager {
    private static final RewardListenerManager INSTANCE = new RewardListenerManager();
    private final Map<String, CalrizoRewardListener> listeners = new HashMap<>();

    public static RewardListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String adKey, CalrizoRewardListener listener) {
        listeners.put(adKey, listener);
    }

    public synchronized void unregister(String adKey) {
        listeners.remove(adKey);
    }
}
