/*
 * Holds the collaborators that scheduling relies on: an executor, a time source, a scheduler, an
 * event store and an uploader, stored as final references set once in the constructor.
 */
package runtime.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import clock.TimeSource;

import scheduler.ChatInputFragment;

import store.SessionRestoreResultTask;

import transport.TransportService;

import upload.Uploader;

public final class SchedulingRuntime implements CaptchaResultTask {

    /**
     * The logger is named after TransportService rather than this class, so its records appear
     * under that name.
     */
    public static final Logger logger = Logger.getLogger(TransportService.class.getName());
    public final Executor executor;
    public final TimeSource clock;
    public final ChatInputFragment scheduler;
    public final SessionRestoreResultTask eventStore;
    public final Uploader uploader;

    public SchedulingRuntime(
            Executor executor, TimeSource clock, ChatInputFragment scheduler, SessionRestoreResultTask eventStore, Uploader uploader) {
        this.executor = executor;
        this.clock = clock;
        this.scheduler = scheduler;
        this.eventStore = eventStore;
        this.uploader = uploader;
    }
}
