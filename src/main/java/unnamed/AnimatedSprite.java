/*
 * Draws a sprite either from a ready image or from a sheet that an ImageLoader fetches by path on
 * demand, and keeps time-driven motions for frame, x and y position, rotation, alpha and scale.
 * Callers feed elapsed time to advance, which passes it to every motion that is set, and
 * currentFrame then reads the frame clock's time to pick a frame. setFrameSize marks the split
 * frames stale, so the next currentFrame call slices the sheet again, reloading it first if it was
 * released. The public motion setters replace the motions the factories create.
 */
package unnamed;

public final class AnimatedSprite {

	private String path;
	private ImageLoader loader;
	private Image image;
	private Image[] frames;
	private int frameWidth;
	private int frameHeight;
	/**
	 * A negative value means no frame size has been set, so currentFrame returns the whole image.
	 */
	private int frameDuration = -1;
	/**
	 * Starts true because frames are only needed after setFrameSize clears this flag.
	 */
	private boolean framesValid = true;
	/**
	 * This field and endFrame both default to -1; here they are only stored and returned.
	 */
	private int repeatCount = -1;
	private int endFrame = -1;
	/**
	 * Both factories set this field and positionXMotion, and advance calls both without null
	 * checks; the other four motions stay null until their setters run.
	 */
	Motion frameClock;
	Motion positionXMotion;
	Motion positionYMotion;
	Motion rotationMotion;
	Motion alphaMotion;
	Motion scaleMotion;

	private AnimatedSprite() {
	}

	public static AnimatedSprite createFromImage(Image image, int duration, int maxDuration) {
		AnimatedSprite animatedSprite = new AnimatedSprite();

		animatedSprite.image = image;
		// Start and end are both the given duration, and the length is then set to Long.MAX_VALUE.
		animatedSprite.frameClock = Motion.easeIn(duration, duration, 1);
		animatedSprite.frameClock.setDuration(Long.MAX_VALUE);
		animatedSprite.positionXMotion = Motion.easeIn(maxDuration, maxDuration, 1);
		animatedSprite.positionXMotion.setDuration(Long.MAX_VALUE);
		return animatedSprite;
	}

	public final void setFrameSize(int width, int height, int delay) {
		frameWidth = width;
		frameHeight = height;
		frameDuration = delay;
		framesValid = false;
	}

	public static AnimatedSprite createFromPath(String path, ImageLoader loader, int duration, int maxDuration) {
		AnimatedSprite animatedSprite = new AnimatedSprite();

		animatedSprite.path = path;
		animatedSprite.loader = loader;
		animatedSprite.frameClock = Motion.easeIn(duration, duration, 1);
		animatedSprite.frameClock.setDuration(Long.MAX_VALUE);
		animatedSprite.positionXMotion = Motion.easeIn(maxDuration, maxDuration, 1);
		animatedSprite.positionXMotion.setDuration(Long.MAX_VALUE);
		return animatedSprite;
	}

	final Image currentFrame() {
		int i;
		int count;
		// A sheet released on a device is loaded again only when the frames are split anew.
		if (image == null && loader != null && (frames == null || !framesValid)) {
			image = loader.load(path);
			if (image == null) {
				return null;
			}
			// Off device, the loader is dropped after the first successful load, so the image is
			// kept and never fetched again.
			if (System.getProperty("microedition.platform") == null) {
				loader = null;
			}
		}
		if (frameDuration < 0) {
			return image;
		}

		if (!framesValid) {
			// Frame count is whole columns times whole rows; e.g. a 100x60 sheet with 20x20 frames
			// gives 100/20*(60/20) = 15 frames, read left to right, top to bottom.
			frames = new Image[image.getWidth() / frameWidth * (image.getHeight() / frameHeight)];
			int x = 0;
			int y = 0;
			for (i = 0; i < frames.length; i++) {
				frames[i] = image.getSubImage(x, y, frameWidth, frameHeight, true);
				x += frameWidth;
				// Wraps to the next row once another frame would not fit in the remaining width.
				if (x + frameWidth > image.getWidth()) {
					x = 0;
					y += frameHeight;
				}
			}
			framesValid = true;
			// on devices the sheet is released once it has been split into frames, if its loader can
			// load it again for a new frame size
			if (System.getProperty("microedition.platform") != null && loader != null) {
				image = null;
			}
		}
		long time = frameClock.getTime();
		count = Math.max(1, frames.length);
		// For example, time 250, frameDuration 100 and 15 frames give 250/100 % 15 = 2; a delay of
		// zero is treated as 1.
		int index = (int) (time / Math.max(1, frameDuration) % count);
		// A negative clock time gives a negative remainder, which this clamp turns into frame 0.
		i = Math.max(0, index);
		i = Math.min(i, count - 1);
		return frames[i];
	}

	private static void advanceMotion(Motion motion, int time) {
		if (motion != null) {
			motion.advance(time);
		}
	}

	final void advance(int time) {
		// These two calls need no null check because createMotion throws rather than returning
		// null.
		frameClock.advance(time);
		positionXMotion.advance(time);
		advanceMotion(positionYMotion, time);
		advanceMotion(rotationMotion, time);
		advanceMotion(alphaMotion, time);
		advanceMotion(scaleMotion, time);
	}

	public final void setFrameMotion(int motionType, int duration, int curveType, int startValue, int endValue) {
		frameClock = createMotion(motionType, duration, curveType, startValue, endValue);
	}

	public final void setPositionXMotion(int motionType, int duration, int curveType, int startValue, int endValue) {
		positionXMotion = createMotion(motionType, duration, curveType, startValue, endValue);
	}

	public final void setPositionYMotion(int motionType, int duration, int curveType, int startValue, int endValue) {
		positionYMotion = createMotion(motionType, duration, curveType, startValue, endValue);
	}

	public final void setScaleMotion(int motionType, int duration, int curveType, int startValue, int endValue) {
		scaleMotion = createMotion(motionType, duration, curveType, startValue, endValue);
	}

	public final void setRotationMotion(int motionType, int duration, int curveType, int startValue, int endValue) {
		rotationMotion = createMotion(motionType, duration, curveType, startValue, endValue);
	}

	public final void setAlphaMotion(int motionType, int duration, int curveType, int startValue, int endValue) {
		alphaMotion = createMotion(motionType, duration, curveType, startValue, endValue);
	}

	/**
	 * Type 1 gives an ease-in and type 2 an ease-out; any other type throws
	 * IllegalArgumentException. The third argument is duration plus curveType, so 300 and 2 pass
	 * 302, while setDuration still gets 300.
	 */
	private static Motion createMotion(int motionType, int duration, int curveType, int startValue, int endValue) {
		Motion motion;
		switch (motionType) {
		case 1:
			motion = Motion.easeIn(startValue, endValue, duration + curveType);
			break;
		case 2:
			motion = Motion.easeOut(startValue, endValue, duration + curveType);
			break;
		default:
			throw new IllegalArgumentException("Motion type: " + motionType);
		}
		motion.setDuration(duration);
		return motion;
	}

	public final int getRepeatCount() {
		return repeatCount;
	}

	public final void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}

	public final int getEndFrame() {
		return endFrame;
	}

	public final void setEndFrame(int endFrame) {
		this.endFrame = endFrame;
	}
}
