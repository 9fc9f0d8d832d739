package listeners;

/**
 * Stand-in: a status code that a task is given.
 */
public final class StatusCode {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
