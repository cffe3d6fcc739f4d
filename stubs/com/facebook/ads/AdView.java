package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad service's SDK (no network): the banner is a plain grey view as high as its
 * AdSize, so the page keeps the rest of the screen.
 */
public class AdView extends View {

	private final int heightPx;

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		heightPx = Math.round(size.height * context.getResources().getDisplayMetrics().density);
		setBackgroundColor(Color.LTGRAY);
	}

	/**
	 * Empty here, unlike the real AdView, which requests a banner over the network.
	 */
	public void loadAd() {
	}

	/** Nothing is held here beyond the view itself, so there is nothing to release. */
	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), heightPx);
	}
}
