// Stand-in for the news-content SDK's ContentParams: key settings and debug flag for ContentSdk.init.
package com.xm.ark.content.base;

public class ContentParams {
    private ContentKeyConfig keyConfig;
    private boolean debug;

    private ContentParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private ContentKeyConfig keyConfig;
        private boolean debug;

        public Builder keyConfig(ContentKeyConfig keyConfig) {
            this.keyConfig = keyConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public ContentParams build() {
            ContentParams params = new ContentParams();
            params.keyConfig = keyConfig;
            params.debug = debug;
            return params;
        }
    }
}
