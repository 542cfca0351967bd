/*
 * Gives every IAdListener callback an empty body, so a subclass overrides only the events it needs
 * and any other event does nothing.
 */
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

/** An ad listener that ignores every event; callers override the ones they need. */
public class SimpleAdListener implements IAdListener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdShowFailed() {
    }

    @Override
    public void onVideoFinish() {
    }

    @Override
    public void onStimulateSuccess() {
    }

    @Override
    public void onRewardFinish() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
