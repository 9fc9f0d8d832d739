package z0;

/**
 * Stand-in: the executors of the tasks.
 */
public final class d {
    /** The main thread's. */
    public static final f_2 a = new f_2();
}
