/*
 * RelativeLayout that hosts the camera preview and the overlay and turns engine tracking results
 * into overlay boxes. Every instance joins a static registry, and attachView hands an engine the
 * first instance that has no engine and whose type matches or is 0; releaseEngine frees it again.
 * showPreview must run before anything shows: it adds either the legacy preview with the image
 * view or the camera-API-2 preview, then the overlay on top. Tracking callbacks feed pointsList
 * through addBoxPoints and addFocusPoints, and flushBoxes or resetState pass those points to the
 * overlay via copyBoxes before clearing them.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import app.reflect.CharReader;
import decoder.KeySeed;
import decoder.LabelDecoder;
import decoder.MaskSeed;
import decoder.MessageDecoder;
import decoder.NameDecoder;
import decoder.OffsetSeed;
import decoder.ShiftSeed;
import app.reflect.Transform;
import decoder.XorSeed;

public class MorphoSurfaceView extends RelativeLayout{

	/**
	 * 0 matches any engine type in attachView; the layout attribute can set 1 or 2.
	 */
	public int type = 0;

	public boolean overlayEyes = true;
	public boolean showEyeLabel = true;
	public int eyeLabelSize = 20;
	public int overlayColor = Color.RED;

	public int rectWidth          = 200;
	public int rectStrokeWidth    = 5;

	public MSCEngine engine = null;

	public MorphoSurfaceView$MorphoCameraPreview cameraPreview = null;

	public MorphoSurfaceView$MorphoCamera2Preview camera2Preview = null;

	public MorphoSurfaceView$MorphoOverlayView overlayView = null;

	public MorphoSurfaceView$MorphoImageView imageView = null;

	public boolean ready = false;

	/**
	 * Snapshot the overlay draws; rebuilt by copyBoxes.
	 */
	public List boxList = null;

	/**
	 * Points gathered since the last flush, in view pixels.
	 */
	public List pointsList = null;

	/**
	 * Created only when the camera uses API 2.
	 */
	public List focusList = null;

	/**
	 * Static registry shared by all instances; onDestroy removes an instance from it.
	 */
	public static ArrayList views;

	/**
	 * resetState treats 1 as a saved camera-API-2 focus mode that still has to be restored.
	 */
	public int state = 0;

	public int count = 0;

	public final int baseValue = 0;

	private void registerView(MorphoSurfaceView view)
	{
		if (views == null) views = new ArrayList();
		views.add(view);
	}

	private void unregisterView(MorphoSurfaceView view)
	{
		try
		{
			if (views != null) views.remove(view);
		}
		catch (Exception e)
		{
		}

	}

	public static int getCount()
	{
		if (views == null) return 0;
		return views.size();
	}
	/**
	 * Applies the default overlay settings, then reads a layout attribute to choose type. Any
	 * exception in that step, including one from null attrs, is swallowed, so the view is still
	 * registered and built, with type 0.
	 */
	public MorphoSurfaceView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		try	{
			setOverlayEyes(true);
			setShowEyeLabel(true);
			setEyeLabelSize(20);
			setOverlayColor(Color.RED);
			setRectWidth(200);
			setRectStrokeWidth(5);
			int nameSeed = KeySeed.value();
			String attrName = NameDecoder.decode("", (short) (~-17370 & nameSeed | ~nameSeed & ~0x43d9));
			String attrValue = attrs.getAttributeValue(null, attrName);
            if (attrValue != null)
            {
				int maskSeed = MaskSeed.value();
				short key = (short) (~-11927 & maskSeed | ~maskSeed & ~0x2e96);
				short step = (short) (MaskSeed.value() ^ 0xffffe551);
				int[] chars = new int["".length()];
				CharReader reader = new CharReader("");
				int index = 0;
				while (reader.hasNext())
				{
					int chr = reader.nextChar();
					Transform t = Transform.select(chr);
					int mm = t.measure(chr);
					chars[index] = t.decode(((index * step) ^ key) + mm);
					index++;
				}
                // A case-insensitive match on the first decoded text sets type 1, a match on the
                // second sets type 2, and no match leaves type 0.
                if ( 0 == attrValue.compareToIgnoreCase(new String(chars, 0, index)))
                {
                    type = 1;
                }
                else
                {
					int shiftSeed = ShiftSeed.value();
					short shiftKey = (short) ((shiftSeed | 0xffffb461) & (~shiftSeed | ~-19359));
					int[] chars2 = new int["".length()];
					CharReader reader2 = new CharReader("");
					int index2 = 0;
					while (reader2.hasNext())
					{
						int chr = reader2.nextChar();
						Transform t = Transform.select(chr);
						chars2[index2] = t.decode((shiftKey ^ index2) + t.measure(chr));
						index2++;
					}
					if ( 0 == attrValue.compareToIgnoreCase(new String(chars2, 0, index2)))
						type = 2;
                }
            }
		} catch (Exception e) { 
		}

        registerView(this);
		createChildViews();

	}

	public MorphoSurfaceView(Context context)
	{
		super(context);
		createChildViews();
		registerView(this);
	}

	public static MSCEngine getEngine(MorphoSurfaceView thisMorphoSurfaceView)
	{
		return thisMorphoSurfaceView.engine;
	}

	/**
	 * Returns the largest size with the preview's aspect ratio that fits in width x height, or
	 * null when no camera is open. The ratio is preview width over height, divided by the aspect
	 * correction and inverted at 90 or 270 degrees. For a 1280x720 preview at 90 degrees the ratio
	 * is 0.5625: a 1080x1920 space gives 1080x1920, and a 1000x1920 space gives 1000x1777.
	 */
	private MorphoSurfaceView$Size computeSize(int width, int height)
	{
		if (engine != null && engine.cameraUtils.isCameraOpen())
		{
			// The preview size and display orientation are refreshed first, so the ratio uses
			// current values.
			engine.cameraUtils.updatePreviewSize();
			engine.cameraUtils.updateDisplayOrientation();
			float cameraRatio = (float) engine.cameraUtils.previewWidth / engine.cameraUtils.previewHeight;
			cameraRatio /= engine.cameraUtils.getAspectCorrection();
			int orientation = engine.cameraUtils.displayOrientation;
			if (orientation == 90 || orientation == 270)
			{
				cameraRatio = 1f / cameraRatio;
			}
			int cameraWidth = (int) (height * cameraRatio);
			int cameraHeight = height;
			if (cameraWidth > width)
			{
				cameraHeight = (int) (width / cameraRatio);
				cameraWidth = width;
			}
			return new MorphoSurfaceView$Size(this, cameraWidth, cameraHeight);
		}
		return null;
		}

	public static MorphoSurfaceView$Size computeSizeOf(MorphoSurfaceView thisMorphoSurfaceView, int width, int height)
	{
		return thisMorphoSurfaceView.computeSize(width, height);
	}


	/**
	 * Binds engine to the first registered view that has no engine and whose type equals type or
	 * is 0, and gives the engine that view's context; returns null if no view qualifies. At least
	 * one view must have been constructed, because views is created by the first registration.
	 */
	public static MorphoSurfaceView attachView(MSCEngine engine, int type)
	{
		for (int i = 0; i<views.size(); i++)
		{
			MorphoSurfaceView view = (MorphoSurfaceView) (views.get(i));
			if ((view.engine == null) && ((type == view.type) || (view.type == 0)))
			{
				view.engine = engine;
				engine.setContext(view.getContext());
				return view;
			}
		}
		return null;
	}

	private void createChildViews()
	{
		try
		{
			// Children are only created here; showPreview decides which ones are added to the
			// layout.
			cameraPreview = (new MorphoSurfaceView$MorphoCameraPreview(this, getContext()));
            camera2Preview = (new MorphoSurfaceView$MorphoCamera2Preview(this, getContext()));
			overlayView = (new MorphoSurfaceView$MorphoOverlayView(this, getContext()));
			imageView = (new MorphoSurfaceView$MorphoImageView(this, getContext()));
		}
		catch (Exception e)
		{   
			e.printStackTrace();
		}

	}

	public void MorphoSurfaceViewInitDone()
	{
	}

	@Override
	public void onFinishInflate()
	{
		super.onFinishInflate();

	}

	/**
	 * Passes the current points to the overlay before clearing them, so the last boxes stay
	 * drawable. Then, for camera API 2, it restores the saved focus mode when state is 1 and
	 * empties focusList. engine must be set.
	 */
	public void resetState()
	{

		if(pointsList != null)
		{           
			overlayView.copyBoxes();
			pointsList.clear();
		}
		
		if (engine.cameraUtils.getCameraApi() == 2)
		{
			if (focusList != null)
			{  
				if (state == 1)
				{
					state = 0;
					engine.cameraUtils.restoreFocusMode(engine.cameraUtils.savedFocusMode);
					engine.cameraUtils.savedFocusMode = 0;
				}
			}
		}
		if (focusList != null)
		{
			focusList.clear();
		}
	}

	public void flushBoxes()
	{
		if(pointsList != null)
		{
			overlayView.copyBoxes();
			pointsList.clear();
		}
	}

	public void clearOverlay()
	{
		overlayView.clearCanvas();
	}

	/**
	 * Reads the eye centre and label from the engine and passes them to drawEyeLabel; failures are
	 * ignored.
	 */
	public void drawEyes()
	{
		int centerX = engine.GetInt32Parameter(MSCEngine$PrivateIrisParam.MSC_EYE_X.getValue());
	    int centerY = engine.GetInt32Parameter(MSCEngine$PrivateIrisParam.MSC_EYE_Y.getValue());
	    String label = engine.GetStringParameter(MSCEngine$PrivateIrisParam.MSC_EYE.getValue());
	    try
	    {
		    overlayView.drawEyeLabel(centerX, centerY, label);
	    }
	    catch(Exception e)
	    { }
	}

	/**
	 * Adds the engine's current tracked box to pointsList, only while the engine is in IS_START.
	 * The four parameters are used as left, top, width and height in preview pixels. The corners
	 * run top-left, top-right, bottom-right, bottom-left and are scaled to the legacy preview
	 * surface and mirrored for the front camera. Any exception is swallowed.
	 */
	public void addBoxPoints()
	{
		try
		{
			if(engine.getState() == MSCEngine$State.IS_START)
			{
				if(boxList == null)
				{
					boxList = new ArrayList();
				}
				if(pointsList == null){
					pointsList = new ArrayList();
				}
				float[] srcPoints = new float[8];
				float[] destPoints = new float[8];
				Matrix mat = new Matrix();

				int fimg_w = engine.cameraUtils.previewWidth;
				int fimg_h = engine.cameraUtils.previewHeight;
				double ltrb[] = new double[4];

				ltrb[0] = engine.GetDoubleParameter(208898);
				ltrb[1] = engine.GetDoubleParameter(208899);
				ltrb[2] = engine.GetDoubleParameter(208900);
				ltrb[3] = engine.GetDoubleParameter(208901);


				srcPoints[0] =(float) ltrb[0];
				srcPoints[1] =(float) ltrb[1];

				srcPoints[2] =(float) ltrb[0] + (float) ltrb[2];
				srcPoints[3] =(float) ltrb[1];

				srcPoints[4] =(float) ltrb[0] + (float) ltrb[2];
				srcPoints[5] =(float) ltrb[1] + (float) ltrb[3] ;

				srcPoints[6] =(float) ltrb[0];
				srcPoints[7] =(float) ltrb[1]+ (float) ltrb[3] ;


				Rect rect = cameraPreview.getHolder().getSurfaceFrame();    
				int width = rect.right - rect.left;
				int height = rect.bottom - rect.top;

				int CameraOrientation = engine.cameraUtils.cameraOrientation;
				int displayOrientation = engine.cameraUtils.displayOrientation;
				boolean isFront = engine.cameraUtils.frontFacing;

				mat.setScale(isFront ? -1 : 1, 1);

				float xScale = 1f;
				float yScale = 1f;
				// At 90 or 270 degrees the preview's width and height swap: a 640x480 preview on a
				// 720x960 surface gives xScale = 720/480 = 1.5 and yScale = 960/640 = 1.5.
				if ((CameraOrientation == 90) || (CameraOrientation == 270))
				{
					xScale = (float)width / (float)fimg_h;
					yScale = (float)height / (float)fimg_w;
				}
				else {
					xScale = (float)width / (float)fimg_w;
					yScale = (float)height / (float)fimg_h;
				}
				mat.postScale( xScale, yScale);

				// Scaling x by -1 puts points at negative x, so shifting by the surface width
				// brings them back: x = 100 becomes -150 and then 570 in the example.
				if (isFront)
					mat.postTranslate(width, 0);
				mat.mapPoints(destPoints,srcPoints);
				pointsList.add(new MorphoSurfaceView$BoxPoints(this, destPoints, 8193));

			}

		}
		catch(Exception e)
		{ 
			e.toString();
			// the decoded message is not used
			int seed = ShiftSeed.value();
			short key = (short) (~-12439 & seed | ~seed & ~0x3096);
			short step = (short) (ShiftSeed.value() ^ 0xffffd0da);
			int[] chars = new int["".length()];
			CharReader reader = new CharReader("");
			int index = 0;
			while (reader.hasNext())
			{
				int chr = reader.nextChar();
				Transform t = Transform.select(chr);
				chars[index] = t.decode(t.measure(chr) - ((index * step) ^ key));
				index++;
			}
			new String(chars, 0, index);
		}    
	}

	/**
	 * Adds a rotated eye box built from the engine's parameters to pointsList, only while the
	 * engine is in IS_START; with camera API 2 it also records the raw values in focusList. The
	 * box is a side-size by width rectangle around the origin, rotated by the angle about the
	 * origin, then mapped from preview pixels to the view. Its position code is the track number,
	 * which drawBoxes uses to pick the label.
	 */
	public void addFocusPoints()
	{
		try
		{
			if(engine.getState() == MSCEngine$State.IS_START)
			{
				if(boxList == null)
				{
					boxList = new ArrayList();
				}
				if(pointsList == null){
					pointsList = new ArrayList();
				}
				if ((engine.cameraUtils.getCameraApi() == 2)&&(focusList == null)){
					focusList = new ArrayList();
				}
				float[] srcPoints = new float[8];
				float[] destPoints = new float[8];
				Matrix mat = new Matrix();
				int originPointX = engine.GetInt32Parameter(204802);
				int originPointY = engine.GetInt32Parameter(204803);
				int eyeSqureSideSize = engine.GetInt32Parameter(204804);
				int eyeSqureWidth = engine.GetInt32Parameter(204805);
				int angle = engine.GetInt32Parameter(204806);
				int trackNumber = engine.GetInt32Parameter(197892);    

				if ((engine.cameraUtils.getCameraApi() == 2))
				{
					focusList.add(new MorphoSurfaceView$FocusPoints(this, originPointX, originPointY, eyeSqureSideSize, eyeSqureWidth, trackNumber));
				}

				// The halves use integer division, so an odd size loses one pixel of the box's
				// span.
				srcPoints[0] = originPointX - (eyeSqureSideSize/2); 
				srcPoints[1] = originPointY - (eyeSqureWidth/2);
				srcPoints[2] = originPointX + (eyeSqureSideSize/2);
				srcPoints[3] = originPointY - (eyeSqureWidth/2);
				srcPoints[4] = originPointX + (eyeSqureSideSize/2);
				srcPoints[5] = originPointY + (eyeSqureWidth/2);
				srcPoints[6] = originPointX - (eyeSqureSideSize/2);
				srcPoints[7] = originPointY + (eyeSqureWidth/2);

				mat.setRotate(angle,originPointX,originPointY);
				mat.mapPoints(destPoints,srcPoints);


				Rect rect;
				// API 1 measures the legacy preview surface; other APIs use the measured size of
				// the TextureView preview.
				if (engine.cameraUtils.getCameraApi() == 1){
					rect = cameraPreview.getHolder().getSurfaceFrame();    
				}else
				{
					rect = new Rect(0, 0, camera2Preview.getMeasuredWidth(), camera2Preview.getMeasuredHeight());	
				}
				int width = rect.right - rect.left;
				int height = rect.bottom - rect.top;

				int fimg_w = engine.cameraUtils.previewWidth;
				int fimg_h = engine.cameraUtils.previewHeight;
				int CameraOrientation = engine.cameraUtils.cameraOrientation;

				Matrix matCoef = new Matrix();
				// Maps preview pixels to the -1000..1000 space, mirrors for the front camera,
				// rotates by the camera orientation, then scales and centres on the view. With a
				// 1280x720 preview, a 1080x1920 view and orientation 90, point (1280,360) becomes
				// (1000,0), rotates to (0,1000) and lands at (540,1920).
				matCoef.setScale(2000f / fimg_w, 2000f / fimg_h);
				matCoef.postTranslate(-1000f, -1000f);
				matCoef.postScale(engine.cameraUtils.frontFacing ? -1 : 1, 1);
				matCoef.postRotate(CameraOrientation);
				matCoef.postScale(width / 2000f, height / 2000f);
				matCoef.postTranslate(width / 2f, height / 2f);

				// Writes the mapped corners back into srcPoints, which is no longer needed as
				// input.
				matCoef.mapPoints(srcPoints, destPoints);

				pointsList.add(new MorphoSurfaceView$BoxPoints(this, srcPoints, trackNumber));

			}

		}
		catch(Exception e)
		{ 
			e.toString();
			MessageDecoder.decode("", (short) (XorSeed.value() ^ 0xffffab1a));
		}    
		}

	/**
	 * Detaches the engine so attachView can hand this view to another engine.
	 */
	public void releaseEngine()
	{
		engine.setContext(null);
		engine = null;
	}

	public void showPreview(int type)
	{
		removeAllViews();
		// the decoded values are not used
		int seed = XorSeed.value();
		short key = (short) ((seed | 0xffffd589) & (~seed | ~-10871));
		int[] chars = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext())
		{
			int chr = reader.nextChar();
			Transform t = Transform.select(chr);
			chars[index] = t.decode(t.measure(chr) - (key + key + key + index));
			index++;
		}
		new String(chars, 0, index);
		int offsetSeed = OffsetSeed.value();
		LabelDecoder.decode("", (short) ((offsetSeed | 0x74d9) & (~offsetSeed | ~29913)));
		// Type 1 shows the legacy preview and the image view, and any other type shows the API 2
		// preview; the overlay is added last so it sits above them.
		if(type == 1){ addView(cameraPreview); addView(imageView); }
		else addView(camera2Preview);
		addView(overlayView);
	}

	public void refresh()
	{
		resetState();
		clearOverlay();
	}

	public void onPreviewStarted()
	{
		engine.cameraUtils.showGuideOverlay();
	}

	/**
	 * Engine callbacks: tracking found adds a box, tracking lost flushes the boxes to the overlay,
	 * capture draws the eye, and release resets state.
	 */
	public void onTrackingFound()
	{
		addBoxPoints();
	}

	public void onTrackingLost()
	{
		flushBoxes();
	}

	public void onCapture()
	{
		drawEyes();
	}

	public void onPreviewReleased()
	{
		resetState();
	}

	public MorphoSurfaceView$MorphoCameraPreview getCameraPreview()
	{
		return cameraPreview;
	}

	public int getEyeLabelSize()
	{
		return eyeLabelSize;
	}

	public int getOverlayColor()
	{
		return overlayColor;
	}

	public int getRectStrokeWidth()
	{
		return rectStrokeWidth;
	}

	public int getRectWidth()
	{
		return rectWidth;
	}

	/**
	 * Leaves the registry before stopping the camera, so attachView can no longer pick this view.
	 */
	public void onDestroy()
	{
		unregisterView(this);
		if(cameraPreview!=null)MorphoSurfaceView$MorphoCameraPreview.stopCamera(cameraPreview);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The preview and overlay are resized and centred only with camera API 1 and a positive
		// offered size; the parent measure runs in every case.
		if (engine != null && engine.cameraUtils.getCameraApi() == 1) 
		{
			int width = MeasureSpec.getSize(widthMeasureSpec);
			int height = MeasureSpec.getSize(heightMeasureSpec);

			if ((width > 0) && (height > 0))
			{
				MorphoSurfaceView$Size camSize = computeSize(width, height);
				if (camSize != null)
				{
					LayoutParams camParams = new LayoutParams(camSize.width, camSize.height);
					camParams.addRule(CENTER_IN_PARENT, -1);
					cameraPreview.setLayoutParams(camParams);
					overlayView.setLayoutParams(camParams);
					if (engine.cameraUtils.getCameraApi() == 2) setMeasuredDimension(camSize.width, camSize.height);
				}
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		return super.onSaveInstanceState();
	}

	public void setEyeLabelSize(int eyeLabelSize)
	{
		this.eyeLabelSize = eyeLabelSize;
	}

	public void setOverlayColor(int overlayColor)
	{
		this.overlayColor = overlayColor;
	}

	public void setOverlayEyes(boolean overlayEyes)
	{
		this.overlayEyes = overlayEyes;
	}

	public void setRectStrokeWidth(int rectStrokeWidth)
	{
		this.rectStrokeWidth = rectStrokeWidth;
	}

	public void setRectWidth(int rectWidth)
	{
		this.rectWidth = rectWidth;
	}

	public void setShowEyeLabel(boolean showEyeLabel)
	{
		this.showEyeLabel = showEyeLabel;
	}

}
