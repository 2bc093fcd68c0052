/* Stand-in for Google Mobile Ads, an ad service that is not served here and not rebuilt: an ad request. */
package com.google.android.gms.ads;

public class AdRequest {
    /** What a load reports when no ad server can be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
