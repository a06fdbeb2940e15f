package t3;

/** Stand-in for the ads SDK's AdError. */
public class a_2 {
}
