/*
 * Robolectric tests of the InMobi banner plugin through a BannerExample host; JUnit builds a new
 * instance per test, so each starts with an empty calls list.
 */
package by.pellevan.med.plugins.inmobi;

import by.pellevan.med.LineItem;
import by.pellevan.med.plugins.BannerPlugin;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiAdRequestStatus.StatusCode;
import com.inmobi.ads.listeners.BannerAdEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static by.pellevan.med.plugins.inmobi.BannerExample.idle;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InMobiBannerTest {
    private final BannerExample host = new BannerExample();

    @Test
    public void fetchErrorsEndInTheirCallbacks() {
        // "abc" fails number parsing, giving code 100 with the exception's text; the null Activity
        // next gives -900.
        host.create(new LineItem("abc"), host.activity).fetch(host);
        host.create(new LineItem("42"), null).fetch(host);
        idle();
        // The plugin is itself a BannerAdEventListener, so load results are injected directly; no
        // idle() follows this fetch, so nothing it posted runs first.
        BannerAdEventListener plugin = (BannerAdEventListener) host.create(new LineItem("42"), host.activity);
        ((BannerPlugin) plugin).fetch(host);
        plugin.onAdLoadFailed(null, new InMobiAdRequestStatus(StatusCode.NO_FILL, "none"));
        // NO_FILL goes to itemNoFill; REQUEST_TIMED_OUT maps to 102, and only that prefix is
        // checked.
        plugin.onAdLoadFailed(null, new InMobiAdRequestStatus(StatusCode.REQUEST_TIMED_OUT, "slow"));
        assertEquals(asList("failed 100 java.lang.NumberFormatException: For input string: \"abc\"",
                "failed -900 Activity is null", "no fill"), host.calls.subList(0, 3));
        assertTrue(host.calls.get(3).startsWith("failed 102 "));
    }

    @Test
    public void showTakesEachFetchedBannerOnce() {
        LineItem lineItem = new LineItem("42");
        host.create(lineItem, host.activity).show(host.container, host);
        host.create(lineItem, host.activity).fetch(host);
        idle();
        // A second plugin for the same LineItem object finds the banner the first fetched; showing
        // again fails, as each is taken once.
        BannerPlugin other = host.create(lineItem, host.activity);
        other.show(host.container, host);
        idle();
        other.show(host.container, host);
        idle();
        String nothing = "show failed -900 InMobi has no loaded banner";
        assertEquals(asList(nothing, "ready", "shown 320x50", nothing), host.calls);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void bannerIsShownAtDefaultSizeTappedAndDestroyed() {
        host.fetchShowTapDestroy(host.create(new LineItem("42"), host.activity));
        // xxhdpi means density 3, so the 320x50 default is reported as 960x150 pixels.
        assertEquals(asList("ready", "shown 960x150", "clicked"), host.calls);
        assertEquals(0, host.container.getChildCount());
    }
}
