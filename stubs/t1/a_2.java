package t1;

/** Stand-in for the image library's DataSource. */
public enum a_2 {
    LOCAL, REMOTE
}
