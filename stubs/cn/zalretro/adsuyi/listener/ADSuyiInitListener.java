// Stand-in for the ADSuyi ad SDK's init listener.
package cn.zalretro.adsuyi.listener;

public interface ADSuyiInitListener {
    void onSuccess();

    void onFailed(String error);
}
