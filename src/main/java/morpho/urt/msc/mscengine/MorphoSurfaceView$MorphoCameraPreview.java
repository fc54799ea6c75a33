/*
 * SurfaceView that hosts the legacy camera preview and follows its surface's life. When the
 * surface is created, it sets surfaceState to 1 and restarts the engine's preview if the engine
 * recorded it as started. When the surface is destroyed, it stops the preview and clears the
 * overlay. layoutForSize gives this view and the overlay the same size, and stopCamera releases
 * the camera the engine holds.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

    public class MorphoSurfaceView$MorphoCameraPreview extends SurfaceView implements SurfaceHolder.Callback
    {

        public final MorphoSurfaceView surfaceView;
        public SurfaceHolder holder;
        public boolean previewRunning = false;
        public boolean paused = false;
        public boolean released = false;
        public boolean initialized = false;
        /**
         * 1 while the surface exists; 0 before it is created and after it is destroyed.
         */
        public volatile int surfaceState = 0;
        public OrientationEventListener eventListener = null;
        
        public MorphoSurfaceView$MorphoCameraPreview(MorphoSurfaceView view, Context context)
        {
            super(context);
            surfaceView = view;
            holder = getHolder();
            // Registers this object for the surface callbacks below.
            holder.addCallback(this);
        }
        
        private void stopCamera()
        {
              try
             { 
                 // Does nothing when the engine holds no camera; any exception here, including one
                 // from a null engine, is swallowed.
                 if(MorphoSurfaceView.getEngine(surfaceView).cameraUtils.camera != null )
                 {
                	 MorphoSurfaceView.getEngine(surfaceView).cameraUtils.camera.setPreviewCallback(null);
                     // Detaching the frame callback and the surface callbacks first keeps them
                     // from reaching a released camera.
                     this.getHolder().removeCallback(this);
                     MorphoSurfaceView.getEngine(surfaceView).cameraUtils.camera.release(); 
                     // Clearing the reference marks the camera as released for the null check
                     // above.
                     MorphoSurfaceView.getEngine(surfaceView).cameraUtils.camera = null;
                 }
             }
             catch( Exception e )
             {
             }
             
        }

        public static void stopCamera(MorphoSurfaceView$MorphoCameraPreview preview)
        {
            preview.stopCamera();
        }

        public static SurfaceHolder getSurfaceHolder(MorphoSurfaceView$MorphoCameraPreview preview)
        {
            return preview.holder;
        }
        
        public void layoutForSize(SurfaceHolder surfaceHolder)
       {
            if (MorphoSurfaceView.getEngine(surfaceView) != null)
           {
                // computeSizeOf returns null while the camera is closed, and the layouts then stay
                // as they are.
                MorphoSurfaceView$Size sz = MorphoSurfaceView.computeSizeOf(surfaceView, getWidth(), getHeight());
                if (sz != null)
               {
                    RelativeLayout.LayoutParams camParams = new RelativeLayout.LayoutParams(sz.width, sz.height);
                    // -1 is RelativeLayout.TRUE; both children get the same centred size, so
                    // overlay coordinates line up with the preview.
                    camParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    surfaceView.cameraPreview.setLayoutParams(camParams);
                    surfaceView.overlayView.setLayoutParams(camParams);
                }
            }
        }
        
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder)
       {
            
          surfaceView.MorphoSurfaceViewInitDone();

            surfaceState = 1;

            if (MorphoSurfaceView.getEngine(surfaceView)!=null)
           {
              // Restarts the preview only when the engine recorded it as started, so a preview
              // that was running when the surface was lost resumes on the new one.
              if (MorphoSurfaceView.getEngine(surfaceView).previewState == MSCEngine$StatePreview.STARTED){
                 MorphoSurfaceView.getEngine(surfaceView).cameraUtils.startPreview();
                }
            }
        }
        
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height)
       {
        }
        
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder)
        {
            surfaceState = 0;

            if (MorphoSurfaceView.getEngine(surfaceView)!=null)
           {
                MorphoSurfaceView.getEngine(surfaceView).cameraUtils.stopPreview();
            }
            surfaceView.clearOverlay();
        }
    }
