/*
 * Every entry point throws before it reads any argument. Those that declare MorphoLiteException
 * throw that checked exception from absent(), and the rest throw an unchecked
 * IllegalStateException from absentState(), with the same NO_ENGINE message in both cases. No new_
 * or get call ever hands back a buffer, so a caller never holds a handle to pass on to a delete_
 * call.
 */
package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;

/**
 * Stand-in for the native binding of the matcher library (the JNI entry points of the native
 * extraction and matching engine). No matcher engine is present here: every entry point fails.
 */
public class MLJNI
{
	private static final String NO_ENGINE = "no matcher engine is present";

	private static MorphoLiteException absent()
	{
		return new MorphoLiteException(NO_ENGINE);
	}

	private static IllegalStateException absentState()
	{
		return new IllegalStateException(NO_ENGINE);
	}

	public static ByteBuffer new_AlphaFilterSet()
	{
		throw absentState();
	}

	public static void AlphaFilterSet_addBinaryFilter(ByteBuffer pointer, int fieldId, int operation, byte[] binaryValue)
	{
		throw absentState();
	}

	public static void AlphaFilterSet_addNumericFilter(ByteBuffer pointer, long fieldId, int operation, long longValue, long longValue2)
	{
		throw absentState();
	}

	public static void delete_AlphaFilterSet(ByteBuffer pointer, boolean owned)
	{
		throw absentState();
	}

	public static void BiometricSlot_bindImage(ByteBuffer pointer, int biometry, long width, long height, float resolution, byte[] buffer)
	{
		throw absentState();
	}

