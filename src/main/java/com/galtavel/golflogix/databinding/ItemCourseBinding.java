/*
 * Abstract binding for a course list row: it keeps the thumbnail and four text views and inflates
 * the item_course layout with the default component.
 */
package com.galtavel.golflogix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.R;

public abstract class ItemCourseBinding extends ViewDataBinding {
  public final ImageView imageCC;

  public final TextView textCourseName;

  public final TextView textCourseLocation;

  public final TextView textFacilityName;

  public final TextView textCourseDistance;

  /**
   * Seven views arrive but only five are stored; the map icon and divider are dropped, and the
   * thumbnail is stored as imageCC.
   */
  public ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView mapIcon, TextView holesIconText, TextView ratingIconText,
      TextView courseNameText, TextView locationText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCC = thumbnail;
    this.textCourseName = courseNameText;
    this.textCourseLocation = locationText;
    // textFacilityName and textCourseDistance take the holesIconText and ratingIconText arguments.
    this.textFacilityName = holesIconText;
    this.textCourseDistance = ratingIconText;
  }

  /**
   * inflateInternal returns the binding created for item_course, which is cast to this type;
   * attachToRoot decides whether the row joins root at once.
   */
  public static ItemCourseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ItemCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }
}
