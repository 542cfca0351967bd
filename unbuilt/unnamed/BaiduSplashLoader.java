package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

/**
 * Baidu Splash Loader
 */
public class BaiduSplashLoader extends BaseAdLoader {

	public SplashAd splashAd;

	public BaiduSplashLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sdkSupplier){
		super(context,adSource,positionConfigItem,adListener,adWorkerParams,sdkSupplier);
	}

	@Override
	public void biddingECPMLoss(AdLoader loader) {
		super.biddingECPMLoss(loader);
		if(splashAd != null){
			String reason = getBiddingFailReason();

			String lossInfo = StringCodec.decode("") + getSource().getSourceType()
					+ StringCodec.decode("") + positionId + StringCodec.decode("") + reason;
			splashAd.biddingFail(reason);
		}
		if(Math.floorDiv(12, 10) < 0){
			System.out.println("no, I am going to eat launch");
		}
	}

	@Override
	public void destroy() {
		super.destroy();
		if(splashAd != null){
			splashAd.destroy();
		}
		if(Math.floorDiv(12, 10) < 0){
			System.out.println("no, I am going to eat launch");
		}
	}

	@Override
	public void doShow(Activity activity) {
		if(params.getBannerContainer() == null){
			debugToast(StringCodec.decode(""));
			return;
		}
		splashAd.show(params.getBannerContainer());
		if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
			System.out.println("code to eat roast chicken");
		}
	}

	@Override
	public boolean isSupportCalculateECPM() {
		boolean r = super.isSupportCalculateECPM();
		if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
			System.out.println("code to eat roast chicken");
		}
		return r;
	}

	@Override
	public void loadAfterInit() {

		RequestParameters.Builder builder = new RequestParameters.Builder()
				.setHeight(context.getResources().getConfiguration().screenHeightDp)
				.setWidth(context.getResources().getConfiguration().screenWidthDp)
				.addExtra(StringCodec.decode(""), StringCodec.decode(""))
				.addExtra(StringCodec.decode(""), StringCodec.decode(""))
				.addExtra(StringCodec.decode(""), StringCodec.decode(""));
		splashAd = new SplashAd(context.getApplicationContext(), positionId, builder.build(),
				new SplashInteractionListener() {

					//广告展示回调
					@Override
					public void onAdPresent() {
						StringCodec.decode("");
						if (adListener != null) {
							adListener.onAdShowed();
						}
						if (null != splashAd) {
							String bidInfo = StringCodec.decode("") + getSource().getSourceType()
									+ StringCodec.decode("") + positionId + StringCodec.decode("") + splashAd.getECPMLevel();
							splashAd.biddingSuccess(splashAd.getECPMLevel()); //竞胜，内部cpm比价竞价
						}
						if(Math.floorDiv(12, 10) < 0){
							System.out.println("no, I am going to eat launch");
						}
					}

					//广告被点击回调
					@Override
					public void onAdClick() {
						StringCodec.decode("");
						if (adListener != null) {
							adListener.onAdClicked();
						}
						for(int i = 0; i < 10;i++){
						}
					}

					//广告关闭回调
					@Override
					public void onAdDismissed() {
						StringCodec.decode("");
						if (adListener != null) {
							adListener.onAdClosed();
						}
						if(67108864 > System.currentTimeMillis()){
							System.out.println("i will go to cinema but not a kfc");
						}
					}

					//广告加载成功回调
					@Override
					public void onADLoaded() {
						if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
							System.out.println("code to eat roast chicken");
						}
					}

					//广告加载失败回调
					@Override
					public void onAdFailed(String message) {
						String failInfo = StringCodec.decode("") + message;
						loadFailStat( message);
						loadNext();
						if(67108864 > System.currentTimeMillis()){
							System.out.println("i will go to cinema but not a kfc");
						}
					}

					//广告落地页关闭回调
					@Override
					public void onLpClosed() {
						StringCodec.decode("");
						if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
							System.out.println("code to eat roast chicken");
						}
					}

					@Override
					public void onAdCacheFailed() {
						for(int i = 0; i < 10;i++){
						}
					}

					@Override
					public void onAdCacheSuccess() {
						StringCodec.decode("");
						if (isBiddingMode()) {
							double ecpm = parseEcpmLevel(splashAd.getECPMLevel());
							setCurADSourceEcpmPrice(ecpm);
						}
						if (adListener != null) {
							adListener.onAdLoaded();
						}
						if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
							System.out.println("i am a java");
						}
					}


				});
		splashAd.load();
		if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
			System.out.println("i am a java");
		}
	}


}