	public static void BiometricSlot_ReleaseImage(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static void delete_FaceExtractor(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static float[] FaceExtractor_detectMultipleFaces(ByteBuffer pointer, long width, long height, float resolution, byte[] buffer, int numOfFacesToDetect) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer FaceExtractor_extract(ByteBuffer pointer, int location, long width, long height, float resolution, byte[] buffer) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer FaceExtractor_extract(ByteBuffer pointer, int location, long width, long height, float resolution, byte[] buffer, EyesPosition position) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer FaceExtractor_extractMultipleFaces(ByteBuffer pointer, int location, long width, long height, float resolution, byte[] buffer) throws MorphoLiteException
	{
		throw absent();
	}

	public static void FaceExtractor_preint(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static void delete_FaceTemplate(ByteBuffer pointer, boolean owned)
	{
		throw absentState();
	}

	public static short FaceTemplate_getCoderQuality(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static byte[] FaceTemplate_getBinaryData(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static boolean FaceTemplate_isEmpty(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static void delete_FaceTemplateArray(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer FaceTemplateArray_get(ByteBuffer pointer, int index)
	{
		throw absentState();
	}

	public static int FaceTemplateArray_size(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer new_FingerPrintTemplate(ByteBuffer morphoLite)
	{
		throw absentState();
	}

	public static void delete_FingerPrintTemplate(ByteBuffer pointer, boolean owned)
	{
		throw absentState();
	}

	public static short FingerPrintTemplate_getCoderQuality(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static int FingerPrintTemplate_getFingerPosition(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static int FingerPrintTemplate_getFormat(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static float FingerPrintTemplate_getMeanRidgeSpacing(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static byte[] FingerPrintTemplate_getBinaryData(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static boolean FingerPrintTemplate_isCoderQualityPresent(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static boolean FingerPrintTemplate_isEmpty(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static boolean FingerPrintTemplate_isMeanRidgeSpacingPresent(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static void FingerPrintTemplate_set(ByteBuffer pointer, byte[] fingerTemplate, int format)
	{
		throw absentState();
	}

	public static ByteBuffer new_FingerPrintTemplateArray(int size)
	{
		throw absentState();
	}

	public static void FingerPrintTemplateArray_setTemplate(ByteBuffer pointer, int index, byte[] template, int format)
	{
		throw absentState();
	}

	public static void delete_FingerPrintTemplateArray(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer FingerPrintTemplateArray_get(ByteBuffer pointer, int index)
	{
		throw absentState();
	}

	public static int FingerPrintTemplateArray_size(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static void delete_IrisExtractor(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static Workaround IrisExtractor_extract2(ByteBuffer pointer, int location, long width, long height, float resolution, byte[] buffer) throws MorphoLiteException
	{
		throw absent();
	}

	public static void delete_IrisTemplate(ByteBuffer pointer, boolean owned)
	{
		throw absentState();
	}

	public static short IrisTemplate_getCoderQuality(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static byte[] IrisTemplate_getBinaryData(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static boolean IrisTemplate_isEmpty(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static void delete_IrisTemplateArray(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer IrisTemplateArray_get(ByteBuffer pointer, int index)
	{
		throw absentState();
	}

	public static int IrisTemplateArray_size(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer getByteBuffer(MorphoLite instance, long pointer) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer getInstanceFromMLJNIObject(ByteBuffer pointer) throws MorphoLiteException
	{
		throw absent();
	}

	public static int testInstanceMatcher(ByteBuffer instance) throws MorphoLiteException
	{
		throw absent();
	}

	public static long Matcher_MFU_getCounter(ByteBuffer pointer, String counterName) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_MFU_getNbPerson(ByteBuffer pointer, long[] numPerson, long[] internalThreshold) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_MFU_setCounter(ByteBuffer pointer, String counterName, long counterValue) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_MFU_setNbPerson(ByteBuffer pointer, long maxNumPerson) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_MFU_setNbPersonAuto(ByteBuffer pointer) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_MFU_setNbPersonHalfLife(ByteBuffer pointer) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_MFU_setVIP(ByteBuffer pointer, String vipId) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer Matcher_authenticate(ByteBuffer pointer, ByteBuffer searchItem, ByteBuffer referenceItem, long matchingThreshold) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer Matcher_authenticateAccessControl(ByteBuffer pointer, ByteBuffer searchItem, ByteBuffer referenceItem, long matchingThreshold) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_createSubBase(ByteBuffer pointer, int biometry, ByteBuffer filter1, ByteBuffer filter2) throws MorphoLiteException
	{
		throw absent();
	}

	public static void delete_Matcher(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long Matcher_getNbItem(ByteBuffer pointer) throws MorphoLiteException
	{
		throw absent();
	}

	public static long Matcher_getNbItem2(ByteBuffer pointer, int biometry) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer Matcher_getPinList(ByteBuffer pointer) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer Matcher_getPinList2(ByteBuffer pointer, int biometry) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer Matcher_identify(ByteBuffer pointer, ByteBuffer item, long identificationThreshold, ByteBuffer stats) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer Matcher_identifyAccessControl(ByteBuffer pointer, ByteBuffer item, long identificationThreshold, long imageNumber, long templateNumber, ByteBuffer stats) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_insertItem(ByteBuffer pointer, byte[] item) throws MorphoLiteException
	{
		throw absent();
	}

	public static byte[] Matcher_matchLatent(ByteBuffer pointer, ByteBuffer item, Object[] templates, boolean[] isLatent) throws MorphoLiteException
	{
		throw absent();
	}

	public static Matcher.AntiLatencyResult Matcher_matchLatent(ByteBuffer pointer, ByteBuffer item, Object[] templates) throws MorphoLiteException
	{
		throw absent();
	}

	public static byte[] Matcher_readItem(ByteBuffer pointer, String pin) throws MorphoLiteException
	{
		throw absent();
	}

	public static byte[] Matcher_readItem2(ByteBuffer pointer, String pin, int biometry) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_removeItem(ByteBuffer pointer, String pin) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_removeItem2(ByteBuffer pointer, String pin, int biometry) throws MorphoLiteException
	{
		throw absent();
	}

	public static byte[] Matcher_projectItem(ByteBuffer pointer, ByteBuffer item) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_selectPinForDiag(ByteBuffer pointer, String pin) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_setBaseNbMaxUsers(ByteBuffer pointer, long maxNbSoInBase) throws MorphoLiteException
	{
		throw absent();
	}

	public static void Matcher_unselectAllPinsForDiag(ByteBuffer pointer) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer MatchingCandidate_getGroup(ByteBuffer pointer, long index)
	{
		throw absentState();
	}

	public static long MatchingCandidate_getGroupCount(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static String MatchingCandidate_getPin(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long MatchingCandidate_getScore(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static void delete_MatchingResult(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer MatchingResult_getCandidate(ByteBuffer pointer, long index)
	{
		throw absentState();
	}

	public static long MatchingResult_getCandidateCount(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static byte[] MatchingResult_getDiag(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long MatchingResult_getScore(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static String MatchingResult_getSearchPin(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static int MatchingResultGroup_getBiometry(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long MatchingResultGroup_getScore(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer MatchingResultGroup_getSegment(ByteBuffer pointer, long index)
	{
		throw absentState();
	}

	public static long MatchingResultGroup_getSegmentCount(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long MatchingSegment_getScore(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer MatchingSegment_getSearchIds(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer MatchingSegment_getRefIds(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long MatchingSegmentId_RegistrationId_get(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long MatchingSegmentId_SetId_get(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static int MatchingSegmentId_position_get(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer MinutiaeExtractor_consolidate(ByteBuffer pointer, ByteBuffer templates, int[] bestIdx) throws MorphoLiteException
	{
		throw absent();
	}

	public static void delete_MinutiaeExtractor(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer MinutiaeExtractor_extract(ByteBuffer pointer, long width, long height, float resolution, byte[] buffer) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer MinutiaeExtractor_extract(ByteBuffer pointer, long width, long height, float resolution, byte[] buffer, int format) throws MorphoLiteException
	{
		throw absent();
	}

	public static void delete_PinList(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static long PinList_getNumPin(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static String PinList_getPin(ByteBuffer pointer, long idx)
	{
		throw absentState();
	}

	public static ByteBuffer Registration_addFaceSet(ByteBuffer pointer, long faceId)
	{
		throw absentState();
	}

	public static ByteBuffer Registration_addFingerSet(ByteBuffer pointer, long fingerId)
	{
		throw absentState();
	}

	public static ByteBuffer Registration_addIrisSet(ByteBuffer pointer, long irisId)
	{
		throw absentState();
	}

	public static ByteBuffer Registration_getAlphaFilters(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static ByteBuffer new_Stats()
	{
		throw absentState();
	}

	public static double Stats_m_timeExtract_get(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static double Stats_m_timeMatch_get(ByteBuffer pointer)
	{
		throw absentState();
	}

	public static FaceTemplate TemplateConverter_compress(ByteBuffer pointer, ByteBuffer source) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer TemplateConverter_concat(ByteBuffer pointer, ByteBuffer templates)
	{
		throw absentState();
	}

	public static FaceTemplate TemplateConverter_convert(ByteBuffer pointer, ByteBuffer source) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer TemplateConverter_convert(ByteBuffer pointer, ByteBuffer template, int format, long f, long l, long algorithmOwner, long algorithmId, int location, int order, int productOwner, int productId) throws MorphoLiteException
	{
		throw absent();
	}

	public static ByteBuffer TemplateConverter_split(ByteBuffer pointer, ByteBuffer template, boolean hasCRC)
	{
		throw absentState();
	}

	public static void delete_TemplateConverter(ByteBuffer pointer)
	{
		throw absentState();
	}
}
