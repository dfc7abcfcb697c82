/*
 * Bundles what a plugin needs from its host: a Handler, a Logger and the Activity, which is held
 * only weakly so a plugin does not keep it alive.
 */
package by.pellevan.med.plugins;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.logging.Logger;

public final class PluginDeps {
    public final Handler mainHandler;
    public final Logger log;
    public final ContextReference contextReference;

    public PluginDeps(Handler mainHandler, Logger log, Activity activity) {
        this.mainHandler = mainHandler;
        this.log = log;
        this.contextReference = new ContextReference(activity);
    }

    /** Holds the Activity weakly. */
    public static final class ContextReference {
        private final WeakReference<Activity> _activity;

        private ContextReference(Activity activity) {
            this._activity = new WeakReference<>(activity);
        }

        /**
         * Null if a null Activity was passed or it has since been garbage-collected, so callers
         * must check on every use.
         */
        public Activity getActivity() {
            return _activity.get();
        }
    }
}
