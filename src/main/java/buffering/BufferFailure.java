package buffering;

/** Why a buffering request failed. */
public enum BufferFailure {
    PERMANENT_FAILURE
}
