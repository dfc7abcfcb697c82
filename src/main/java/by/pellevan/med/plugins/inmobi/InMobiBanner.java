/*
 * Adapts an InMobi banner to the mediation BannerPlugin contract. fetch posts a runnable to the
 * main handler that builds a banner for the line item's placement and starts its load. The load
 * callbacks then report no-fill, failure or readiness to the fetch listener, and a loaded banner
 * is queued in storage shared by every instance. show later dequeues a banner for the same line
 * item on the main handler and hands it to the container. Clicks and the shown size flow back
 * through the show listener, so show finds a banner only if one was queued earlier for that line
 * item.
 */
package by.pellevan.med.plugins.inmobi;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import by.pellevan.med.LineItem;
import by.pellevan.med.SayMed;
import by.pellevan.med.plugins.BannerPlugin;
import by.pellevan.med.plugins.PluginAdStorage;
import by.pellevan.med.plugins.PluginDeps;
import by.pellevan.med.plugins.PluginFetchListener;
import by.pellevan.med.view.AdViewContainer;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.HashMap;
import java.util.Map;

final class InMobiBanner extends BannerAdEventListener implements BannerPlugin, AdViewContainer.AdViewCallback {
    static final BannerPlugin.Factory factory = new BannerPlugin.Factory() {
        @Override
        public BannerPlugin create(LineItem lineItem, PluginDeps deps) {
            return new InMobiBanner(lineItem, deps);
        }
    };

    private final LineItem _lineItem;
    private final PluginDeps _deps;
    /**
     * Static, so a banner loaded by one instance can be dequeued and shown by another instance
     * built for the same line item.
     */
    private final static PluginAdStorage<com.inmobi.ads.InMobiBanner> _storage = new PluginAdStorage<>();

    private PluginFetchListener _fetchListener;
    private ShowListener _showListener;
    private com.inmobi.ads.InMobiBanner _banner;

    private InMobiBanner(LineItem lineItem, PluginDeps deps) {
        this._lineItem = lineItem;
        this._deps = deps;

    }

    @Override
    public void destroy() {
        // Only a banner already taken by show is reachable here; one still waiting in storage is
        // not destroyed by this call.
        if (_banner != null) {
            _banner.destroy();
        }
    }

    @Override
    public void fetch(PluginFetchListener fetchListener) {
        // Stored before posting because both the posted fetch operation and the later load
        // callbacks report through it.
        this._fetchListener = fetchListener;
        _deps.mainHandler.post(_fetchOp);
    }

    @Override
    public void onAdClicked(com.inmobi.ads.InMobiBanner inMobiBanner, Map<Object, Object> map) {
        _showListener.bannerClicked();
    }

    @Override
    public void onAdLoadFailed(com.inmobi.ads.InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        // NO_FILL is reported as a plain no-fill; every other status becomes a failure with the
        // mapped error code and the status and message as text.
        if (inMobiAdRequestStatus.getStatusCode() == InMobiAdRequestStatus.StatusCode.NO_FILL)
           _fetchListener.itemNoFill();
        else
            _fetchListener.itemFailed(InMobiPlugin.toSayErrorCode(inMobiAdRequestStatus), String.format("InMobu %s %s",
                    inMobiAdRequestStatus.getStatusCode().toString(), inMobiAdRequestStatus.getMessage()));
    }

    @Override
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiBanner inMobiBanner) {
        // Enqueued before itemReady so that a show started in response to readiness already finds
        // the banner.
        _storage.enqueueAd(_lineItem, inMobiBanner, _deps.log);
        _fetchListener.itemReady();
    }

    @Override
    public void onShown(View ad) {
        _showListener.bannerShown(ad.getWidth(), ad.getHeight());
    }

    @Override
    public void show(final AdViewContainer container, ShowListener listener) {
        this._showListener = listener;

        _deps.mainHandler.post( new Runnable() {
            @Override
            public void run() {
                // Because storage is shared, the banner returned here may have been loaded by a
                // different instance for this line item.
                _banner = _storage.dequeueAd(_lineItem);

                if (_banner == null) {
                    _showListener.bannerShowFailed(-900, "InMobi has no loaded banner");
                    return;
                }

                // Re-attached because the dequeued banner may still carry another instance's
                // listener, whose show listener would receive the events.
                _banner.setListener(InMobiBanner.this);
                container.showAd(_banner, AdViewContainer.Params.BannerDefault, InMobiBanner.this);
            }
        });
    }

    private final Runnable _fetchOp = new Runnable() {
        @Override
        public void run() {
            try {
                Activity activity = _deps.contextReference.getActivity();

                if (activity == null) {
                    _fetchListener.itemFailed(-900, "Activity is null");
                    return;
                }

                // The placement id must parse as a long; a NumberFormatException lands in the
                // catch below and is reported with code 100.
                com.inmobi.ads.InMobiBanner banner = new com.inmobi.ads.InMobiBanner(
                        activity,
                        Long.parseLong(_lineItem.getPlacementId())
                );

                banner.setListener(InMobiBanner.this);
                // Refresh and animation are turned off, so the shown banner does not reload or
                // animate by itself.
                banner.setEnableAutoRefresh(false);
                banner.setAnimationType(com.inmobi.ads.InMobiBanner.AnimationType.ANIMATION_OFF);

                Map<String, String> extras = new HashMap<>();
                extras.put("tp", "c_saymed");
                extras.put("tp-ver", SayMed.SDK_CANONICAL_VERSION);
                banner.setExtras(extras);

                // Sized from the same default banner params that show later passes to the
                // container, both measured against the current activity.
                banner.setLayoutParams(new LinearLayout.LayoutParams(
                        AdViewContainer.Params.BannerDefault.getRealWidth(_deps.contextReference.getActivity()),
                        AdViewContainer.Params.BannerDefault.getRealHeight(_deps.contextReference.getActivity())
                ));

                banner.load();

            } catch (Exception e) {
                // Any exception while building, configuring or starting the load is reported as
                // failure code 100 with the exception's text.
                _fetchListener.itemFailed(100, e.toString());
            }
        }
    };
}
