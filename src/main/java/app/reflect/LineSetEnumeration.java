/*
 * Collects distinct strings from lines of text into a HashSet and hands them out through the
 * Enumeration interface. The no-argument constructor reads a file whose path is decoded at run
 * time, and the String constructor splits text with a decoded separator. Each line goes through
 * addLine, which splits it by a decoded token and skips lines with too few fields. It then joins
 * any extra fields, may cut off a leading part, and stores the result. The iterator is created
 * only after every line is added.
 */
package app.reflect;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

public class LineSetEnumeration implements Enumeration
{
	/**
	 * Filled by readFile or parse; as a HashSet it stores repeated lines once and iterates in no
	 * fixed order.
	 */
	public HashSet<String> entries;
	/**
	 * Created over entries at the end of readFile or parse; it is fail-fast, so adding to entries
	 * afterwards makes its next call throw ConcurrentModificationException.
	 */
	public Iterator<String> it;
	
	/**
	 * Propagates the IOException from readFile when the file at the decoded path cannot be opened
	 * or read.
	 */
	public LineSetEnumeration() throws IOException
	{
		int base = 0x4b3b4444 ^ 0x491194c7;
		int mask = (base | 0x22ac975) & (~base | ~36358517);
		int seed = RandomSource.nextInt();
		File path = new File(SystemProbe.decodeText("", (short) (~mask & seed | ~seed & mask),
				(short) (RandomSource.nextInt() ^ (~306767816 & 0x1248b84a | ~306755658 & 0x1248e7c8))));
		readFile(path);
	}
	
	public LineSetEnumeration(String text)
	{
		parse(text);
	}
	
	@Override
	public boolean hasMoreElements() {
		return it.hasNext();
	}

	@Override
	public String nextElement() {
		return it.next();
	}
	
