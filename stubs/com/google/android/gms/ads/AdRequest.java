// Stand-in for the Google Mobile Ads request (an ad service, not rebuilt here): a request carries
// nothing, since there is no ad server to send it to.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
