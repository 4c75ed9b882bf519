/*
 * Holds the drawing state for one image morph animation: a reusable Path, a draw filter that turns
 * on anti-aliasing and bitmap filtering, a SRC_IN transfer mode, and an interpolator chosen from
 * the constructor argument. Two static tables of path-data strings are shared by all instances:
 * morphPaths holds pairs, with an empty pair at index 0, and shapePaths holds single outlines. The
 * xfermode and drawFilter fields start as null and are never set here.
 */
package app.image2;

import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.BounceInterpolator;

/** 动画-变形.
 * @type app/image2/MorphState.java */
public final class MorphState {

	/** The interpolator type. */
	public int interpolatorType = 0;

	public int index, morphFrom;

	/** The path. */
	public final Path path;

	/** The antialias filter. */
	public final PaintFlagsDrawFilter antiAliasFilter = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	/** The morph paths. */
	public static final String[][] morphPaths = {{"", ""}, {"M40,30C40,30,40,30,40,30C40,30,40,30,40,30C40,30,40,30,40,30C40,30,40,30,40,30Z", "M 40 -21.875 C 11.356078 -21.875 -11.875 1.3560784 -11.875 30 C -11.875 58.643922 11.356078 81.875 40 81.875 C 68.643922 81.875 91.875 58.643922 91.875 30 C 91.875 1.3560784 68.643922 -21.875 40 -21.875 Z"}, {"M0, 0C0,0, 63.5, -16.5,80 0C96.5, 16.5,80,60,80,60L80,0Z", "M0, 0C0 0, -16.5 43.5, 0, 60C 16.5, 76.5 80 60 80 60L80 0Z"}, {"M 80,0 40,30 0,60 40,30 z", "M 80,0 80,60 0,60 0,0 Z"}};

	// 每一个字符串画出来一条路径,组成一个样子.
	/** The shape paths. */
	public static final String[] shapePaths = {"M30,30 50,30 50,30 30,30 Z", "M20,15 50,30 50,30 30,30 Z", "M0,0 80,0 50,30 20,45 Z", "M0,0 80,0 60,45 0,60 Z", "M0,0 80,0 80,60 0,60 Z"};

	/** The src in mode. */
	public final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

	/** The interpolator. */
	public final BaseInterpolator interpolator;

	/** The xfermode. */
	public Xfermode xfermode;

	/** The draw filter. */
	public DrawFilter drawFilter;

	/**
	 * Instantiates a new morph state.
	 *
	 * @param arg the arg
	 */
	public MorphState(int arg) {
		this.path = new Path();
		// The argument is kept in interpolatorType, so the choice made below can be read back
		// later.
		int type = this.interpolatorType = arg;
		BaseInterpolator interpolator = null;
		// Only type 3 is matched. Every other value, including 0 to 2 and any value out of range,
		// leaves the interpolator null, so it falls back to AccelerateInterpolator.
		switch (type) {
			case 3:
				interpolator = new BounceInterpolator();
				break;
		}
		if (interpolator == null) {
			interpolator = new AccelerateInterpolator();
		}
		this.interpolator = interpolator;
	}
}
