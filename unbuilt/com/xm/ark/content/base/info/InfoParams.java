/*
 * Holds the settings for a news info request, keyed by a scene ID stored as the content ID, and is
 * created only through Builder. newBuilder(sceneId) starts from defaults. newBuilder() copies
 * every field of an existing instance so a caller can change a few and build a new object. build
 * copies the builder's fields into a fresh instance, and the expand listener alone can change
 * afterwards through its public setter.
 */
package com.xm.ark.content.base.info;

import unnamed.StringDecryptor;

/**
 * 新闻资讯SDK入参管理
 */
public final class InfoParams {

    /**
     * Final and set only by the private constructor, so a builder copied from this instance keeps
     * the same scene ID.
     */
    private final String contentId;

    private InfoListener listener;

    private InfoExpandListener infoExpandListener;

    private String localCity;

    private int pageSize;

    private int requestTimeout;

    private boolean darkMode;

    private boolean lsShowEnable;

    private InfoTextSize textSize;

    public boolean isDarkMode() {
        return darkMode;
    }

    public boolean isLsShowEnable() {
        return lsShowEnable;
    }

    public InfoTextSize getTextSize() {
        return textSize;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public String getContentId() {
        return contentId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getLocalCity() {
        return localCity;
    }

    public InfoListener getListener() {
        return listener;
    }

    public InfoExpandListener getInfoExpandListener() {
        return infoExpandListener;
    }

    private InfoParams(String sceneId) {
        this.contentId = sceneId;
    }

    public static Builder newBuilder(String sceneId) {
        return new Builder(sceneId);
    }

    public Builder newBuilder(){
        return new Builder(this);
    }

    public static class Builder {

        private final String contentId;

        private InfoListener listener;

        private InfoExpandListener infoExpandListener;

        private String localCity;

        private int pageSize;

        private int requestTimeout;

        private boolean darkMode;

        private boolean lsShowEnable;

        private InfoTextSize textSize;

        /**
         * Defaults are 10 items per page, a request timeout of 10000, normal text size, the ls
         * flag off, and a local city obtained by decrypting a constant. darkMode starts false and
         * both listeners start null.
         */
        private Builder(String sceneId) {
            this.pageSize = 10;
            this.requestTimeout = 10000;
            this.lsShowEnable = false;
            this.localCity = StringDecryptor.decrypt("E8P31dwh8PvqrsolAwPRZA==");
            this.textSize = InfoTextSize.NORMAL;
            this.contentId = sceneId;
        }

        /**
         * Copies all nine fields, so building straight away yields params equal to the source
         * unless a setter changes something first.
         */
        public Builder(InfoParams params) {
            this.contentId = params.getContentId();
            this.listener = params.getListener();
            this.infoExpandListener = params.getInfoExpandListener();
            this.darkMode = params.isDarkMode();
            this.localCity = params.getLocalCity();
            this.pageSize = params.getPageSize();
            this.requestTimeout = params.getRequestTimeout();
            this.textSize = params.getTextSize();
            this.lsShowEnable = params.isLsShowEnable();
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        /**
         * Accepts pageIndex but stores nothing, returning the same builder so chained calls still
         * work.
         */
        @Deprecated
        public Builder pageIndex(int pageIndex) {
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder infoExpandListener(InfoExpandListener expandListener) {
            this.infoExpandListener = expandListener;
            return this;
        }

        public Builder darkMode(boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        /**
         * Replaces the decrypted default city.
         */
        public Builder localCity(String localCity) {
            this.localCity = localCity;
            return this;
        }

        /**
         * 设置lsShowEnable，默认关闭
         */
        public Builder lsShowEnable(boolean enable) {
            this.lsShowEnable = enable;
            return this;
        }

        public Builder textSize(InfoTextSize textSize){
            this.textSize = textSize;
            return this;
        }

        /**
         * Each call creates a new instance, so one builder can produce several params. The expand
         * listener is set through the public setter, and every other field is assigned directly.
         */
        public InfoParams build() {
            InfoParams params = new InfoParams(this.contentId);
            params.listener = this.listener;
            params.darkMode = this.darkMode;
            params.localCity = this.localCity;
            params.pageSize = this.pageSize;
            params.requestTimeout = this.requestTimeout;
            params.textSize = this.textSize;
            params.lsShowEnable = this.lsShowEnable;
            params.setInfoExpandListener(this.infoExpandListener);
            return params;
        }
    }

    /**
     * Called by build and open to callers; a builder already copied from this instance keeps the
     * old listener.
     */
    public void setInfoExpandListener(InfoExpandListener infoExpandListener) {
        this.infoExpandListener = infoExpandListener;
    }
}
