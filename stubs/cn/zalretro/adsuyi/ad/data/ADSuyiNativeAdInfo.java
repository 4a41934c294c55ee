// Stand-in for the ADSuyi ad SDK's native ad item (any kind).
package cn.zalretro.adsuyi.ad.data;

public interface ADSuyiNativeAdInfo {
}
