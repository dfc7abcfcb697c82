// Stand-in for the InMobi SDK, an ad service: not the real package.
package com.inmobi.ads.listeners;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class BannerAdEventListener {
    public abstract void onAdLoadSucceeded(InMobiBanner banner);

    public abstract void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status);

    public abstract void onAdClicked(InMobiBanner banner, Map<Object, Object> params);
}
