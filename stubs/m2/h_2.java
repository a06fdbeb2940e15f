package m2;

/** Stand-in for the image library's Target type. */
public interface h_2<R> {
}
