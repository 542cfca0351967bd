package unnamed;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.global.AdSourceType;

//平台化适配
public class PlatformAdLoader extends AdLoader {

    public String sourceType;
    public String adPlatform;
    public AdSource source;

    public PlatformAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener,
                            AdWorkerParams adWorkerParams, String adType) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, adType);
        sourceType = (source != null) ? source.getSourceType() : "";
        adPlatform = positionConfigItem.getAdPlatform();
        this.source = (source == null) ? new EmptyAdSource() : source;
    }

    @Override
    public void loadAfterInit() {
        String message = StringDecryptor.decrypt("") + adType;
        loadFailStat(StringDecryptor.decrypt("") + adType
                + StringDecryptor.decrypt("") + sourceType + StringDecryptor.decrypt("")
                + adPlatform + StringDecryptor.decrypt(""));
        loadNext();
    }

    @Override
    public void doShow(Activity activity) {
    }


    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public AdSource getSource() {
        return source;
    }
}
