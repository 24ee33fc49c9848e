package app.util;

/**
 * Tag of the update screen's log line when no market app opens the link (its simple name).
 */
public final class LogTags {

    private LogTags() {
    }
}
