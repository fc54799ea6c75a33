/*
 * One constant, MSC_PRESET_TRACK, which is the only preset type declared.
 */
package unnamed;

public enum PresetType {
    MSC_PRESET_TRACK
}
