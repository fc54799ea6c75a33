/*
 * Width and height pair that computeSize returns to size the preview and overlay layouts.
 */
package morpho.urt.msc.mscengine;

public class MorphoSurfaceView$Size
{
       public final MorphoSurfaceView surfaceView;
       
       public int width;
       
       public int height;
       
       public MorphoSurfaceView$Size(MorphoSurfaceView view, int w, int h){ surfaceView = view; width = w; height = h;}
}
