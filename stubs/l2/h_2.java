package l2;

/** Stand-in for the image library's RequestListener. */
public interface h_2<R> {
    boolean h(v1.q_2 e, Object model, m2.h_2<R> target, boolean isFirstResource);

    boolean m(R resource, Object model, m2.h_2<R> target, t1.a_2 dataSource, boolean isFirstResource);
}
