/*
 * Robolectric host that drives the InMobi banner plugin through fetch, show, tap and destroy,
 * logging each callback as a string in calls; InMobiBannerTest reuses its create,
 * fetchShowTapDestroy and idle.
 */
package by.pellevan.med.plugins.inmobi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import by.pellevan.med.LineItem;
import by.pellevan.med.plugins.BannerPlugin;
import by.pellevan.med.plugins.PluginDeps;
import by.pellevan.med.plugins.PluginFetchListener;
import by.pellevan.med.view.AdViewContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import static org.robolectric.Shadows.shadowOf;

/** Plays the part of the SDK that loads plug-ins. */
@RunWith(RobolectricTestRunner.class)
public class BannerExample implements PluginFetchListener, BannerPlugin.ShowListener {
    /**
     * Callbacks in arrival order; tests compare these exact strings, so their formats matter.
     */
    final List<String> calls = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AdViewContainer container = new AdViewContainer(activity);

    {
        // Attaching the container to the activity lets it be laid out, which AdViewContainer needs
        // before it reports a shown ad.
        activity.setContentView(container);
    }

    BannerPlugin create(LineItem lineItem, Activity activity) {
        return InMobiPlugin.bannerFactory.create(lineItem,
                new PluginDeps(new Handler(Looper.getMainLooper()), Logger.getLogger("SayMed"), activity));
    }

    void fetchShowTapDestroy(BannerPlugin plugin) {
        plugin.fetch(this);
        // Runs whatever the fetch posted to the main looper before show is called.
        idle();
        plugin.show(container, this);
        idle();
        // Tap only if show added a view; a failed show leaves nothing to click.
        if (container.getChildCount() > 0) {
            container.getChildAt(0).performClick();
        }
        plugin.destroy();
    }

    static void idle() {
        // Runs the tasks already queued on the main looper, so posted callbacks take effect before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        // The placement id comes from the system property placement; without it, the LineItem
        // holds null.
        fetchShowTapDestroy(create(new LineItem(System.getProperty("placement")), activity));
        calls.add("container holds " + container.getChildCount() + " views");
        System.out.println(String.join("\n", calls));
    }

    @Override
    public void itemReady() {
        calls.add("ready");
    }

    @Override
    public void itemNoFill() {
        calls.add("no fill");
    }

    @Override
    public void itemFailed(int code, String message) {
        calls.add("failed " + code + " " + message);
    }

    @Override
    public void bannerShown(int width, int height) {
        calls.add("shown " + width + "x" + height);
    }

    @Override
    public void bannerShowFailed(int code, String message) {
        calls.add("show failed " + code + " " + message);
    }

    @Override
    public void bannerClicked() {
        calls.add("clicked");
    }
}
