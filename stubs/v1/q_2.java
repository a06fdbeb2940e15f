package v1;

/** Stand-in for the image library's GlideException. */
public class q_2 extends Exception {
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
