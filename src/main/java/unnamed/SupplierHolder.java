package unnamed;

import com.google.common.base.Supplier;

public abstract class SupplierHolder {

  public static final Supplier supplier;

  static {
    ConstantSupplier selected;
    // Falls back to another supplier when FeatureProbe cannot be created.
    try {
      new FeatureProbe();
      selected = new ConstantSupplier(0);
    } catch (Throwable e) {
      selected = new ConstantSupplier(2);
    }
    supplier = selected;
  }
}
