/*
 * SurfaceView that paints a raw ARGB pixel array. drawPixels scales the image to fit the surface,
 * centres it horizontally when the height limits the scale, can mirror it, and clears the surface
 * before each frame. The view starts invisible.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

    public class MorphoSurfaceView$MorphoImageView extends SurfaceView
    {

        public final MorphoSurfaceView surfaceView;

        public SurfaceHolder holder = null;

        public final Lock lock = new ReentrantLock();

        public Paint paint = null;

        public MorphoSurfaceView$MorphoImageView(MorphoSurfaceView view, Context context)
       {
            super(context);
            surfaceView = view;
            
            initHolder();
        }

        public MorphoSurfaceView$MorphoImageView(MorphoSurfaceView view, Context context, AttributeSet attrs)
       {
            super(context, attrs);
            surfaceView = view;
            initHolder();
        }
        
      public void initHolder()
     {
          setVisibility(SurfaceView.INVISIBLE);

            holder = getHolder();

     }
        
        public void drawPixels(int[] pixels, int width, int height, boolean mirror)
       {
            Rect rect;
            
            // The paint is built once, on first use.
            if (paint == null)
           {
                paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                paint.setColor(0xff40d0ff);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1);
            }
            
            Canvas canvas = null;
           
            try
           {
                rect = holder.getSurfaceFrame();
                
                canvas = holder.lockCanvas(rect);
                if (canvas == null) return;
                
                float scale_canvas = 0;
               float offset = 0;
               
               float ImageRatio = (float )width/height;

                
               // Fit by width if the image at canvas height would be too wide, leaving offset 0;
               // otherwise fit by height and centre. For 640x480 on 1280x720: 720*1.333 = 960
               // fits, so scale = 1.5 and offset = (1280-960)/2 = 160 screen pixels.
               if (((canvas.getHeight( ) * ImageRatio )) > canvas.getWidth())
              {
                  scale_canvas = (float)canvas.getWidth()*1.0f/width*1.0f;
                  
              }
              else
              {
                  scale_canvas = (float)canvas.getHeight()*1.0f/height*1.0f;
                  offset = (canvas.getWidth() - (canvas.getHeight()  * ImageRatio ))/2.0f;
                  
                  // The translation is applied after scaling, so the offset is converted to image
                  // units: 160/1.5 ≈ 106.7.
                  offset /= scale_canvas;
              }
               
                if (mirror)
               {
                    // The negative x scale flips the image, and the translate brings it back into
                    // view: in the example, x = 0 lands at 1.5*(640+106.7) = 1120 and x = 640
                    // lands at 160.
                    canvas.scale(-scale_canvas, scale_canvas);  
                    canvas.translate(-(width + offset), 0);  
                }
                else
               {
                    canvas.scale(scale_canvas, scale_canvas);  
                    canvas.translate(offset, 0);  
                }
             Runtime r = Runtime.getRuntime();
             r.gc();
                
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                // pixels must hold at least width*height values in rows of width; any exception
                // drops the frame.
                canvas.drawBitmap(pixels, 0, width, 0, 0, width, height, true, paint);
                   

            }
            catch(Exception e)
           {
            }
            finally
           {
                // Posts only a canvas that was actually locked.
                if(canvas !=null)
               {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }

    }
