/*
 * Writes an OrderFoodPresenter and a SharedPreferencesUtil directly into the fields of a given
 * OrderFoodFragment, one static setter per field, without checking the values.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata

@DaggerGenerated
public final class OrderFoodFragment_MembersInjector implements MembersInjector<OrderFoodFragment> {

  // Fields are assigned through the static setters below.
  @Override
  public void injectMembers(OrderFoodFragment instance) {
  }

  /**
   * Overwrites any presenter already held by the fragment; a null argument is stored as is.
   */
  public static void setOrderFoodPresenter(OrderFoodFragment instance,
      OrderFoodPresenter orderFoodPresenter) {
    instance.orderFoodPresenter = orderFoodPresenter;
  }

  public static void setSharedPreferencesUtil(OrderFoodFragment instance,
      SharedPreferencesUtil sharedPreferencesUtil) {
    instance.sharedPreferencesUtil = sharedPreferencesUtil;
  }
}
