/*
 * Holds one overlay box: four x,y corners packed x0,y0..x3,y3 in eight floats, a position code the
 * overlay switches on to pick its label, and a counter it turns into alpha.
 */
package morpho.urt.msc.mscengine;

public class MorphoSurfaceView$BoxPoints 
{
	public final MorphoSurfaceView surfaceView;

	public float [] points;
	
	public int pos;
	
	public int counter;
	
	public int maxCounter = 4;

	public MorphoSurfaceView$BoxPoints(MorphoSurfaceView view)
	{
		surfaceView = view;
	}
	
	public MorphoSurfaceView$BoxPoints(MorphoSurfaceView view, float [] pts , int boxPos)
	{
		surfaceView = view;
		points = new float[8];
		pos = boxPos;
		counter = maxCounter;
		// Copies the first eight values, so pts needs at least eight.
		for (int j=0; j<8; j++) points[j] = pts[j];
	}
	
	public int MAXCpt()
	{
		return maxCounter;
	}
	
	public void Decrease()
	{
		counter--;
	}
	
	public int Cpt()
	{
		return counter;
	}
	
	public void SetCounter(int val)
	{
		counter = val;
	}
	
	public int Pos()
	{
		return pos;
	}
	
	public float [] Pts()
    {
    	return points;
    	
    }
}
