/*
 * Wraps a native template converter handle held in a ByteBuffer and forwards face and fingerprint
 * template operations to MLJNI, wrapping the returned buffers as template objects. Most native
 * calls reach the handle through getPointer, which throws once delete has cleared it; delete frees
 * the handle at most once and is also run by finalize. Unsupported format or ordering combinations
 * are rejected in Java before any native call, by building a message one code point at a time and
 * throwing MorphoLiteException. The fingerprint convert overloads either return a new template or
 * swap the result into a template the caller supplies.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

import app.reflect.CharReader;
import decoding.KeyTable;
import app.reflect.MixRandom;
import app.reflect.MersenneRandom;
import app.reflect.RandomBits;
import app.reflect.SeedRandom;
import app.reflect.Transform;
import app.reflect.AppUtils;

public class TemplateConverter 
{
    /**
     * Native handle; delete sets it to null, after which getPointer throws.
     */
    public ByteBuffer  m_o_Pointer;
	public final MorphoLite m_o_MlInstance;

    public TemplateConverter(ByteBuffer p_o_Pointer, MorphoLite morphoLite)
    {
        m_o_Pointer     = p_o_Pointer;
        m_o_MlInstance  = morphoLite;
    }

    public FaceTemplate compress(FaceTemplate p_o_Source) throws MorphoLiteException
    {
        // Hands the field straight to the native call, which returns the compressed FaceTemplate
        // itself.
        return MLJNI.TemplateConverter_compress(m_o_Pointer, FaceTemplate.getPointer(p_o_Source));
    }
	
	/**
	 * @brief Concatenates the given fingerprint templates into a single fingerprint template.
	 * @return New fingerprint template
     */
    public FingerPrintTemplate concat(List<FingerPrintTemplate> templates) {
        // Packs the list into a native template array so that one native call receives every
        // template.
        FingerPrintTemplateArray templateArray = FingerPrintTemplateArray.create(templates);
		ByteBuffer buffer = MLJNI.TemplateConverter_concat(getPointer(), templateArray.pointer());
		// Wraps the returned native buffer as a new fingerprint template.
		return new FingerPrintTemplate(buffer, null);
    }

    /**
     * @brief Converts a face template. Only the MIMA to MOC conversion is supported.
     */
    public FaceTemplate convert(FaceTemplate p_o_Source, FaceTemplate.Format p_e_SourceFormat,
        FaceTemplate.Format p_e_OutputFormat) throws MorphoLiteException
    {
        // Only this exact source and output pair reaches the native converter; any other pair,
        // including null formats, falls through to the throw below.
        if (p_e_SourceFormat == FaceTemplate.Format.MIMA && p_e_OutputFormat == FaceTemplate.Format.MOC)
        {
            return MLJNI.TemplateConverter_convert(m_o_Pointer, FaceTemplate.getPointer(p_o_Source));
        }
        // decode the error message
        int seed = SeedRandom.seed();
        // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XORed with a fixed constant,
        // truncated to 16 bits.
        short key = (short) ((seed | 0xffff896b) & (~seed | ~-30357));
        int stepSeed = SeedRandom.seed();
        // A second seed, combined bitwise with a fixed mask, gives a step that is subtracted from
        // every character.
        short step = (short) (~-22733 & stepSeed | ~stepSeed & ~0x58cc);
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            Transform transform = Transform.forCodePoint(codePoint);
            int value = transform.toIndex(codePoint);
            // The carry loop adds index to key without using +: for key 5 and index 3 the sum goes
            // 6, 4, 0 and then 8 when the carry reaches zero.
            int sum = key;
            int carry = index;
            while (carry != 0)
            {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Shifts the index value back by key plus index plus step, then maps it through the
            // same Transform chosen for the input code point.
            codePoints[index] = transform.toCodePoint(value - sum - step);
            index++;
        }
        String message = new String(codePoints, 0, index);
        // Thrown with the built message; no native conversion has taken place.
        throw new MorphoLiteException(message);
    }
	
  /**
     * @brief Computes an alternate representation of fingerprint template.
     *
     * @return New generated fingerPrint template, as a transient object.
     */
	@Deprecated
	public FingerPrintTemplate convert(FingerPrintTemplate template, FingerTemplateFormat format, long f, 
		long l, long algorithmOwner, long algorithmId, BiometricLocation location, MinutiaeOrder order, ProductOwner productOwner, 
		ProductType productId) throws MorphoLiteException {
		// Every enum argument is passed as its value(), so a null enum argument throws
		// NullPointerException before the native call.
		ByteBuffer convertedTemplate = MLJNI.TemplateConverter_convert(getPointer(), FingerPrintTemplate.getPointer(template), format.value(), f, l, algorithmOwner, algorithmId, location.value(), order.value(), productOwner.value(), productId.value());
		return new FingerPrintTemplate(convertedTemplate, null);
	}
	
    /**
     * @brief Computes an alternate representation of fingerprint template and
     * swaps it into outTemplate. The minutiae order and the count of minutiae
     * order are combined into a single order value.
     */
	public void convert(FingerPrintTemplate template, FingerTemplateFormat format, FingerPrintTemplate outTemplate, 
		long f, long l, long algorithmOwner, long algorithmId, BiometricLocation location, MinutiaeOrder order, MinutiaeOrder countOfMinutiaeOrder, 
		ProductOwner productOwner, ProductType productId) throws MorphoLiteException {
        // The message is built on every call, before the checks, so both rejections below throw
        // the same text.
        short key = (short) (RandomBits.seed() ^ 0xffff9ed3);
        int seed = RandomBits.seed();
        String message = AppUtils.decodeWithKeys("",
                key, (short) ((seed | 0xffff944c) & (~seed | ~-27572)));
        // With no primary ordering, the count ordering must also be NoOrdering.
        if (order == MinutiaeOrder.MLT_MO_NoOrdering && 
			countOfMinutiaeOrder != MinutiaeOrder.MLT_MO_NoOrdering) {
            throw new MorphoLiteException(message);
        }
       //an ascending or descending order cannot be combined with a count order of NoOrdering, Ascending or Descending
        if (((order == MinutiaeOrder.MLT_MO_Ascending) ||
                (order == MinutiaeOrder.MLT_MO_Descending)) &&
                ((countOfMinutiaeOrder == MinutiaeOrder.MLT_MO_NoOrdering) ||
                        (countOfMinutiaeOrder == MinutiaeOrder.MLT_MO_Ascending) ||
                        (countOfMinutiaeOrder == MinutiaeOrder.MLT_MO_Descending))) {
            throw new MorphoLiteException(message);
        }
		ByteBuffer convertedTemplate = MLJNI.TemplateConverter_convert(getPointer(), 
			FingerPrintTemplate.getPointer(template), format.value(), f, l, algorithmOwner, algorithmId, location.value(), 
			order.value() | countOfMinutiaeOrder.value(), productOwner.value(), 
			productId.value());
		// The result is swapped into outTemplate instead of being returned, so the caller's object
		// receives the converted data.
		outTemplate.swap(new FingerPrintTemplate(convertedTemplate, null));
    }
	
	/**
     * @brief Computes an alternate representation of fingerprint template and
     * swaps it into outTemplate. Only MLT_MO_NoOrdering is accepted as order.
     */
	@Deprecated
	public void convert(FingerPrintTemplate template, FingerTemplateFormat format, FingerPrintTemplate outTemplate, 
	long f, long l, long algorithmOwner, long algorithmId, BiometricLocation location, MinutiaeOrder order, 
	ProductOwner productOwner, ProductType productId) throws MorphoLiteException {
        // Any order other than NoOrdering skips the native call and ends in the throw below.
        if (order == MinutiaeOrder.MLT_MO_NoOrdering) {
			ByteBuffer convertedTemplate = MLJNI.TemplateConverter_convert(getPointer(), 
				FingerPrintTemplate.getPointer(template), format.value(), f, l, algorithmOwner, 
				algorithmId, location.value(), order.value(), productOwner.value(), 
				productId.value());
			outTemplate.swap(new FingerPrintTemplate(convertedTemplate, null));
			return;
		}
		// decode the error message
		int seed = MersenneRandom.seed();
		short key = (short) (~-17771 & seed | ~seed & ~0x456a);
		int stepSeed = MersenneRandom.seed();
		short step = (short) ((stepSeed | 0xffff883c) & (~stepSeed | ~-30660));
		int[] codePoints = new int["".length()];
		CharReader reader = new CharReader("");
		int index = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			Transform transform = Transform.forCodePoint(codePoint);
			int value = transform.toIndex(codePoint);
			short[] table = KeyTable.values;
			// Table entries repeat cyclically, because index modulo the table length picks the
			// entry.
			short tableKey = table[index % table.length];
			int doubledKey = key + key;
			int offset = index * step;
			// doubledKey plus index*step, computed as (a & b) + (a | b), is XORed with the table
			// entry and then added to the character's index value.
			codePoints[index] = transform.toCodePoint((tableKey ^ (doubledKey & offset) + (doubledKey | offset)) + value);
			// (i & 1) + (i | 1) equals i + 1, because x + y = (x & y) + (x | y); for i = 2 it
			// gives 0 + 3 = 3.
			index = (index & 1) + (index | 1);
		}
		String message = new String(codePoints, 0, index);
		throw new MorphoLiteException(message);
    }

    /**
     * Performs no conversion: every call builds a message and throws MorphoLiteException, and
     * neither argument is read.
     */
    public void convert(FingerPrintTemplate p_o_SourceTemplate, Image p_o_Image) throws MorphoLiteException
    {
        // decode the error message
        int seed = MixRandom.seed();
        short key = (short) ((seed | 0xffffe0c5) & (~seed | ~-7995));
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext())
        {
            int codePoint = reader.next();
            Transform transform = Transform.forCodePoint(codePoint);
            int value = transform.toIndex(codePoint);
            // This carry loop adds key to itself, which gives twice the key.
            int sum = key;
            int carry = key;
            while (carry != 0)
            {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts twice the key plus index, since (sum & index) + (sum | index) is just sum
            // + index.
            codePoints[index] = transform.toCodePoint(value - ((sum & index) + (sum | index)));
            // Another carry loop, which raises index by one.
            int increment = 1;
            while (increment != 0)
            {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String message = new String(codePoints, 0, index);
        throw new MorphoLiteException(message);
    }

	public List<FingerPrintTemplate> split(FingerPrintTemplate template) {
		// Defaults hasCRC to true.
		return split(template, true);
	}

	/**
     * @brief Splits an existing FingerPrintTemplate in an array of FingerPrintTemplate.
     */
	public List<FingerPrintTemplate> split(FingerPrintTemplate template, boolean hasCRC) {
		ByteBuffer converted = MLJNI.TemplateConverter_split(getPointer(), 
		FingerPrintTemplate.getPointer(template), hasCRC);
		// FingerPrintTemplateArray wraps the native buffer and is returned directly as the List.
		return new FingerPrintTemplateArray(converted);

	}

    /**
     * @brief TemplateConverter destructor
     */
    public synchronized void delete()
    {
        // Reads the field once; because the method is synchronized, concurrent calls cannot both
        // free the same handle.
        ByteBuffer p_o_Pointer = m_o_Pointer;

        if(null != p_o_Pointer)
        {
            MLJNI.delete_TemplateConverter(p_o_Pointer);
            // Clearing the field makes later delete calls, including the one from finalize, do
            // nothing.
            m_o_Pointer = null;
        }
    }

    @Override
    public void finalize()
    {
        // Releases the native handle during garbage collection if delete was not called first.
        delete();
    }

    public ByteBuffer getPointer()
    {
        // Fails with IllegalStateException once delete has released the handle.
        if(null == m_o_Pointer) throw new IllegalStateException();
        else return m_o_Pointer;
    }
}
