// Stand-in for Google's ads library, which no registry here serves: a request for a banner.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * Unlike the library's builder, this one has no options and builds a request that carries
         * nothing.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
