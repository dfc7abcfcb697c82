/*
 * Contract for a banner ad adapter: a Factory builds one per line item and its deps, fetch reports
 * through PluginFetchListener, show fills an AdViewContainer and reports through ShowListener, and
 * destroy releases it.
 */
package by.pellevan.med.plugins;

import by.pellevan.med.LineItem;
import by.pellevan.med.view.AdViewContainer;

public interface BannerPlugin {
    void fetch(PluginFetchListener fetchListener);

    void show(AdViewContainer container, ShowListener listener);

    void destroy();

    interface Factory {
        BannerPlugin create(LineItem lineItem, PluginDeps deps);
    }

    interface ShowListener {
        void bannerShown(int width, int height);

        void bannerShowFailed(int code, String message);

        void bannerClicked();
    }
}
