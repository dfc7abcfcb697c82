/*
 * A FrameLayout that holds one ad view at a time, sizes it from density-independent Params, and
 * tells a callback once the ad has been laid out.
 */
package by.pellevan.med.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class AdViewContainer extends FrameLayout {
    public AdViewContainer(Context context) {
        super(context);
    }

    public void showAd(View ad, Params params, final AdViewCallback callback) {
        // Clears any earlier ad so the container shows only this one.
        removeAllViews();
        // Added before addView so the first layout is caught; removing itself makes onShown run
        // once per showAd, and only if the container is actually laid out.
        ad.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                callback.onShown(v);
            }
        });
        addView(ad, new LayoutParams(params.getRealWidth(getContext()), params.getRealHeight(getContext())));
    }

    public interface AdViewCallback {
        void onShown(View ad);
    }

    public static final class Params {
        public static final Params BannerDefault = new Params(320, 50);

        private final int _width;
        private final int _height;

        private Params(int width, int height) {
            this._width = width;
            this._height = height;
        }

        public int getRealWidth(Context context) {
            // Scales dp to pixels and rounds: 320 at density 3 gives 960, and 50 at density 0.75
            // gives 37.5, rounded to 38.
            return Math.round(_width * context.getResources().getDisplayMetrics().density);
        }

        public int getRealHeight(Context context) {
            return Math.round(_height * context.getResources().getDisplayMetrics().density);
        }
    }
}
