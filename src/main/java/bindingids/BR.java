package bindingids;

/**
 * Ids of the data-binding variables that the product_group and product_item bindings notify.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
