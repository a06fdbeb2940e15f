package w1;

/** Stand-in for the image library's ArrayPool type, which is only passed through. */
public interface b_2 {
}
