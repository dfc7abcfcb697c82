// Stand-in for the InMobi SDK, an ad service: load() fills at once, a tap is a click.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.HashMap;
import java.util.Map;

public final class InMobiBanner extends View {
    public enum AnimationType { ANIMATION_OFF }

    private BannerAdEventListener _listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                _listener.onAdClicked(InMobiBanner.this, new HashMap<Object, Object>());
            }
        });
    }

    public void setListener(BannerAdEventListener listener) {
        this._listener = listener;
    }

    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setAnimationType(AnimationType animationType) {
    }

    public void setExtras(Map<String, String> extras) {
    }

    /**
     * In this stub load() succeeds at once, unlike the InMobi SDK, which requests an ad over the
     * network and answers later.
     */
    public void load() {
        _listener.onAdLoadSucceeded(this);
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
