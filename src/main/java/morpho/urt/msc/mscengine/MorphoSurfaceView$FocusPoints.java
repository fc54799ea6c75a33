/*
 * Holds one eye-focus sample; the constructor stores the side size in radius, the width in width
 * and the track number in height.
 */
package morpho.urt.msc.mscengine;

public class MorphoSurfaceView$FocusPoints 
{
	public final MorphoSurfaceView surfaceView;
	public int x;
	public int y;
	public int radius;
	public int width;
	public int height;

	public MorphoSurfaceView$FocusPoints(MorphoSurfaceView view)
	{
		surfaceView = view;
	}

	public MorphoSurfaceView$FocusPoints(MorphoSurfaceView view, int originPointX,int originPointY,int eyeSqureSideSize,int eyeSqureWidth,int trackNumber)
	{
		surfaceView = view;
		radius = eyeSqureSideSize;
		width = eyeSqureWidth;
		height = trackNumber;
		y = originPointY;
		x = originPointX;
	}
	
}
