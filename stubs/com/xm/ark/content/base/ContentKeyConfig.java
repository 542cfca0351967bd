// Stand-in for the news-content SDK's ContentKeyConfig: the (empty) key settings of ContentParams.
package com.xm.ark.content.base;

public class ContentKeyConfig {

    private ContentKeyConfig() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public ContentKeyConfig build() {
            return new ContentKeyConfig();
        }
    }
}
