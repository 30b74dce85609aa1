/*
 * Supplies the single mapper the data binding runtime consults: its constructor adds one mapper,
 * and lookups then go through MergedDataBinderMapper to it.
 */
package androidx.databinding;

/**
 * The application's mapper, which the databinding compiler generates in the application module
 * and DataBindingUtil creates by this name: it joins the app's mapper (which brings dynamitcore's
 * and the libraries' mappers through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new brinomex.com.brinomex.DataBinderMapperImpl());
  }
}
