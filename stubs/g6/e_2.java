package g6;

/** Stand-in for the consent SDK's FormError. */
public class e_2 {
}