	public void addLine(String line)
	{
		// SeedVault's cached hash and a table seed are each combined with a constant mask by XOR
		// to form the key that decodes TOKEN.
		int tokenSeed = SeedVault.getCachedHashCode();
		int tokenMask = (0x760f83fe | 0x80d15ac1) & (~1980728318 | ~-2133763391);
		int tokenKey = (tokenSeed | tokenMask) & (~tokenSeed | ~tokenMask);
		int tableSeed = MersenneRandom.computeSeed();
		final String TOKEN = AppUtils.decodeWithTable("", (short) (~tokenKey & tableSeed | ~tableSeed & tokenKey));
		// String.split treats TOKEN as a regular expression and drops trailing empty fields, which
		// lowers args.length.
		String[] args = line.split(TOKEN);
		int baselineMask = 0x73827961 ^ 0x133a8d87;
		final int BASELINE = (baselineMask | 0x60b8f4e0) & (~baselineMask | ~1622734048);
		// Lines with fewer fields than BASELINE are ignored and add nothing to entries.
		if(args.length < BASELINE)	return;
		
		int indexSeed = RandomCache.getCachedHash();
		// The index is RandomCache's cached hash XOR a constant; if it falls outside args this
		// throws ArrayIndexOutOfBoundsException.
		String prefix = args[~-1453487818 & indexSeed | ~indexSeed & 0xa95d8936];
		if(args.length > BASELINE)
		{
			int startMask = ~883233493 & 0x56717950 | ~1450277200 & 0x34a512d5;
			// join the remaining fields back together with a decoded separator
			for(int i = ~1658088323 & startMask | ~startMask & 0x62d46b83; i < args.length; i++)
			{
				// Each pass rebuilds prefix as the previous prefix, a decoded separator and the
				// next field, so fields from the start index onward are appended in order.
				StringBuilder builder = new StringBuilder().append(prefix);
				int joinSeed = RandomSource.nextInt();
				int joinMask = ~-1779058308 & 0x3eaf2166 | ~1051664742 & 0x95f5b97c;
				int joinKey = ~joinMask & joinSeed | ~joinSeed & joinMask;
				int offsetBase = 0x69238d4b ^ 0x490e1627;
				int offsetMask = ~-539882744 & offsetBase | ~offsetBase & 0xdfd20b08;
				int firstSeed = MixRandom.nextInt();
				short firstKey = (short) (~joinKey & firstSeed | ~firstSeed & joinKey);
				int secondSeed = MixRandom.nextInt();
				short secondKey = (short) (~offsetMask & secondSeed | ~secondSeed & offsetMask);
				int[] codes = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext())
				{
					int codePoint = reader.nextCodePoint();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					codes[count] = codec.fromValue(codec.toValue(codePoint) - (firstKey + count) - secondKey);
					count++;
				}
				prefix = builder.append(new String(codes, 0, count)).append(args[i]).toString();
			}
		}
		int prefixMask = (0x4bc1028f | 0x62a4da1d) & (~1270940303 | ~1654970909);
		int prefixKeyMask = ~-694547653 & prefixMask | ~prefixMask & 0xd69a0b3b;
		int suffixMask = (0x7ca1f4e2 | 0x1c21ef5a) & (~2090988770 | ~471986010);
		int suffixKeyMask = (suffixMask | 0x9f7fd5a8) & (~suffixMask | ~-1619012184);
		short prefixKey = (short) (RandomBits.intSeed() ^ prefixKeyMask);
		int suffixSeed = RandomBits.intSeed();
		// A line that starts with neither of two decoded prefixes is stored unchanged and returns
		// early; only a line starting with one of them goes on to the trimming step.
		if(!prefix.startsWith(AppUtils.decodeString("", prefixKey, (short) ((suffixSeed | suffixKeyMask) & (~suffixSeed | ~suffixKeyMask)))))
		{
			int altMask = (0xdd54a7a | 0xf22aef55) & (~232082042 | ~-232067243);
			int altSeed = RandomCache.getCachedHash();
			int altKeyMask = ~926103018 & 0x619168be | ~1636919486 & 0x373335ea;
			int altSeed2 = RandomCache.getCachedHash();
			if(!prefix.startsWith(SystemProbe.decryptString("", (short) (~altMask & altSeed2 | ~altSeed2 & altMask),
					(short) (RandomCache.getCachedHash() ^ (altSeed | altKeyMask) & (~altSeed | ~altKeyMask)))))
			{
				this.entries.add(prefix);
				return;
			}
		}
		int start = (~1416343969 & 0x18c16c4e | ~415329358 & 0x546bb1a1) ^ 0x4caadde5;
		int zeroMask = (0x545945d2 | 0xaba6d70b) & (~1415136722 | ~-1415129333);
		int zeroSeed = MixRandom.nextInt();
		short zeroKey = (short) (~zeroMask & zeroSeed | ~zeroSeed & zeroMask);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext())
		{
			int codePoint = reader.nextCodePoint();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			codes[count] = codec.fromValue(codec.toValue(codePoint) - (zeroKey + zeroKey + count));
			count++;
		}
		final String ZERO = new String(codes, 0, count);
		// Searches for ZERO from a constant start position; on a match the text before it and the
		// match's first character are removed.
		int endIndex = prefix.indexOf(ZERO, start);
		if(endIndex != -1)
		{
			prefix = prefix.substring(endIndex + 1);
		}
		// Prefixed lines are stored here whether or not ZERO was found.
		this.entries.add(prefix);
	}
	
	public void readFile(File path) throws IOException
    {
    	// A null path fails before entries is replaced.
    	if(path == null)
    		throw new FileNotFoundException();
    	
    	// A fresh set means each read replaces earlier results rather than adding to them.
    	this.entries = new HashSet<String>();
    	
    	// try-with-resources closes both readers even if addLine throws partway through.
    	try(FileReader fr = new FileReader(path); 
    			BufferedReader br = new BufferedReader(fr);)
    	{
    		String nextLine;
    		while((nextLine = br.readLine()) != null)
    		{
    			addLine(nextLine);
    		}
    	}
    	
    	this.it = this.entries.iterator();
    }
    
    public void parse(String text)
    {
    	this.entries = new HashSet<String>();
    	// The key is SeedRandom's state XOR a constant, cut to 16 bits.
    	short key = (short) (SeedRandom.nextIntState() ^ (0x285dd294 ^ 0x25affceb ^ 0xf20d8b0d));
    	int[] codes = new int["".length()];
    	CodePointReader reader = new CodePointReader("");
    	int count = 0;
    	while (reader.hasNext())
    	{
    		int codePoint = reader.nextCodePoint();
    		CharCodec codec = CharCodec.forCodePoint(codePoint);
    		codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
    		count++;
    	}
    	String SPLITTER = new String(codes, 0, count);
    	
    	// SPLITTER is also a regular expression; each piece goes through addLine, so text obeys
    	// the same field rules as file lines.
    	String[] lines = text.split(SPLITTER);
    	for(String line : lines)
    	{
    		addLine(line);
    	}
    	this.it = this.entries.iterator();
    }
}
