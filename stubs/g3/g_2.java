package g3;

/** Stand-in for the ads SDK's AdRequest and its builder. */
public class g_2 {
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
