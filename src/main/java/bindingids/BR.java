package bindingids;

/**
 * Ids of the data-binding variables that the bindings notify.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int model = 2;

  public static final int review = 3;

  public static final int viewModel = 4;
}
