// Stand-in for the ADSuyi ad SDK's error: a code and message for an ad type and position.
package cn.zalretro.adsuyi.ad.error;

public class ADSuyiError {
    private final int code;
    private final String error;
    private final String adType;
    private final String posId;

    public ADSuyiError(int code, String error, String adType, String posId) {
        this.code = code;
        this.error = error;
        this.adType = adType;
        this.posId = posId;
    }

    public int getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getAdType() {
        return adType;
    }

    public String getPosId() {
        return posId;
    }

    @Override
    public String toString() {
        return "ADSuyiError{code=" + code + ", error=" + error + ", adType=" + adType + ", posId=" + posId + "}";
    }
}
