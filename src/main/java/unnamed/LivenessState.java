package unnamed;

/**
 * Whether a captured finger was judged live.
 */
public enum LivenessState {
    LIVE, FAKE, NO_DECISION
}
