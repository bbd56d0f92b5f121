/*
 * Draws a blue container that fills its given size, with a red-backed logo image pinned to its
 * top-left corner.
 */
package com.melvolix.game20210512152558;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

public class GLUILauncherView extends ViewGroup {

    protected ImageView _logoImageView = null;

    public GLUILauncherView(Context context) {
        super(context);

        this.setBackgroundColor(Color.BLUE);

        this._logoImageView = new ImageView(context);
        this._logoImageView.setBackgroundColor(Color.RED);
        this._logoImageView.setImageResource(R.mipmap.melvolix_logo_98x24);
        this.addView(this._logoImageView);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Takes both sizes from the specs whatever their mode, and never measures the child.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        // The logo is laid out only when the bounds change.
        if (changed)
        {
            float density  = getResources().getDisplayMetrics().density;

            // Converts the 98x24 dp logo size to pixels, rounding to the nearest pixel; density
            // 1.5 gives 147x36 and density 2 gives 196x48.
            int logoImageViewWidth = (int) (98 * density + 0.5);
            int logoImageViewHeight = (int) (24 * density + 0.5);
            _logoImageView.layout(0, 0, logoImageViewWidth, logoImageViewHeight);
        }
    }
}
