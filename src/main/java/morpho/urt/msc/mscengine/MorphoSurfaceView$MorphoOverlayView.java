/*
 * Transparent SurfaceView drawn over the camera preview. Each drawing method locks the canvas,
 * clears it, paints one overlay and posts it, so each call replaces the last; the overlays are
 * tracked boxes with labels, an eye marker that also sets camera focus, masks around a window, a
 * face rectangle and fixed guides. copyBoxes snapshots the parent's pointsList into boxList, and
 * drawBoxes paints boxList; both take lock with tryLock, so either one skips its work instead of
 * waiting while the other runs. The surface callbacks toggle enabled, which the box, eye and face
 * drawings check.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import decoder.CaptionDecoder;
import app.reflect.CharReader;
import decoder.CipherSeed;
import decoder.KeySeed;
import decoder.MaskSeed;
import decoder.SaltSeed;
import decoder.TagDecoder;
import decoder.TextDecoder;
import app.reflect.Transform;
import decoder.XorSeed;

    public class MorphoSurfaceView$MorphoOverlayView extends SurfaceView implements SurfaceHolder.Callback
    {
        public final MorphoSurfaceView surfaceView;

        public SurfaceHolder holder = null;
        
        /**
         * False from surfaceDestroyed until the next surfaceCreated or surfaceChanged, so drawing
         * stops while no surface exists.
         */
        public boolean enabled = true;
        
        public RectF faceRect = null;

        public final Lock lock = new ReentrantLock();

        public int drawCount = 0;

        public Bitmap bitmap = null;
        
        /**
         * Window cached by drawOverlayMask on its first landscape call; later calls reuse it.
         */
        public Rect rect = null;

        public MorphoSurfaceView$MorphoOverlayView(MorphoSurfaceView view, Context context)
       {
            super(context);
            surfaceView = view;

            initSurface();
        }

        public MorphoSurfaceView$MorphoOverlayView(MorphoSurfaceView view, Context context, AttributeSet attrs)
       {
            super(context, attrs);
            surfaceView = view;

            initSurface();
        }
        
        /**
         * Maps a rectangle from a centred -1000..1000 coordinate space to canvas pixels: mirror x
         * for a mirrored camera, rotate by the camera orientation, scale 2000 units to the canvas
         * size and move the origin to the canvas centre. On a 1000x500 canvas at orientation 0,
         * (-500,-500,500,500) becomes (250,125,750,375).
         */
        public Rect toCanvasRect(Canvas canvas, Rect imgRect)
        {
            RectF imgRectf = new RectF();
            RectF canvasRectf = new RectF();
            Rect canvasRect = new Rect();
            imgRectf.set(imgRect);

            int c_width = canvas.getWidth();
            int c_height = canvas.getHeight();

            int CameraOrientation = MorphoSurfaceView.getEngine(surfaceView).cameraUtils.cameraOrientation;

            Matrix mat = new Matrix();
            mat.setScale(MorphoSurfaceView.getEngine(surfaceView).cameraUtils.isMirrored() ? -1 : 1, 1);
            mat.postRotate(CameraOrientation);
            mat.postScale(c_width / 2000f, c_height / 2000f);
            mat.postTranslate(c_width / 2f, c_height / 2f);
            // mapRect gives the bounding box of the rotated corners, so a rotation of 90 or 270
            // swaps the rectangle's width and height.
            mat.mapRect(canvasRectf, imgRectf);
            // Casting truncates each edge toward zero.
            canvasRect.set((int)canvasRectf.left, (int)canvasRectf.top, (int)canvasRectf.right, (int)canvasRectf.bottom);
            
            return canvasRect;
        }

        public void initSurface()
       {
            holder = getHolder();
         
            // A transparent format and top z-order let the preview show through wherever nothing
            // is painted.
            holder.setFormat(PixelFormat.TRANSPARENT);

            setZOrderOnTop(true);
        }

        public void drawBoxes(int color)
       {
          Canvas canvas = null;
          try	{
             // tryLock returns at once if copyBoxes holds the lock, so this frame's boxes are
             // skipped rather than drawn from a list that is being rebuilt.
             if (enabled&&lock.tryLock())
            {
                Rect rect;
            rect = holder.getSurfaceFrame();
            // With camera API 2 the canvas is locked without a dirty rectangle; otherwise the
            // surface frame is passed as the dirty area.
            if( MorphoSurfaceView.getEngine(surfaceView).cameraUtils.getCameraApi() == 2)
                   canvas = holder.lockCanvas();
            else
                canvas = holder.lockCanvas(rect);
            // The lock must be released on this early return, or every later copyBoxes and
            // drawBoxes call would fail tryLock.
            if (canvas == null)
            {
               lock.unlock();
               return;
            }
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            Paint paint = new Paint();
            if((surfaceView.boxList != null) && (surfaceView.boxList.size() > 0))
            {
               for(int i=0; i <surfaceView.boxList.size();i++)
               {
                  MorphoSurfaceView$BoxPoints boxptr = (MorphoSurfaceView$BoxPoints)surfaceView.boxList.get(i);
                  paint.setColor(color);
                  // Alpha fades with the counter in integer steps: with maxCounter 4, 255/4 = 63,
                  // so counter 4 gives 252 and counter 1 gives 63.
                  paint.setAlpha((255/boxptr.MAXCpt() * boxptr.Cpt()));
                  paint.setStrokeWidth(5);
                  paint.setTextSize(40);
                  // Each drawLines call reads four floats as one segment, so offsets 0, 2 and 4
                  // draw the edges from corner 0 to 1, 1 to 2 and 2 to 3; the drawLine below
                  // closes corner 3 back to 0.
                  canvas.drawLines(boxptr.Pts(), 0, 4, paint);
                  canvas.drawLines(boxptr.Pts(), 2, 4, paint);
                  canvas.drawLines(boxptr.Pts(), 4, 4, paint);
                  canvas.drawLine(boxptr.Pts()[6], boxptr.Pts()[7], boxptr.Pts()[0], boxptr.Pts()[1], paint);
                  // labels are only drawn while the engine is pending
                  if(MorphoSurfaceView.getEngine(surfaceView).pending == 1){
                  	 String gender;
				     // Each listed position code builds its own label text; any other code,
				     // including the 8193 that addBoxPoints uses, gets an empty label.
				     switch (boxptr.Pos())
				     {
				     case 20482:
				        {
				           int seed = XorSeed.value();
				           int seed2 = XorSeed.value();
				           gender = TextDecoder.decode("\n(", (short) ((seed | 0xffffb21f) & (~seed | ~-19937)),
				                   (short) ((seed2 | 0xffffb694) & (~seed2 | ~-18796)));
				        }
				        break;
				     case 20483:
				        {
				           int seed = MaskSeed.value();
				           short key = (short) ((seed | 0xfffff713) & (~seed | ~-2285));
				           int seed2 = MaskSeed.value();
				           short shift = (short) (~-24458 & seed2 | ~seed2 & ~0x5f89);
				           int[] chars = new int["".length()];
				           CharReader reader = new CharReader("");
				           int index = 0;
				           while (reader.hasNext())
				           {
				              int chr = reader.nextChar();
				              Transform t = Transform.select(chr);
				              int mm = t.measure(chr);
				              chars[index] = t.decode((key + index) + mm + shift);
				              index++;
				           }
				           gender = new String(chars, 0, index);
				        }
				        break;
				     case 20484:
				        {
				           short key = (short) (KeySeed.value() ^ 0xffff833e);
				           int seed = KeySeed.value();
				           short shift = (short) ((seed | 0xfffffbd6) & (~seed | ~-1066));
				           int[] chars = new int["\\>".length()];
				           CharReader reader = new CharReader("\\>");
				           int index = 0;
				           while (reader.hasNext())
				           {
				              int chr = reader.nextChar();
				              Transform t = Transform.select(chr);
				              int mm = t.measure(chr);
				              chars[index] = t.decode(mm - (key + index) - shift);
				              index++;
				           }
				           gender = new String(chars, 0, index);
				        }
				        break;
				     case 20485:
				        {
				           int seed = MaskSeed.value();
				           gender = CaptionDecoder.decode("", (short) (~-12481 & seed | ~seed & ~0x30c0));
				        }
				        break;
				     case 20487:
				        {
				           short key = (short) (KeySeed.value() ^ 0xffffe04b);
				           int[] chars = new int["".length()];
				           CharReader reader = new CharReader("");
				           int index = 0;
				           while (reader.hasNext())
				           {
				              int chr = reader.nextChar();
				              Transform t = Transform.select(chr);
				              int mm = t.measure(chr);
				              chars[index] = t.decode((key + index) + mm);
				              index++;
				           }
				           gender = new String(chars, 0, index);
				        }
				        break;
				     case 20488:
				        {
				           int seed = SaltSeed.value();
				           short key = (short) (~-28840 & seed | ~seed & ~0x70a7);
				           int seed2 = SaltSeed.value();
				           short shift = (short) ((seed2 | 0xffffbfad) & (~seed2 | ~-16467));
				           int[] chars = new int["".length()];
				           CharReader reader = new CharReader("");
				           int index = 0;
				           while (reader.hasNext())
				           {
				              int chr = reader.nextChar();
				              Transform t = Transform.select(chr);
				              int mm = t.measure(chr);
				              chars[index] = t.decode(mm - (key + index) + shift);
				              index++;
				           }
				           gender = new String(chars, 0, index);
				        }
				        break;
				     case 20489:
				        {
				           int seed = CipherSeed.value();
				           gender = TagDecoder.decode("", (short) ((seed | 0x41e) & (~seed | ~1054)));
				        }
				        break;
				     case 20490:
				        {
				           short key = (short) (XorSeed.value() ^ 0xffffe1b7);
				           int seed = XorSeed.value();
				           short shift = (short) (~-8691 & seed | ~seed & ~0x21f2);
				           int[] chars = new int["".length()];
				           CharReader reader = new CharReader("");
				           int index = 0;
				           while (reader.hasNext())
				           {
				              int chr = reader.nextChar();
				              Transform t = Transform.select(chr);
				              int mm = t.measure(chr);
				              chars[index] = t.decode((key + index) + mm - shift);
				              index++;
				           }
				           gender = new String(chars, 0, index);
				        }
				        break;
				     default:
				        gender = "";
				        break;
				     }
                              try
                              {
                                 // The text is anchored at the top edge's x midpoint and the left
                                 // edge's y midpoint, which is the box centre when the box is
                                 // axis-aligned.
                                 canvas.drawText(gender, (int)((boxptr.Pts()[0] + boxptr.Pts()[2])/2.0f),(int)((boxptr.Pts()[1] + boxptr.Pts()[7])/2.0f) , paint);
                              }
                              catch(Exception e)
                              {	
                            	e.printStackTrace();
                            	return;
                              }
                  }
               }
                  
            }
            	  // Posts the frame, then releases lock so copyBoxes can run.
            	  holder.unlockCanvasAndPost(canvas);
               lock.unlock();
            }
         
         }
         catch(Exception e)
        {
         e.printStackTrace();
         }
      }
        

        /**
         * Marks an eye on the overlay and focuses the camera on it. x_ and y_ are in preview
         * pixels. The point is mirrored for the front camera, scaled to the canvas size and drawn
         * as a 200-pixel red square with the label at its centre; it is then turned into a 100x100
         * focus area in the -1000..1000 space. Nothing happens while the camera is closed or the
         * overlay is disabled, and other exceptions are swallowed.
         */
        public synchronized void drawEyeLabel(int x_, int y_, String label)
       {
           int x = x_;
            int y = y_;
            int fimg_w = MorphoSurfaceView.getEngine(surfaceView).cameraUtils.previewWidth;
            int fimg_h = MorphoSurfaceView.getEngine(surfaceView).cameraUtils.previewHeight;
            
            if(MorphoSurfaceView.getEngine(surfaceView).cameraUtils.isCameraOpen())
           {
                int cam_width  = fimg_w;
                int cam_height = fimg_h;
                
                if (MorphoSurfaceView.getEngine(surfaceView).cameraUtils.frontFacing)
               {
                   // Mirrors x for the front camera: with a 1280-wide preview, x = 300 becomes
                   // 980.
                   x = cam_width - x;
                }
              
                if(enabled)
               {
                    try
                   {
                        Canvas canvas = holder.lockCanvas(null);
                        
                        if ( canvas == null ) return;
                        
                        canvas.drawColor( 0, PorterDuff.Mode.CLEAR );
                        
                        int cnvs_width = canvas.getWidth();
                        int cnvs_height = canvas.getHeight();
                       
                        int CameraOrientation = MorphoSurfaceView.getEngine(surfaceView).cameraUtils.cameraOrientation;
                        // At 90 or 270 degrees the preview's width and height trade places before
                        // scaling.
                        if ((CameraOrientation == 90) || (CameraOrientation == 270))
                       {
                            int tmp1 = cam_width;
                            cam_width  = cam_height;
                            cam_height = tmp1;
                        }
                        
                        int draw_x = x;
                        // Scales each coordinate by canvas size over preview size; with a 720-wide
                        // rotated preview on a 1080-wide canvas, x = 360 maps to 540.
                        if ( cnvs_width != cam_width)
                        draw_x = ( x * cnvs_width ) / cam_width ;
                        
                        int draw_y = y;
                        if ( cnvs_height != cam_height )
                        draw_y = ( y * cnvs_height ) / cam_height ;
                        
                        try
                       {
                            Paint paint = new Paint();
                            paint.setColor( Color.RED );
                            paint.setStrokeWidth(5);
                            paint.setTextSize(20);
                            
                            canvas.drawLine(draw_x - 100, draw_y - 100, draw_x + 100, draw_y - 100, paint);
                            canvas.drawLine(draw_x - 100, draw_y + 100, draw_x + 100, draw_y + 100, paint);
                            canvas.drawLine(draw_x - 100, draw_y - 100, draw_x - 100, draw_y + 100, paint);
                            canvas.drawLine(draw_x + 100, draw_y - 100, draw_x + 100, draw_y + 100, paint);
                            
                            canvas.drawText( label, draw_x, draw_y, paint);
                        }
                        catch (Exception e) { }
                        finally
                       {
                            // The canvas is posted even if drawing fails.
                            holder.unlockCanvasAndPost(canvas);
                        }

                        // Uses the mirrored x and the swapped preview size. With a 1280x720
                        // preview at orientation 0, the point 640,360 gives 1000,1000, then 0,0
                        // after the shifts, and the rect (-50,-50,50,50).
                        int x_win = 2000 * x / cam_width;
                        int y_win = 2000 * y / cam_height;
                        
                        int dx=50;
                        int dy=50;
                        //Focus area of 100x100 around the eye, in the -1000..1000 camera space.
                        x_win -=1000;
                        y_win -=1000;
                        x_win -= dx;
                        y_win -= dy;
                      
                        Rect focus_rect = new Rect(x_win,y_win,x_win + 2*dx,y_win + 2*dy);
                        
                        MorphoSurfaceView.getEngine(surfaceView).cameraUtils.setFocusArea(focus_rect);
                        
                        MorphoSurfaceView.getEngine(surfaceView).cameraUtils.triggerFocus(focus_rect);
                        
                    }
                    catch (Exception e)
                   {
                    }    	
                }
            }
        }
        
        /**
         * Darkens everything outside a window with translucent black (alpha 0x60 of 0xff). Only
         * landscape canvases are masked; in portrait the canvas is only cleared and posted.
         * toCanvasRect computes the window from the rect argument on the first landscape call and
         * caches it in this.rect, so later arguments have no effect while that field is set.
         */
        public void drawOverlayMask(
            Rect rect)
       {
            synchronized(this)
           {
                Canvas canvas = holder.lockCanvas(null);
                
                if ( canvas == null ) return;
                
                Paint paint = new Paint();
                
                int cnvs_width = canvas.getWidth();
                int cnvs_height = canvas.getHeight();
                
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                
                if (cnvs_width < cnvs_height)
               {
                    holder.unlockCanvasAndPost(canvas);
                    return;
                }
                
                if (this.rect == null)
               {
                    this.rect = toCanvasRect(canvas, rect);
                }

            paint.setColor(0x60000000);
            
            // Four strips cover the areas above, left of, right of and below the window. The +1 on
            // the right and bottom leaves the window's right and bottom edge pixels clear, so the
            // clear area runs from left to right and from top to bottom inclusive.
            canvas.drawRect(0, 0, cnvs_width, this.rect.top,  paint);
            canvas.drawRect(0, this.rect.top, this.rect.left, 1+this.rect.bottom, paint);
            canvas.drawRect(1+this.rect.right, this.rect.top, cnvs_width, 1+this.rect.bottom, paint);
            canvas.drawRect(0, (1+this.rect.bottom), cnvs_width, cnvs_height,  paint);

            holder.unlockCanvasAndPost(canvas);

            }
        }

      /**
       * Landscape only: darkens the canvas outside a window, then outlines the window in black and
       * draws a red line across its middle. The window spans the width minus a twentieth on each
       * side, and one third of the height centred two thirds of the way down. On a 1000x600 canvas
       * the window is (50,300,950,500). In portrait the canvas is only cleared.
       */
      public void drawRegionMask()
     {
             
             synchronized(this)
            {
                 Canvas canvas = holder.lockCanvas(null);
                 if ( canvas == null ) return;
                 
                 Paint paint = new Paint();
                 
                 int cnvs_width = canvas.getWidth();
                 int cnvs_height = canvas.getHeight();
                 canvas.drawColor( 0, PorterDuff.Mode.CLEAR );
                 if (cnvs_width > cnvs_height)
                {
                          Rect rect = new Rect(cnvs_width/20, 
                                              (((cnvs_height)*2)/3) - (cnvs_height)/6, 
                                              cnvs_width - cnvs_width/20, 
                                              (cnvs_height)*2/3 + (cnvs_height)/6 );
                          
                    paint.setColor(0x60000000);
                    canvas.drawRect(0, 0, cnvs_width, rect.top,  paint);
                    // Evaluates to rect.bottom + 1, the same lower edge as the right strip.
                    canvas.drawRect(0, rect.top, rect.left, (rect.bottom | 0) + (1 | 1) + 0, paint);
                    canvas.drawRect((rect.right + 1), rect.top, cnvs_width, (rect.bottom + 1), paint);
                    canvas.drawRect(0, (rect.bottom + 1), cnvs_width, cnvs_height,  paint);
                    
                    paint.setColor(0xff000000);
                    // Black border two pixels thick along each side of the window.
                    canvas.drawRect( rect.left,  rect.top, rect.right + 1,  rect.top + 2, paint);
                    canvas.drawRect( rect.left,  rect.top + 2, rect.left + 2, rect.bottom - 1, paint);
                    canvas.drawRect( (rect.right - 1),  rect.top, rect.right + 1, rect.bottom - 1, paint);
                    canvas.drawRect( rect.left, (rect.bottom - 1),  rect.right + 1, (rect.bottom + 1), paint);
                    
                    paint.setColor(Color.RED);
                    // Three-pixel-high red line across the window's vertical middle: in the
                    // example it covers rows 399 to 401 around y = 300 + 200/2 = 400.
                    canvas.drawRect( rect.left + 2, (-1 + (rect.top + rect.height() / 2)) , rect.right - 1, (2 + (rect.top + rect.height() / 2)) , paint);
                     
                 }
                 holder.unlockCanvasAndPost(canvas);
             }
         }
        
        /**
         * Draws a green stroke around rect after mapping it from the -1000..1000 space to the
         * canvas. It uses the same mirror, rotation, scale and centring as toCanvasRect but keeps
         * float precision. Nothing is drawn while the camera is closed or the overlay is disabled;
         * a null canvas or any other failure is swallowed by the outer catch.
         */
        public synchronized void drawFaceRect(
            Rect rect)
       {
         if(MorphoSurfaceView.getEngine(surfaceView).cameraUtils.isCameraOpen())
          {        
                
                if(enabled)
               {
                    try
                   {
                        RectF imgRectf = new RectF();
                        RectF canvasRectf = new RectF();
                        
                        imgRectf.set(rect);
                        
                        Canvas canvas = holder.lockCanvas(null);
                        int c_width = canvas.getWidth();
                       int c_height = canvas.getHeight();
                       
                        int CameraOrientation = MorphoSurfaceView.getEngine(surfaceView).cameraUtils.cameraOrientation;
                       
                        Matrix mat = new Matrix();
                        mat.setScale(MorphoSurfaceView.getEngine(surfaceView).cameraUtils.isMirrored() ? -1 : 1, 1);
                        mat.postRotate(CameraOrientation);
                       
                        mat.postScale(c_width / 2000f, c_height / 2000f);
                       mat.postTranslate(c_width / 2f, c_height / 2f);
                       
                       mat.mapRect(canvasRectf, imgRectf);

                     
                    canvas.drawColor( 0, PorterDuff.Mode.CLEAR );
                    try
                   {
                        Paint paint = new Paint();
                        paint.setColor( Color.GREEN );
                        paint.setStrokeWidth(5);
                        paint.setStyle(Paint.Style.STROKE);	
                        canvas.drawRect(canvasRectf, paint); 

                    }
                    catch (Exception e) { }
                       holder.unlockCanvasAndPost(canvas);

                  }
                    catch (Exception e) 
                   {
                   }   	
                }
          }
          
      }

      /**
       * Draws two blue circles of radius 100 at fixed canvas positions; they do not follow the
       * canvas size.
       */
      public synchronized void drawTargetCircles()
     {
            
            Canvas canvas = holder.lockCanvas(null);
            
            if ( canvas == null ) return;
            
            Paint paint = new Paint();
            int c_width = canvas.getWidth();
            int c_height = canvas.getHeight();
            
            canvas.drawColor( 0, PorterDuff.Mode.CLEAR );
            paint.setColor( Color.BLUE );
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(15);
            canvas.drawCircle(358, 351, 100, paint);
            canvas.drawCircle(891, 351, 100, paint);
            
         holder.unlockCanvasAndPost(canvas);
        }

      /**
       * Landscape only: outlines two nested white rectangles inset from the canvas edges by fixed
       * fractions. The outer zone is inset by width/6.2 and height/12.8, and the inner face area
       * by width/4.5 and height/5.3. On a 1240x640 canvas the outer zone is (200,50,1040,590).
       * Portrait canvases are left blank but still posted.
       */
      public synchronized void drawFrameGuides()
     {
           Canvas canvas = holder.lockCanvas(null);
           
           if ( canvas == null ) return;
           
           Paint paint = new Paint();
           int c_width = canvas.getWidth();
           int c_height = canvas.getHeight();
           
           canvas.drawColor( 0, PorterDuff.Mode.CLEAR );
           
           if (c_width > c_height)
          {
               RectF zoneRectf = new RectF(c_width/6.2f, c_height/12.8f, c_width - c_width/6.2f, c_height-c_height/12.8f);
               RectF faceRectf = new RectF( c_width / 4.5f, c_height/5.3f, c_width - c_width / 4.5f, c_height-c_height/5.3f);
         
               
               paint.setColor( Color.WHITE );
               paint.setStrokeWidth(5);
               paint.setTextSize(40);
               canvas.drawLine(zoneRectf.left, zoneRectf.top, zoneRectf.right, zoneRectf.top, paint);
               canvas.drawLine(zoneRectf.left, zoneRectf.bottom, zoneRectf.right, zoneRectf.bottom, paint);
               canvas.drawLine(zoneRectf.left, zoneRectf.top, zoneRectf.left, zoneRectf.bottom, paint);
               canvas.drawLine(zoneRectf.right, zoneRectf.top, zoneRectf.right, zoneRectf.bottom, paint);
               
               canvas.drawLine(faceRectf.left, faceRectf.top, faceRectf.right, faceRectf.top, paint);
               canvas.drawLine(faceRectf.left, faceRectf.bottom, faceRectf.right, faceRectf.bottom, paint);
               canvas.drawLine(faceRectf.left, faceRectf.top, faceRectf.left, faceRectf.bottom, paint);
               canvas.drawLine(faceRectf.right, faceRectf.top, faceRectf.right, faceRectf.bottom, paint);
    
            holder.unlockCanvasAndPost(canvas);
             
        }
         else
        {
          // The locked canvas has to be posted on this path too, or the surface would stay locked.
          holder.unlockCanvasAndPost(canvas);
        }
           
           
    }

      /**
       * Clears the whole overlay. Failures are swallowed, and the unlock runs in its own try so
       * nothing escapes the finally.
       */
      public void clearCanvas()
     {
             

            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            }
            catch (Exception e) {
            }
            finally {
                try { 
                    holder.unlockCanvasAndPost(canvas);
                }
                catch (Exception e) {
                }
            }
       
        }
     
      /**
       * Snapshots the parent's pointsList into a fresh boxList for drawBoxes. Each entry is
       * rebuilt with copied corners, its position code and a counter reset to maxCounter. If
       * drawBoxes holds the lock, the copy is skipped; the callers then clear pointsList, so that
       * set of points is never drawn. boxList must already exist, which addBoxPoints and
       * addFocusPoints ensure. On any exception the lock is released, and boxList may be left
       * partly filled.
       */
      public void copyBoxes(){
            
    	  if(lock.tryLock())
          {
              if(surfaceView.boxList != null)
             {
                  surfaceView.boxList.clear();
              }
              try
             {
                  
                  for(int i=0; i <surfaceView.pointsList.size();i++)	
                 {
                      surfaceView.boxList.add(new MorphoSurfaceView$BoxPoints(surfaceView, ((MorphoSurfaceView$BoxPoints)surfaceView.pointsList.get(i)).Pts(),((MorphoSurfaceView$BoxPoints)surfaceView.pointsList.get(i)).Pos()));
                  }
                  lock.unlock();
              }
              catch(Exception e)
             {
              lock.unlock();
              }    
               
          }
      }
        
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
       {
            if ( holder != null )
                enabled = true;
            
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder)
       {
            enabled = true;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder)
       {
            enabled = false;
        }
    }
