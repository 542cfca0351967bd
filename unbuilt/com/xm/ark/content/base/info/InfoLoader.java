/*
 * Declares a content loader for news info that either delivers data for a scene ID to a listener
 * or supplies a Fragment for it, with SimpleLoader as a placeholder implementation.
 */
package com.xm.ark.content.base.info;

import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.ContentLoader;
import com.xm.ark.content.base.ContentType;

public interface InfoLoader extends ContentLoader {

    /**
     * 加载数据
     * @param sceneId 场景位置ID
     * @param listener 回调
     */
    void loadData(String sceneId, InfoNativeListener listener);

    /**
     * 加载Fragment
     * @param sceneId 场景位置ID
     * @return Fragment实例
     */
    Fragment loadFragment(String sceneId);

    /**
     * Returns an empty Fragment and UNKNOWN type, and its loadData never calls the listener.
     */
    final class SimpleLoader implements InfoLoader {

        @Override
        public void loadData(String sceneId, InfoNativeListener listener) {

        }

        @Override
        public Fragment loadFragment(String sceneId) {
            return new Fragment();
        }

        @Override
        public ContentType getType() {
            return ContentType.UNKNOWN;
        }

        @Override
        public void onDestroy() {
        }
    }
}
