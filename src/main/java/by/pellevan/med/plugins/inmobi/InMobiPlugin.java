/*
 * Exposes the InMobi banner factory and maps InMobi request status codes to this SDK's error
 * codes: 101, 102 and 103, and -900 for any other, NO_FILL included.
 */
package by.pellevan.med.plugins.inmobi;

import by.pellevan.med.plugins.BannerPlugin;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class InMobiPlugin {
    public static final BannerPlugin.Factory bannerFactory = InMobiBanner.factory;

    static int toSayErrorCode(InMobiAdRequestStatus status) {
        switch (status.getStatusCode()) {
            case NETWORK_UNREACHABLE:
                return 101;
            case REQUEST_TIMED_OUT:
                return 102;
            case INTERNAL_ERROR:
                return 103;
            default:
                return -900;
        }
    }
}
