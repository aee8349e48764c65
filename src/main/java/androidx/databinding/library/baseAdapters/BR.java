package androidx.databinding.library.baseAdapters;

/**
 * The field ids of the base adapters library; no layout declares variables, so only _all.
 */
public class BR {
  public static final int _all = 0;
}
