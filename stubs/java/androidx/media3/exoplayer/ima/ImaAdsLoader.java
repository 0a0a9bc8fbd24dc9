// Stand-in for androidx.media3:media3-exoplayer-ima (ImaAdsLoader), which is not served. It
// requests no ads: each ads media source it starts gets an ad playback state with no ad groups,
// so the content plays on and the listeners never hear of an ad.
package androidx.media3.exoplayer.ima;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {

    /**
     * Every setter ignores its argument and the context is dropped, unlike the library's builder,
     * which keeps the listeners and options and uses them for the ads it requests.
     */
    public static final class Builder {
        public Builder(Context context) {}

        public Builder setAdEventListener(AdEvent.AdEventListener listener) { return this; }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) { return this; }

        public Builder setFocusSkipButtonWhenAvailable(boolean focusSkipButton) { return this; }

        public Builder setPlayAdBeforeStartPosition(boolean playAdBeforeStartPosition) { return this; }

        public ImaAdsLoader build() { return new ImaAdsLoader(); }
    }

    private ImaAdsLoader() {}

    @Override
    public void setPlayer(@Nullable Player player) {}

    @Override
    public void release() {}

    @Override
    public void setSupportedContentTypes(int... contentTypes) {}

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {}
}
