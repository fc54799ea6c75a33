package me.leolin.shortcutbadger;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SeedVault;
import app.reflect.Transform;

public final class BuildConfig {
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final String VERSION_NAME;
  public static final int VERSION_CODE = 1;

  static {
    int seed=SeedVault.getCachedHashCode();
    int k=0x3d05651f^0x3d05593b;
    
    // Decodes the string at runtime
    short c=(short)((k|seed)&(~k|~seed));
			
			int[] codePoints=new int["".length()];
			CharReader reader=new CharReader("");
			int count=0;
			while(reader.hasNext()) {
				int ch=reader.nextChar();
				Transform d=Transform
						.select(ch);
				int value = d
					.measure(ch);
				
				int position=count&0xffff;
				codePoints[count]=d
						.decode(value-((c&position)+(c|position)));
				count=((count & 1) + (count | 1));
			}
		VERSION_NAME=new String(codePoints, 0, count);
  }
  static {
    int seed=RandomBits.intSeed();
    int k=(0x3d7cfd3f|0xf474eb56)&(~0x3d7cfd3f|~0xf474eb56);
    
    int mixed=(k|seed)&(~k|~seed);
    
    // Decodes the string at runtime
    int q = 0x7e259980^0x20ceb59e^0xa1149cdd;
    short offset = (short)(RandomBits.intSeed() ^ mixed);
			short c = (short)(q ^ RandomBits.intSeed());
			
			int[] codePoints=new int["".length()];
			CharReader reader=new CharReader("");
			int count=0;
			while(reader.hasNext()) {
				int ch=reader.nextChar();
				Transform d=Transform
						.select(ch);
				int value = d
					.measure(ch);
				
				int sum=(offset&count)+(offset|count);
				codePoints[count]=d
						.decode(sum+value-c);
				count=((count & 1) + (count | 1));
			}
		BUILD_TYPE=new String(codePoints, 0, count);
  }
  static {
    int seed=RandomSeeds.intSeed();
    int k=(0x48fc7b0c|0xb703cec8)&(~0x48fc7b0c|~0xb703cec8);
    
    // Decodes the string at runtime
    short c=(short)((k|seed)&(~k|~seed));
			
		APPLICATION_ID=ReflectiveCipherHelper.unscrambleChars("",c);
  }
}
