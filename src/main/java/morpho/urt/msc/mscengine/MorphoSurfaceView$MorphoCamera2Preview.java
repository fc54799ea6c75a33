/*
 * TextureView that keeps a set aspect ratio: setAspectRatio stores a width:height pair and asks
 * for a new layout, and onMeasure then shortens whichever measured side is too long, so the view
 * fits inside the offered space at that ratio. Until a nonzero pair is set, the view takes the
 * full measured size.
 */
package morpho.urt.msc.mscengine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import app.reflect.CharReader;
import decoder.CipherSeed;
import decoder.KeyTable;
import decoder.LabelDecoder;
import decoder.OffsetSeed;
import decoder.PadSeed;
import decoder.SuffixDecoder;
import decoder.TextDecoder;
import app.reflect.Transform;

public class MorphoSurfaceView$MorphoCamera2Preview extends TextureView 
{
	public final MorphoSurfaceView surfaceView;
	/**
	 * Aspect ratio terms; a zero in either one turns off the fit in onMeasure, and both start at
	 * zero.
	 */
	public int mRatioWidth = 0;
	public int mRatioHeight = 0;
        

    public MorphoSurfaceView$MorphoCamera2Preview(MorphoSurfaceView view, Context context) 
   {
        super(context);
        surfaceView = view;
    }

    public MorphoSurfaceView$MorphoCamera2Preview(MorphoSurfaceView view, Context context, AttributeSet attrs) 
   {
        this(view, context, attrs, 0);
        
    }

    public MorphoSurfaceView$MorphoCamera2Preview(MorphoSurfaceView view, Context context, AttributeSet attrs, int defStyle) 
   {
        super(context, attrs, defStyle);
        surfaceView = view;
    }
    @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
   {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec);
       int width = MeasureSpec.getSize(widthMeasureSpec);
       int height = MeasureSpec.getSize(heightMeasureSpec);
       // Both terms must be nonzero, or the divisions below would fail.
       if (0 != mRatioWidth && 0 != mRatioHeight) 
      {
           // Width the view would need at full height; with ratio 4:3 and 1000x600 offered, this
           // is 4*600/3 = 800.
           int ratioWidth = mRatioWidth * height / mRatioHeight;

           // the decoded texts only build an unused size message
           int offsetSeed = OffsetSeed.value();
           String suffix = SuffixDecoder.decode("", (short) ((offsetSeed | 0x68e) & (~offsetSeed | ~1678)), (short) (OffsetSeed.value() ^ 0x64a3));
           int cipherSeed = CipherSeed.value();
           short key = (short) (~16069 & cipherSeed | ~cipherSeed & 0x3ec5);
           int[] chars = new int["".length()];
           CharReader rn = new CharReader("");
           int index = 0;
           while (rn.hasNext())
           {
               int chr = rn.nextChar();
               Transform t = Transform.select(chr);
               int mm = t.measure(chr);
               short v = KeyTable.table[index % KeyTable.table.length];
               chars[index] = t.decode(mm - (v ^ (key + index)));
               index++;
           }
           String separator = new String(chars, 0, index);
           int padSeed = PadSeed.value();
           int padSeed2 = PadSeed.value();
           String prefix = LabelDecoder.decode("", (short) (~24268 & padSeed | ~padSeed & 0x5ecc), (short) (~24232 & padSeed2 | ~padSeed2 & 0x5ea8));
           int textSeed = CipherSeed.value();
           TextDecoder.decode("", (short) (~8559 & textSeed | ~textSeed & 0x216f));

           // If the offered width is too narrow, keep the width and cut the height: with 4:3 and
           // 600x900 offered, 1200 > 600, so height becomes 3*600/4 = 450. Otherwise keep the
           // height and cut the width, which gives 800x600 in the earlier example. Integer
           // division truncates.
           if (width < ratioWidth) 
         {
               String vlc = prefix + width + separator + mRatioHeight * width / mRatioWidth + suffix;
               height = mRatioHeight * width / mRatioWidth;
		   } 
		   else 
		   { 
               String vlc = prefix + mRatioWidth * height / mRatioHeight + separator + height + suffix;
			   width = mRatioWidth * height / mRatioHeight;
		   	}
	   }
       // The reported size never exceeds the size offered by the specs.
       setMeasuredDimension(width, height);
   }
    

    public void setAspectRatio(int width, int height) {
        // Negative terms throw IllegalArgumentException; zero is accepted and turns the fit off.
        if (width < 0 || height < 0) {
            int seed = CipherSeed.value();
            short key = (short) ((seed | 0x2c4c) & (~seed | ~11340));
            int[] chars = new int["".length()];
            CharReader rn = new CharReader("");
            int index = 0;
            while (rn.hasNext())
            {
                int chr = rn.nextChar();
                Transform t = Transform.select(chr);
                chars[index] = t.decode(t.measure(chr) - (key + index));
                index++;
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }
        mRatioWidth = width;
        mRatioHeight = height;
        // Makes onMeasure run again with the new ratio.
        requestLayout();
    }

}
