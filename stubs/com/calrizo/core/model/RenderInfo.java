// Stand-in for the Calrizo ad SDK's render info; NativeRewardAd only holds it.
package com.calrizo.core.model;

public class RenderInfo {
}
